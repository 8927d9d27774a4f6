/*
 * Checks that ToastUtils can be called from plain worker threads: each call returns so its thread
 * ends, and the toasts appear once the main looper runs its queued work.
 */
package com.drabelia.framework.toast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    private static Thread start(Runnable work) {
        Thread thread = new Thread(work);
        // The thread is a daemon, so one stuck inside a toast call cannot keep the test JVM alive.
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    @Test
    public void toastsFromAWorkerThreadShowAndLetItGoOn() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Thread shortToast = start(() -> ToastUtils.showShort(context, "已保存"));
        Thread longToast = start(() -> ToastUtils.showLong(context, "已上传"));
        shortToast.join(10_000);
        longToast.join(10_000);
        // Both threads must have finished within the 10-second join. A call that waited on the
        // main thread would still be alive here, since the main looper is not run until below.
        assertFalse(shortToast.isAlive());
        assertFalse(longToast.isAlive());

        // This runs whatever the calls queued on the main looper; the toasts are only expected to
        // have been shown after it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("已保存"));
        assertTrue(ShadowToast.showedToast("已上传"));
    }
}
