/*
 * Starts the app with no session of its own and prints each screen's visible texts, indented under
 * the activity's simple name. The launch, the wait for the second activity and both prints all run
 * on the test thread, and the main looper is idled by hand between polls so the app's posted and
 * delayed work gets to run.
 */
package com.drabelia.runbusiness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubbackend.StubBackend;

/**
 * Runs the app the way it runs here, with Robolectric as the Android host: launches the
 * manifest's launcher activity, lets the app's clock run past the splash, follows the activity
 * that the app starts, and prints what that screen shows. Started by the README's start command,
 * with the stub backend (stubs/backend) in place of the delivery service's server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Only starts the stub backend: there is no reset and no login here, unlike in the other
        // tests.
        StubBackend.startForApp();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Finds the activities answering MAIN with the LAUNCHER category in this package and takes
        // the first; an empty result throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        // Builds the class named by the manifest entry and passes the launch intent, now pointed
        // at that component.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class),
                launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)).setup().get();
        show(activity);
        Intent next = null;
        // Polls every 100 ms for up to 10 seconds, idling the looper each time so the splash's
        // delayed start can run. If nothing starts, next stays null and the buildActivity below
        // throws a NullPointerException.
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        activity = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // One more idle lets the new screen's posted work finish before its texts are printed.
        shadowOf(Looper.getMainLooper()).idle();
        show(activity);
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint in brackets. A view with neither prints
            // nothing, and a disabled one is marked.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) {
                System.out.println("   " + shown + (view.isEnabled() ? "" : "  [disabled]"));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
