/*
 * Process-wide event bus with one instance, created on the first getInstance call. post pushes any
 * object into a single serialized PublishSubject, and toObservable gives subscribers only the
 * events of the requested class. A subscriber sees only events posted after it subscribes.
 */
package com.drabelia.framework.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线
 */
public class RxBus {

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return Holder.INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    private static class Holder {
        private static final RxBus INSTANCE = new RxBus();
    }
}
