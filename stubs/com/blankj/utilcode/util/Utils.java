/*
 * Stand-in for com.blankj:utilcode (com.blankj.utilcode.util), holding only the members this app
 * calls. The support-library artifact com.blankj:utilcode is not served here, and utilcodex needs
 * androidx appcompat, which clashes with the android.support libraries the app uses. The work is
 * done on Android's own APIs.
 */
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;

    private Utils() {
    }

    /**
     * Keeps the application; BaseApplication calls this from onCreate.
     */
    public static void init(Context context) {
        if (context == null) {
            return;
        }
        sApplication = context instanceof Application
                ? (Application) context : (Application) context.getApplicationContext();
    }

    /**
     * The application given to init or, before init, the process's current application.
     */
    public static Application getApp() {
        if (sApplication != null) {
            return sApplication;
        }
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                init((Application) app);
                return sApplication;
            }
        } catch (Exception ignored) {
        }
        throw new NullPointerException("u should init first");
    }
}
