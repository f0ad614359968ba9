/*
 * Stand-in for com.blankj:utilcode (com.blankj.utilcode.util), holding only the members this app
 * calls. The support-library artifact com.blankj:utilcode is not served here, and utilcodex needs
 * androidx appcompat, which clashes with the android.support libraries the app uses. The work is
 * done on Android's own APIs.
 */
package com.blankj.utilcode.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The versionName of the app's own package.
     */
    public static String getAppVersionName() {
        try {
            PackageManager pm = Utils.getApp().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(Utils.getApp().getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
