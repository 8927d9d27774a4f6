/*
 * Lets the Robolectric tests log the seeded shop in against the stub backend, open activities and
 * close all of them after a test, and wait for results delivered from background threads. await is
 * the core: it idles the main looper, re-checks a condition and sleeps in short steps until the
 * condition holds or 30 seconds pass. awaitNextActivity and shownText are built on it. Opened
 * activities are kept in a static list, so any test that opens one must call closeActivities
 * afterwards. The text finders walk view trees depth first and return the first TextView whose
 * text equals the wanted string.
 */
package com.drabelia.runbusiness;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.network.Network;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubbackend.StubBackend;

/**
 * Helpers for the Robolectric tests: the app's network replies arrive on other threads, so the
 * tests run the main looper until what they wait for has happened.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Seeds the stub backend afresh and logs the seeded shop in, as the login screen leaves the app. */
    public static String logIn() throws IOException {
        StubBackend.startForApp().reset();
        AppPreferences preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // The login runs on an io thread and blockingFirst waits for its reply, so the token is in
        // hand before any screen opens.
        String token = Network.getAuthApis(RuntimeEnvironment.getApplication())
                .login("shop01", "123456", "ANDROID", "", "1.7.7")
                .subscribeOn(Schedulers.io()).blockingFirst().getData().getAccess_token();
        // Stores the token and login flag in the preferences the app reads, so screens opened
        // afterwards make their requests under this session.
        preferences.setAccessToken(token);
        preferences.setLogin(true);
        return token;
    }

    /**
     * Fails the test if the condition is still false after 30 seconds. The condition is only
     * evaluated on the test thread, right after an idle, so it may read views directly; a
     * condition that is already true costs a single idle.
     */
    public static void await(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each sleep, so the last round can end up to 20 ms
            // plus one idle past the 30 seconds.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of looping on with the interrupt
                // flag lost.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The activities that the running test has opened, destroyed by closeActivities after it. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens an activity as the system would, to the resumed and visible state. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and becoming visible in one
        // call.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /**
     * Destroys every activity the test opened. One left alive outlives its test: it keeps its
     * subscriptions to the app-wide RxBus, and its requests answer into the next test.
     */
    public static void closeActivities() {
        for (ActivityController<?> controller : opened) {
            // close() takes the activity through to destroyed.
            controller.close();
        }
        // Cleared so the next test does not close these controllers a second time.
        opened.clear();
    }

    /**
     * Waits until the activity has asked to start another one and returns that intent.
     * getNextStartedActivity removes the intent it returns, so a second call waits for a further
     * start.
     */
    public static Intent awaitNextActivity(Activity activity) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign to a local variable.
        await("the next activity", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The colours of the seeded photo order's two pictures, which the stub backend serves. */
    public static final int ORANGE = 0xffe67828;
    public static final int BLUE = 0xff286ec8;

    /**
     * The colour in the middle of what an image view shows; 0 while it shows nothing. Pixels are
     * real only in a test class run in Robolectric's native graphics mode.
     */
    public static int color(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return 0;
        }
        // The drawable is drawn scaled into a 2 by 2 bitmap. Such a bitmap has no single centre
        // pixel, so (1, 1) is one of the four pixels that meet at the middle.
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 2, 2);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(1, 1);
    }

    /** The binding of an activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the view passed to setContentView. The
        // binding type comes from the caller's target type, so a wrong class fails with a
        // ClassCastException at the call site.
        return DataBindingUtil.bind(content.getChildAt(0));
    }

    /** The view that shows this text in any of the app's windows (activities, dialogs, pop-ups). */
    public static TextView shownText(String text) {
        TextView[] found = new TextView[1];
        await(text + " to show", () -> {
            for (View root : windowRoots()) {
                // Only the first match in each window is checked for being shown; if it is hidden,
                // the search moves on to the next window and the await tries again.
                if ((found[0] = findText(root, text)) != null && found[0].isShown()) {
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static List<View> windowRoots() {
        try {
            // Reflectively reads the root views of every window added through the window manager,
            // which is how dialogs and pop-ups are reached as well as activities.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // The list is copied so that windows added or removed while the caller loops do not
            // disturb the loop.
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Every text that this view shows from now on, in order. */
    public static List<String> textsShown(TextView view) {
        List<String> texts = new ArrayList<>();
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the whole new text, so each entry is the full text after a change, not
                // only the changed part.
                texts.add(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The list stays empty until the view's text changes, so the caller reads it after acting
        // on the screen.
        return texts;
    }

    public static TextView viewWithText(View root, String text) {
        TextView found = findText(root, text);
        // Unlike shownText, this neither waits nor requires the view to be shown; a missing text
        // fails at once.
        assertNotNull("no view shows " + text, found);
        return found;
    }

    /** Whether a view under this root shows this text, for awaiting it. */
    public static boolean showsText(View root, String text) {
        TextView found = findText(root, text);
        // A matching view that is not shown counts as absent, so an await on this waits for
        // visibility too.
        return found != null && found.isShown();
    }

    private static TextView findText(View view, String text) {
        // contentEquals also matches styled CharSequence text. Children are searched in index
        // order, so the first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
