/*
 * Builds directory paths for app caches and public media folders. The cache paths are plain
 * strings built on getCacheRoot and are not created here. getDownloadsDir and getDcimDir create
 * their public folder when it is missing and return null on any exception.
 */
package com.drabelia.framework;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StoragePaths {
    public static final String CODE_0 = "0";
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_20="20";
    public static final String CODE_30="30";
    public static final String CODE_40="40";
    public static final String CODE_50="50";
    public static final String CODE_60="60";
    public static final String CODE_99="99";



    /**
     * Unlike getAudioCacheDir, this path has no trailing slash ("<root>ApkCache" versus
     * "<root>AudioCache/"), so callers must join file names to each one differently.
     */
    public static String getApkCacheDir(Context context) {
        return getCacheRoot(context) + "ApkCache";
    }

    public static String getDownloadsDir() {
        try {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());
            // The result of mkdirs is not checked, so the path is returned even if the folder
            // could not be created.
            if (!dir.exists()) dir.mkdirs();
            return dir.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getAudioCacheDir(Context context) {
        return getCacheRoot(context) + "AudioCache/";
    }

    /**
     * Returns the external cache directory when external storage is mounted, otherwise the internal one,
     * always ending with a slash.
     */
    private static String getCacheRoot(Context context) {
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return context.getExternalCacheDir().getPath() + "/";
        }else {
            return context.getCacheDir().getPath() + "/";
        }
    }

    public static String getDcimDir() {
        try {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath());
            // Same pattern as getDownloadsDir: an unchecked mkdirs, and null only when an
            // exception is thrown.
            if (!dir.exists()) dir.mkdirs();
            return dir.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
