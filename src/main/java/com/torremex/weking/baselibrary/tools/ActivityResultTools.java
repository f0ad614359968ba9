package com.torremex.weking.baselibrary.tools;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

/**
 * 权限申请工具：已授权的直接回调成功，否则通过一个无界面的子Fragment向用户申请并回调结果
 */
public class ActivityResultTools {
    private static final String TAG = "ActivityResultTools";

    private final Fragment fragment;

    /**
     * @param fragment an added fragment; the request runs through its child fragment manager
     */
    public ActivityResultTools(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The listener is called once, on the main thread: isSuccess is true when every permission
     * is granted; resultData is null for permission requests.
     */
    public void startPermission(String[] permissions, int requestCode, OnActivityResultListener listener) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            listener.onResult(true, null);
            return;
        }
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.listener = listener;
        FragmentManager manager = fragment.getChildFragmentManager();
        manager.beginTransaction().add(resultFragment, TAG).commitNow();
        resultFragment.requestPermissions(permissions, requestCode);
    }

    public interface OnActivityResultListener {
        void onResult(boolean isSuccess, Intent resultData);
    }

    /**
     * Headless fragment that asks for the permissions and removes itself once answered.
     */
    public static class ResultFragment extends Fragment {
        private OnActivityResultListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // An empty result means the request was interrupted: treated as refused.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            listener.onResult(granted, null);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
