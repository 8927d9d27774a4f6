package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import b.e.a.u;
import b.e.a.w;

import c.a.b0;
import c.a.x0.o;

/**
 * A {@link Lifecycle}-based scope provider: it emits the lifecycle's events and maps each event
 * to the event that ends it.
 */
public final class a_2 implements w<Lifecycle.Event> {

    /**
     * Default mapping from a lifecycle event to the event that ends it.
     */
    private static final o<Lifecycle.Event, Lifecycle.Event>
            a = new o<Lifecycle.Event, Lifecycle.Event>() {
        @Override
        public Lifecycle.Event apply(Lifecycle.Event event) throws Exception {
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
                    throw new u("Lifecycle has ended! Last event was " + event);
            }
        }
    };

    private final LifecycleEventsObservable c;
    private final o<Lifecycle.Event, Lifecycle.Event> b_4;

    private a_2(Lifecycle lifecycle,
                o<Lifecycle.Event, Lifecycle.Event> endEventMapper) {
        this.c = new LifecycleEventsObservable(lifecycle);
        this.b_4 = endEventMapper;
    }

    /**
     * Creates an instance on top of a {@link Lifecycle}. Uses the default end-of-lifecycle
     * mapping.
     */
    public static a_2 c(Lifecycle lifecycle) {
        return a_2.f(lifecycle, a);
    }

    /**
     * Creates an instance on top of a {@link Lifecycle}. Every event ends at the given
     * {@link Lifecycle.Event}.
     */
    public static a_2 e(Lifecycle lifecycle, Lifecycle.Event untilEvent) {
        return a_2.f(lifecycle, new c_2(untilEvent));
    }

    /**
     * Creates an instance on top of a {@link Lifecycle}. Uses the given end-of-lifecycle mapping.
     */
    public static a_2 f(Lifecycle lifecycle,
                        o<Lifecycle.Event, Lifecycle.Event> untilEventSelector) {
        return new a_2(lifecycle, untilEventSelector);
    }

    /**
     * Creates an instance on top of a {@link LifecycleOwner}. Uses the default end-of-lifecycle
     * mapping.
     */
    public static a_2 g(LifecycleOwner source) {
        return c(source.getLifecycle());
    }

    /**
     * Creates an instance on top of a {@link LifecycleOwner}. Every event ends at the given
     * {@link Lifecycle.Event}.
     */
    public static a_2 h(LifecycleOwner source, Lifecycle.Event untilEvent) {
        return e(source.getLifecycle(), untilEvent);
    }

    /**
     * Creates an instance on top of a {@link LifecycleOwner}. Uses the given end-of-lifecycle
     * mapping.
     */
    public static a_2 i(LifecycleOwner source,
                        o<Lifecycle.Event, Lifecycle.Event> untilEventSelector) {
        return f(source.getLifecycle(), untilEventSelector);
    }

    @Override
    public o<Lifecycle.Event, Lifecycle.Event> b() {
        return b_4;
    }

    @Override
    public b0<Lifecycle.Event> d() {
        return c;
    }

    @Override
    public Lifecycle.Event a() {
        c.c();
        return c.d();
    }

    /**
     * Maps every event to one fixed end event.
     */
    private static class c_2
            implements o<Lifecycle.Event, Lifecycle.Event> {

        private final Lifecycle.Event a;

        c_2(Lifecycle.Event event) {
            this.a = event;
        }

        @Override
        public Lifecycle.Event apply(Lifecycle.Event ignored) throws Exception {
            return a;
        }
    }

}
