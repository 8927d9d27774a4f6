/*
 * Runs the splash screen under Robolectric with the login flag set either way and checks which
 * screen it opens next and that it finishes itself. runSplash sets the flag, builds and resumes
 * the splash, then polls until a started activity is recorded, giving up after ten seconds.
 */
package com.drabelia.runbusiness.view.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.view.login.LoginActivity;
import com.drabelia.runbusiness.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartUpActivityTest {

    private Intent runSplash(boolean loggedIn) throws InterruptedException {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setLogin(loggedIn);
        ActivityController<StartUpActivity> controller = Robolectric.buildActivity(StartUpActivity.class).setup();
        StartUpActivity activity = controller.get();
        // Polls in wall-clock time because the not-logged-in test expects the splash to last at
        // least two real seconds before it moves on.
        long deadline = System.currentTimeMillis() + 10_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            // Runs the main looper's pending tasks, so work the splash has posted can start the
            // next screen before the check.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the splash opened no screen", next);
        assertTrue(activity.isFinishing());
        return next;
    }

    @Test
    public void splashOpensLoginWhenNotLoggedIn() throws InterruptedException {
        long start = System.currentTimeMillis();
        Intent next = runSplash(false);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // start is taken before runSplash, so the span also covers the setup; at least 2000 ms
        // must have passed.
        assertTrue("the splash shows for 2 seconds", System.currentTimeMillis() - start >= 2000);
    }

    @Test
    public void splashOpensMainWhenLoggedIn() throws InterruptedException {
        Intent next = runSplash(true);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
