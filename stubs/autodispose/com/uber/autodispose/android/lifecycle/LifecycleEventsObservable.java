/*
 * Stand-in for the LifecycleEventsObservable of AutoDispose's Android lifecycle module. The served
 * 0.x module is built on the pre-AndroidX android.arch lifecycle, so it can't watch the androidx
 * Lifecycle that the project's AndroidLifecycleScopeProvider hands it. Written from that caller:
 * an Observable of a Lifecycle's events that starts with the event matching the current state.
 */
package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

class LifecycleEventsObservable extends Observable<Lifecycle.Event> {

    private final Lifecycle lifecycle;
    private final BehaviorSubject<Lifecycle.Event> events = BehaviorSubject.create();

    LifecycleEventsObservable(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** The last event seen, or null before backfillEvents and any event. */
    Lifecycle.Event getValue() {
        return events.getValue();
    }

    /** Records the event that brought the lifecycle to its current state. */
    void backfillEvents() {
        Lifecycle.Event event;
        switch (lifecycle.getCurrentState()) {
            case INITIALIZED:
            case CREATED:
                event = Lifecycle.Event.ON_CREATE;
                break;
            case STARTED:
                event = Lifecycle.Event.ON_START;
                break;
            case RESUMED:
                event = Lifecycle.Event.ON_RESUME;
                break;
            default:
                event = Lifecycle.Event.ON_DESTROY;
                break;
        }
        events.onNext(event);
    }

    @Override
    protected void subscribeActual(Observer<? super Lifecycle.Event> observer) {
        LifecycleEventObserver listener = (source, event) -> {
            if (event != events.getValue()) {
                events.onNext(event);
            }
        };
        events.doOnDispose(() -> lifecycle.removeObserver(listener)).subscribe(observer);
        // The listener is added on whatever thread subscribes, while AutoDispose's own class sends
        // the observer an IllegalStateException when it is subscribed off the main thread.
        lifecycle.addObserver(listener);
    }
}
