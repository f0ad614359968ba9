/*
 * Keeps one context in a static field so toasts can be shown from anywhere without passing one in;
 * init must run before showText.
 */
package com.torremex.weking.baselibrary.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/**
 * 全局Toast，BaseApplication中init后即可在任意页面showText
 */
public class MyToast {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        // Holding the application context keeps no activity alive.
        MyToast.context = context.getApplicationContext();
    }

    /**
     * Short toast; call on the main thread after init.
     */
    public static void showText(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
