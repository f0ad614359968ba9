/*
 * Stand-in for com.blankj:utilcode (com.blankj.utilcode.util), holding only the members this app
 * calls. The support-library artifact com.blankj:utilcode is not served here, and utilcodex needs
 * androidx appcompat, which clashes with the android.support libraries the app uses. The work is
 * done on Android's own APIs.
 */
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;

public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application application;

    private Utils() {
    }

    /**
     * Keeps the application; BaseApplication calls this from onCreate.
     */
    public static void init(Application app) {
        application = app;
    }

    /**
     * The application given to init.
     */
    public static Application getApp() {
        return application;
    }
}
