package com.calvedex.bambooreading.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

import unnamed.ToastUtils;

/**
 * The app's package and version, the size and clearing of its caches (internal and external
 * cache folders), and short toasts: one for a finished action, shown from the caller's context,
 * and a plain message.
 */
public class AppUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The version as shown in settings, e.g. "v1.0".
     */
    public static String getVersion(Context context) {
        return "v" + getVersionName(context);
    }

    /**
     * Bytes in both cache folders, as text such as "0B", "12.0KB" or "1.5MB".
     */
    public static String getAppCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f%s", value, units[unit]);
    }

    /**
     * Deletes what both cache folders hold; false when something could not be deleted.
     */
    public static boolean clearAppCache(Context context) {
        return clear(context.getCacheDir()) & clear(context.getExternalCacheDir());
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Empties the folder but keeps it. */
    private static boolean clear(File dir) {
        boolean ok = true;
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    ok &= clear(child);
                }
                ok &= child.delete();
            }
        }
        return ok;
    }

    public static void toastSuccess(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void toastMessage(String message) {
        ToastUtils.showShort(message);
    }
}
