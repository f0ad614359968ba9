/*
 * Stand-in for com.blankj:utilcode (com.blankj.utilcode.util), holding only the members this app
 * calls. The support-library artifact com.blankj:utilcode is not served here, and utilcodex needs
 * androidx appcompat, which clashes with the android.support libraries the app uses. The work is
 * done on Android's own APIs.
 */
package com.blankj.utilcode.util;

import android.util.DisplayMetrics;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * getDisplayMetrics().density + 0.5f);
    }

    /**
     * Scaled pixels to pixels, rounded; follows the user's font scale.
     */
    public static int sp2px(float spValue) {
        return (int) (spValue * getDisplayMetrics().scaledDensity + 0.5f);
    }

    private static DisplayMetrics getDisplayMetrics() {
        return Utils.getApp().getResources().getDisplayMetrics();
    }
}
