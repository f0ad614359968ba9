package com.ixsatec.module_main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixsatec.module_main.ui.MainActivity;
import com.ixsatec.module_main.ui.StartActivity;
import com.ixsatec.speedroot.Loopers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the launcher's splash hands on to MainActivity when the push-switch server is unreachable. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void unreachablePushSwitchOpensMain() throws IOException {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closedPort));
        ProxySelector old = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
            Activity splash = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
            Loopers.idleUntil(splash::isFinishing);
            assertEquals(MainActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ProxySelector.setDefault(old);
        }
    }
}
