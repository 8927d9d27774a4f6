/*
 * Checks the StoragePaths helpers under Robolectric: cache paths follow the shadowed external
 * storage state, and the public download and DCIM folders exist once their paths have been asked
 * for.
 */
package com.drabelia.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoragePathsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cachesGoToExternalStorageOnlyWhileItIsMounted() {
        // While storage is mounted, the audio cache lives under the external cache dir with a
        // trailing slash. Once storage is removed, the APK cache falls back to the internal cache
        // dir, without a trailing slash.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(context.getExternalCacheDir().getPath() + "/AudioCache/", StoragePaths.getAudioCacheDir(context));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals(context.getCacheDir().getPath() + "/ApkCache", StoragePaths.getApkCacheDir(context));
    }

    @Test
    public void publicFoldersAreMadeWhenMissing() {
        // The getters themselves must create these folders, since the test creates none.
        assertTrue(new File(StoragePaths.getDownloadsDir()).isDirectory());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath(), StoragePaths.getDcimDir());
        assertTrue(new File(StoragePaths.getDcimDir()).isDirectory());
    }
}
