/*
 * Stand-in for androidx.databinding.BaseObservable of the data-binding runtime, which no registry
 * here serves. Written from the project's callers: keeps the property-change callbacks of an
 * observable view model and tells them which property changed.
 */
package androidx.databinding;

public class BaseObservable implements Observable {

    /**
     * Built eagerly and used without locks, unlike the library, which creates a
     * PropertyChangeRegistry on first use inside synchronized blocks.
     */
    private final CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks =
            new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int propertyId, Void arg) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            });

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Tells the registered callbacks that the property with this id changed (0: all of them). */
    public void notifyPropertyChanged(int fieldId) {
        callbacks.notifyCallbacks(this, fieldId, null);
    }
}
