package com.ixsatec.module_main.databinding;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.CeShuBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The speed screen's binding shows its bean's values and rebinds on bean changes. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** Bindings rebind while their root is attached to a window, as a screen's are. */
    private final ViewGroup window = Robolectric.buildActivity(Activity.class).setup().get().findViewById(android.R.id.content);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ceShuBeanChangesReachSpeedScreenOnMainLooper() throws Exception {
        CeShuBean bean = CeShuBean.builder().setDownloadSpeed("12");
        FragmentCesuBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_cesu, window, true);
        b.setInfo(bean);
        idle();
        // The bar without an id after the download speed.
        ViewGroup parent = (ViewGroup) b.tvDownloadSpeed.getParent();
        View bar = parent.getChildAt(parent.indexOfChild(b.tvDownloadSpeed) + 1);
        assertEquals("12", b.tvDownloadSpeed.getText().toString());
        assertEquals(VISIBLE, b.tvDownloadSpeed.getVisibility());
        assertEquals(GONE, bar.getVisibility());

        // As OkHttp and Rx callbacks do: the bean changes off the main thread.
        Thread worker = new Thread(() -> bean.setDownloadSpeed("00"));
        worker.start();
        worker.join();
        assertEquals("12", b.tvDownloadSpeed.getText().toString());
        idle();
        assertEquals(INVISIBLE, b.tvDownloadSpeed.getVisibility());
        assertEquals(VISIBLE, bar.getVisibility());
    }
}
