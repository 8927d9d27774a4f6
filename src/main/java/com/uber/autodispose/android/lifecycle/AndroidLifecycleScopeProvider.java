/*
 * Adapts an AndroidX Lifecycle to AutoDispose's LifecycleScopeProvider. lifecycle() exposes the
 * lifecycle's events as an observable, correspondingEvents() tells AutoDispose at which event a
 * subscription made during a given event should end, and peekLifecycle() reports the latest event.
 * Every factory funnels into the private constructor, which pairs one events observable with one
 * mapping function. That mapping is either the default table below or a single fixed end event.
 */
package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.LifecycleEndedException;
import com.uber.autodispose.LifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * A {@link Lifecycle}-based scope provider: it emits the lifecycle's events and maps each event
 * to the event that ends it.
 */
public final class AndroidLifecycleScopeProvider implements LifecycleScopeProvider<Lifecycle.Event> {

    /**
     * Default mapping from a lifecycle event to the event that ends it.
     */
    private static final Function<Lifecycle.Event, Lifecycle.Event>
            DEFAULT_CORRESPONDING_EVENTS = new Function<Lifecycle.Event, Lifecycle.Event>() {
        @Override
        public Lifecycle.Event apply(Lifecycle.Event event) throws Exception {
            // For example, a subscription made while resumed (last event ON_RESUME) ends at
            // ON_PAUSE, and one made after a pause ends at ON_STOP.
            switch (event) {
                case ON_CREATE:
                    return Lifecycle.Event.ON_DESTROY;
                case ON_START:
                    return Lifecycle.Event.ON_STOP;
                case ON_RESUME:
                    return Lifecycle.Event.ON_PAUSE;
                case ON_PAUSE:
                    return Lifecycle.Event.ON_STOP;
                default:
                    // ON_STOP, ON_DESTROY and ON_ANY have no later end event, so a subscription
                    // started at one of them is refused with LifecycleEndedException.
                    throw new LifecycleEndedException("Lifecycle has ended! Last event was " + event);
            }
        }
    };

    private final LifecycleEventsObservable lifecycleObservable;
    private final Function<Lifecycle.Event, Lifecycle.Event> boundaryResolver;

    private AndroidLifecycleScopeProvider(Lifecycle lifecycle,
                Function<Lifecycle.Event, Lifecycle.Event> endEventMapper) {
        // The observable is created once here, so lifecycle() and peekLifecycle() always read the
        // same event stream.
        this.lifecycleObservable = new LifecycleEventsObservable(lifecycle);
        this.boundaryResolver = endEventMapper;
    }

    /**
     * Creates an instance on top of a {@link Lifecycle}. Uses the default end-of-lifecycle
     * mapping.
     */
    public static AndroidLifecycleScopeProvider from(Lifecycle lifecycle) {
        return from(lifecycle, DEFAULT_CORRESPONDING_EVENTS);
    }

    /**
     * Creates an instance on top of a {@link Lifecycle}. Every event ends at the given
     * {@link Lifecycle.Event}.
     */
    public static AndroidLifecycleScopeProvider from(Lifecycle lifecycle, Lifecycle.Event untilEvent) {
        // A fixed event, such as ON_DESTROY, applies to every start event, including one after the
        // lifecycle has ended, because UntilEventFunction never throws.
        return from(lifecycle, new UntilEventFunction(untilEvent));
    }

    /**
     * Creates an instance on top of a {@link Lifecycle}. Uses the given end-of-lifecycle mapping.
     */
    public static AndroidLifecycleScopeProvider from(Lifecycle lifecycle,
                        Function<Lifecycle.Event, Lifecycle.Event> untilEventSelector) {
        return new AndroidLifecycleScopeProvider(lifecycle, untilEventSelector);
    }

    /**
     * Creates an instance on top of a {@link LifecycleOwner}. Uses the default end-of-lifecycle
     * mapping.
     */
    public static AndroidLifecycleScopeProvider from(LifecycleOwner source) {
        // Only getLifecycle() is read; the owner itself is not kept.
        return from(source.getLifecycle());
    }

    /**
     * Creates an instance on top of a {@link LifecycleOwner}. Every event ends at the given
     * {@link Lifecycle.Event}.
     */
    public static AndroidLifecycleScopeProvider from(LifecycleOwner source, Lifecycle.Event untilEvent) {
        return from(source.getLifecycle(), untilEvent);
    }

    /**
     * Creates an instance on top of a {@link LifecycleOwner}. Uses the given end-of-lifecycle
     * mapping.
     */
    public static AndroidLifecycleScopeProvider from(LifecycleOwner source,
                        Function<Lifecycle.Event, Lifecycle.Event> untilEventSelector) {
        return from(source.getLifecycle(), untilEventSelector);
    }

    @Override
    public Function<Lifecycle.Event, Lifecycle.Event> correspondingEvents() {
        return boundaryResolver;
    }

    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return lifecycleObservable;
    }

    @Override
    public Lifecycle.Event peekLifecycle() {
        // The events observable is told to backfill before its current value is read. The peek
        // returns that value and does not subscribe.
        lifecycleObservable.backfillEvents();
        return lifecycleObservable.getValue();
    }

    /**
     * Maps every event to one fixed end event.
     */
    private static class UntilEventFunction
            implements Function<Lifecycle.Event, Lifecycle.Event> {

        private final Lifecycle.Event untilEvent;

        UntilEventFunction(Lifecycle.Event event) {
            this.untilEvent = event;
        }

        @Override
        public Lifecycle.Event apply(Lifecycle.Event ignored) throws Exception {
            // The start event is ignored, so this mapper never throws LifecycleEndedException.
            return untilEvent;
        }
    }

}
