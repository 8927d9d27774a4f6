/*
 * Checks that a subscription bound with AutoDispose to an activity's lifecycle while the activity
 * is resumed is disposed when the activity pauses. The subject's hasObservers shows whether the
 * subscription is still attached.
 */
package com.uber.autodispose.android.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.uber.autodispose.AutoDispose;

import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AndroidLifecycleScopeProviderTest {

    @Test
    public void aSubscriptionMadeWhileResumedEndsAtPause() {
        // setup() takes the activity through create, start and resume, so the subscription below
        // is made in the resumed state and ends at the matching pause.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PublishSubject<String> events = PublishSubject.create();
        events.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(controller.get()))).subscribe();
        assertTrue(events.hasObservers());
        controller.pause();
        assertFalse(events.hasObservers());
    }
}
