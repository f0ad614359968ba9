/*
 * Runs the launcher activity under Robolectric with a default ProxySelector that routes every
 * request to one local port, so the push-switch request never leaves the machine. The first test
 * aims the proxy at a port just closed, so connections are refused. The second runs a
 * MockWebServer that answers the proxy CONNECT, switches to TLS with a keytool-made certificate,
 * and returns an empty body. In both, splashOpensMainThrough waits for the splash to finish and
 * checks that the next started activity is MainActivity.
 */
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
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's splash hands on to MainActivity when the push-switch server is unreachable or answers nothing. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void unreachablePushSwitchOpensMain() throws IOException {
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening on it, so connections are refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        splashOpensMainThrough(closedPort);
    }

    /** An empty answer from the push-switch server opens MainActivity too. The server is a local HTTPS proxy under a made certificate for the host. */
    @Test
    public void emptyPushSwitchOpensMain() throws Exception {
        Path store = Files.createTempDirectory("splash").resolve("host.p12");
        // The keytool of the running JDK writes a self-signed RSA key pair into a PKCS12 store.
        // Its subject and SAN carry the host name, which the client's hostname check compares with
        // the host it asked for.
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", store.toString(), "-storetype", "PKCS12", "-storepass", "secret",
                "-keyalg", "RSA", "-dname", "CN=mockapi.eolinker.com", "-ext", "SAN=dns:mockapi.eolinker.com").inheritIO().start();
        // A non-zero exit code means no store was written, so the test stops here rather than
        // failing later on load.
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, "secret".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "secret".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // Only key managers are set; null for trust managers and randomness takes the JSSE
        // defaults.
        tls.init(keyManagers.getKeyManagers(), null, null);
        MockWebServer server = new MockWebServer();
        // The second argument makes MockWebServer act as a tunnelling proxy that answers CONNECT
        // in plain HTTP before the TLS handshake.
        server.useHttps(tls.getSocketFactory(), true);
        // The first response answers the CONNECT and then upgrades the socket to TLS. The second
        // is the empty reply to the request sent through the tunnel, which is why two requests are
        // counted.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END));
        server.enqueue(new MockResponse().setBody(""));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The JVM's default trust store becomes the generated one so the client accepts the made
        // certificate. These must be set before the splash connects.
        System.setProperty("javax.net.ssl.trustStore", store.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        try {
            splashOpensMainThrough(server.getPort());
            assertEquals(2, server.getRequestCount());
        } finally {
            // Properties and server are cleared even when an assert fails, because they are
            // JVM-wide and would reach later tests.
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
            System.clearProperty("javax.net.ssl.trustStoreType");
            server.shutdown();
        }
    }

    /** Sends every request through an HTTP proxy on the given local port, starts the launcher and waits for it to open MainActivity. */
    private static void splashOpensMainThrough(int proxyPort) {
        // The old selector is kept and restored in finally, since the default selector is shared
        // by the whole JVM.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", proxyPort));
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
            // The manifest's launch intent must name StartActivity, so this also checks which
            // activity is the launcher.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
            Activity splash = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
            // Loopers.idleUntil is used to wait until the splash reports finishing. The activity
            // it started is then read from its shadow.
            Loopers.idleUntil(splash::isFinishing);
            assertEquals(MainActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ProxySelector.setDefault(old);
        }
    }
}
