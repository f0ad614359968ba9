/*
 * Builds a settings screen with three parts: the app version name, a contact action that lets the
 * user pick an app to send a plain-text message to a fixed address, and a cache-clearing action
 * behind a confirmation dialog.
 */
package com.ixsatec.module_main.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;

import com.torremex.weking.baselibrary.base.BaseFragment;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.tools.MyToast;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.databinding.FragmentShezhiBinding;

import java.util.Objects;

public class SheZhiFragment extends BaseFragment<FragmentShezhiBinding> {
    @Override
    protected int setContent() {
        return R.layout.fragment_shezhi;
    }

    @Override
    protected void initData() {
        binding.tvVersion.setText(AppUtils.getAppVersionName());
        binding.tvLianxi.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
            intent.putExtra(Intent.EXTRA_TEXT, "The email body text");
            intent.setType("text/plain");
            // Wrapping the intent in a chooser shows the app picker every time instead of using a
            // remembered default app.
            startActivity(Intent.createChooser(intent, "Choose Email Client"));
        });

        binding.tvQingli.setOnClickListener(v -> {
            new AlertDialog.Builder(Objects.requireNonNull(getContext()))
                    .setMessage("确定要清理缓存吗？")
                    .setNeutralButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        // A Handler created inside a click listener binds to the main looper, so
                        // the cache clean and the toast run on the UI thread 1500 ms after
                        // confirmation.
                        new Handler().postDelayed(() -> {
                            CleanUtils.cleanInternalCache();
                            MyToast.showText("已清理！");
                        }, 1500);
                    }).show();
        });
    }

    @Override
    protected BaseViewMode viewMode() {
        return null;
    }
}
