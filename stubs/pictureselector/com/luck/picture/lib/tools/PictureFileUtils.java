/*
 * Stand-in for the picture selector's PictureFileUtils (see PictureSelector): the folders in the
 * app's cache that hold the copies of chosen pictures, one for each kind of media, and their
 * clearing.
 */
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {

    private static final String FOLDER = "picture_selector";

    private PictureFileUtils() {
    }

    /** The folder for the copies of this kind of media, made when missing. */
    public static File cacheDir(Context context, int chooseMode) {
        File dir = new File(new File(context.getCacheDir(), FOLDER), String.valueOf(chooseMode));
        dir.mkdirs();
        return dir;
    }

    public static void deleteCacheDirFile(Context context, int chooseMode) {
        deleteFiles(cacheDir(context, chooseMode));
    }

    public static void deleteAllCacheDirFile(Context context) {
        File[] kinds = new File(context.getCacheDir(), FOLDER).listFiles();
        for (int i = 0; kinds != null && i < kinds.length; i++) {
            deleteFiles(kinds[i]);
        }
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }
}
