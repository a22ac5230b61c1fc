/*
 * Reads metadata of an installed package from the PackageManager: label, icon, version name and
 * version code. Each lookup first rejects a null or blank name, then requests package info with no
 * flags, and turns NameNotFoundException into a fallback value after printing the stack trace.
 */
package com.privero.record.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * 与APP相关的工具类
 */
public class AppUtil {

    /**
     * True for null or when every char is whitespace per Character.isWhitespace, such as a space
     * and a tab; the first other char returns false at once.
     */
    private static boolean isSpace(final String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the application context's package manager; a missing package gives an empty string
     * while a null PackageInfo gives null, so callers must handle both.
     */
    public static String getAppName(Context context, final String packageName) {
        if (isSpace(packageName)) return "";
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi == null ? null : pi.applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }


    public static Drawable getAppIcon(Context context, final String packageName) {
        if (isSpace(packageName)) return null;
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi == null ? null : pi.applicationInfo.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String getAppVersionName(Context context, final String packageName) {
        if (isSpace(packageName)) return "";
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi == null ? null : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }


    public static int getAppVersionCode(Context context, final String packageName) {
        if (isSpace(packageName)) return -1;
        try {
            // Unlike the other lookups, this one asks the given context directly rather than its
            // application context.
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            // -1 stands for a blank name, a null PackageInfo and a missing package alike.
            return pi == null ? -1: pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
