/*
 * Static helpers over the app's default SharedPreferences. inti must run first because it caches
 * the preferences and the context in static fields. Every other method except the Context overload
 * of putString reads that cached field, so calling one before inti throws NullPointerException.
 * Writes go through apply, which updates memory at once and writes to disk in the background.
 */
package com.torremex.weking.baselibrary.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesTools {
    @SuppressLint("StaticFieldLeak")
    static Context context;
    private static SharedPreferences sharedPreferences;
    /**
     * Passing an Application context here keeps the static field from holding an Activity for the
     * life of the process.
     */
    public static void inti(Context context){
        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(context);
        PreferencesTools.context=context;

    }
    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
    /**
     * This overload works without inti, because it looks up the default preferences from the given
     * context on each call.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * The Boolean is unboxed for editor.putBoolean, so a null value throws NullPointerException.
     */
    public static void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }


    /**
     * Getters return defValue when the key is absent; a key stored with a different type throws
     * ClassCastException instead.
     */
    public static String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public static void putFloat(String key, float value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }


    public static float getFloat(String key, float defValue) {
        return sharedPreferences.getFloat(key, defValue);
    }
    public static boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    public static void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
    /**
     * This removes every key in the default preferences file, not only those written by this
     * class.
     */
    public static void clear() {
        sharedPreferences.edit().clear().apply();
    }

    public static void removeUserData() {
    }


}
