package com.ixsatec.module_main.databinding;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.CeShuBean;
import com.ixsatec.module_main.bean.LiShiBean;
import com.ixsatec.module_main.bean.NetDataBean.ItemBean;
import com.ixsatec.module_main.bean.NetDataBean;
import com.ixsatec.module_main.bean.ReplaceServiceBean;
import com.torremex.weking.baselibrary.base.Holder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The screens' binding classes show their beans' values, and rebind on bean changes and recycling. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** Bindings rebind while their root is attached to a window, as a screen's are. */
    private final ViewGroup window = Robolectric.buildActivity(Activity.class).setup().get().findViewById(android.R.id.content);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view after v in its parent (the bound views without an id). */
    private static View next(View v) {
        ViewGroup parent = (ViewGroup) v.getParent();
        return parent.getChildAt(parent.indexOfChild(v) + 1);
    }

    @Test
    public void ceShuBeanChangesReachSpeedScreenOnMainLooper() throws Exception {
        CeShuBean bean = CeShuBean.builder().setDownloadSpeed("12").setLocationName("中国")
                .setLocationIcon(R.drawable.zhongguo).setPushUri(null).setPush(false);
        FragmentCesuBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_cesu, window, true);
        b.setInfo(bean);
        idle();
        View bar = next(b.tvDownloadSpeed);
        ImageView icon = (ImageView) b.llLocation.getChildAt(0);
        assertEquals("12", b.tvDownloadSpeed.getText().toString());
        assertEquals(VISIBLE, b.tvDownloadSpeed.getVisibility());
        assertEquals(GONE, bar.getVisibility());
        assertEquals("中国", b.textView3.getText().toString());
        assertEquals(R.drawable.zhongguo, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(GONE, b.ivPush.getVisibility());

        // As OkHttp and Rx callbacks do: the bean changes off the main thread.
        Thread worker = new Thread(() -> bean.setDownloadSpeed("00").setLocationName("日本")
                .setLocationIcon(R.drawable.riban).setPush(true));
        worker.start();
        worker.join();
        assertEquals("12", b.tvDownloadSpeed.getText().toString());
        idle();
        assertEquals(INVISIBLE, b.tvDownloadSpeed.getVisibility());
        assertEquals(VISIBLE, bar.getVisibility());
        assertEquals("日本", b.textView3.getText().toString());
        assertEquals(R.drawable.riban, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(VISIBLE, b.ivPush.getVisibility());
    }

    @Test
    public void liShiDataNullHidesEmptyViewAndAdapterIsOnList() {
        LiShiBean bean = new LiShiBean();
        FragmentLishiBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_lishi, window, true);
        b.setInfo(bean);
        idle();
        assertSame(bean.getAdapter(), b.rvContent.getAdapter());
        assertEquals(VISIBLE, b.linearLayout.getVisibility());
        bean.setDataNull(true);
        idle();
        assertEquals(GONE, b.linearLayout.getVisibility());
    }

    @Test
    public void selectedFlagMovesCheckIconOfServiceRows() {
        CeShuBean.builder().setLocationName("中国");
        ActivityReplaceServiceBinding b = DataBindingUtil.inflate(inflater, R.layout.activity_replace_service, window, true);
        b.setInfo(new ReplaceServiceBean());
        idle();
        View root = b.getRoot();
        RecyclerView list = (RecyclerView) ((ViewGroup) root).getChildAt(0);
        ItemReplaceServiceBinding here = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        ItemReplaceServiceBinding china = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        View hereCheck = here.clRoot.getChildAt(2);
        View chinaCheck = china.clRoot.getChildAt(2);
        assertEquals("中国", china.getInfo().getName());
        assertEquals(INVISIBLE, hereCheck.getVisibility());
        assertEquals(VISIBLE, chinaCheck.getVisibility());

        here.clRoot.performClick();
        idle();
        assertEquals(VISIBLE, hereCheck.getVisibility());
        assertEquals(INVISIBLE, chinaCheck.getVisibility());
    }

    @Test
    public void recycledNetRowGetsItsOwnBindingBack() {
        ColorDrawable wifi = new ColorDrawable(0xff00ff00);
        NetDataBean bean = new NetDataBean().setData(new ArrayList<>(Arrays.asList(
                new ItemBean().setItemType(ItemBean.TYPE_TITLE).setTitle("网络状态"),
                new ItemBean().setItemType(ItemBean.TYPE_ITEM).setTitle("IP地址").setSubtitle("IPv4").setTypeText("10.0.0.2"),
                new ItemBean().setItemType(ItemBean.TYPE_ITEM).setIcon(wifi).setTitle("WiFi名称").setSubtitle("SSID").setTypeText("home"))));
        RecyclerView.Adapter<Holder> adapter = bean.getAdapter();
        Holder row = adapter.createViewHolder(new FrameLayout(inflater.getContext()), ItemBean.TYPE_ITEM);
        adapter.bindViewHolder(row, 1);
        HomeNetItemViewBinding binding = DataBindingUtil.getBinding(row.itemView);

        adapter.bindViewHolder(row, 2);
        assertSame(binding, DataBindingUtil.bind(row.itemView));
        ArrayList<View> found = new ArrayList<>();
        for (String text : new String[] {"WiFi名称", "SSID", "home", "IP地址", "10.0.0.2"}) {
            row.itemView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(3, found.size());
        assertSame(wifi, ((ImageView) ((ViewGroup) row.itemView).getChildAt(0)).getDrawable());
    }
}
