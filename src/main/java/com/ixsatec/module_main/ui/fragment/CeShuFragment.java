/*
 * Drives a speed-test screen. The start button asks for external-storage write permission and,
 * once it is granted, has the view model run the test. The test reports back through the listener
 * callbacks implemented here. Download and upload callbacks multiply the KB value by 1024 before
 * passing it to the gauge, then repaint the gauge. The start and end callbacks lock and unlock the
 * start button, so a second test cannot be launched while one is running.
 */
package com.ixsatec.module_main.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;

import com.torremex.weking.baselibrary.base.BaseFragment;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.tools.ActivityResultTools;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.CeShuBean;
import com.ixsatec.module_main.databinding.FragmentCesuBinding;
import com.ixsatec.module_main.mode.CeShuMode;
import com.ixsatec.module_main.ui.ReplaceServiceActivity;
import com.ixsatec.module_main.ui.WebActivity;
import com.ixsatec.module_main.viewMode.CeShuViewMode;

import java.util.Objects;

public class CeShuFragment extends BaseFragment<FragmentCesuBinding> implements CeShuMode.OnSpeedBackListener {

    /**
     * Created in viewMode() and used by the start-button handler, so it must be set before any
     * click arrives.
     */
    private CeShuViewMode viewMode;

    @Override
    protected int setContent() {
        return R.layout.fragment_cesu;
    }

    @Override
    protected BaseViewMode viewMode() {
        viewMode = new CeShuViewMode( this);
        return viewMode;
    }

    @Override
    protected void initData() {
        binding.setInfo(CeShuBean.builder());

        binding.tvStartSpeed.setOnClickListener(v -> {
            // Request code 1000 identifies this permission request; if the permission is denied,
            // the test is never started.
            new ActivityResultTools(this).startPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000, (isSuccess, resultData) -> {
                if (isSuccess)
                    viewMode.dataSpeed();
            });
        });

        binding.tvChangeService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvChangeService.setOnClickListener(v -> {
            Objects.requireNonNull(getContext()).startActivity(new Intent(getContext(), ReplaceServiceActivity.class));
        });
        binding.ivPush.setOnClickListener(v -> {
            // The web page opens only when push is on and a push URI is present, and it is given
            // the push content rather than the URI.
            if (CeShuBean.builder().isPush() && !TextUtils.isEmpty(CeShuBean.builder().getPushUri())) {
                WebActivity.start(getActivity(), CeShuBean.builder().getPushContent(),"");
            }
        });


    }


    @Override
    public void onDownloadSpeedChange(long speed) {
        // The gauge works in bytes, so a value of 10240 KB/s becomes 10485760 and fills half of
        // the 270-degree sweep, which is 135 degrees.
        binding.speedView.setProgressAngle(speed * 1024);
        binding.speedView.setSpeedText(speed + "", "下载KB/s").changeView();
    }

    @Override
    public void onDelaySpeed(long delay) {
        binding.speedView.setSpeedText(delay + "", "延迟ms/s");
    }

    @Override
    public void onUploadSeed(long speed) {
        binding.speedView.setProgressAngle(speed * 1024);
        binding.speedView.setSpeedText(speed + "", "上传KB/s").changeView();
    }

    @Override
    public void onSpeedStart() {
        binding.tvStartSpeed.setEnabled(false);
        binding.tvStartSpeed.setText("正在测试...");
    }

    @Override
    public void onSpeedEnd() {
        binding.tvStartSpeed.setEnabled(true);
        binding.tvStartSpeed.setText("开始");
    }

}
