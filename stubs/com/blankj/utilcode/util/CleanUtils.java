/*
 * Stand-in for com.blankj:utilcode (com.blankj.utilcode.util), holding only the members this app
 * calls. The support-library artifact com.blankj:utilcode is not served here, and utilcodex needs
 * androidx appcompat, which clashes with the android.support libraries the app uses. The work is
 * done on Android's own APIs.
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class CleanUtils {

    private CleanUtils() {
    }

    /**
     * Deletes everything inside the app's internal cache directory (/data/data/<package>/cache),
     * keeping the directory itself. True when all of it is gone.
     */
    public static boolean cleanInternalCache() {
        return deleteFilesInDir(Utils.getApp().getCacheDir());
    }

    private static boolean deleteFilesInDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return false;
        }
        boolean ok = true;
        for (File file : files) {
            ok &= deleteFile(file);
        }
        return ok;
    }

    private static boolean deleteFile(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }
}
