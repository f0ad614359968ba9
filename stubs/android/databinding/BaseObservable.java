// Stand-in for the data-binding runtime (android.databinding 3.x API), which is not served at a
// version the generated binding classes of this app fit. Written from its callers.
package android.databinding;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An Observable that keeps its listeners and tells them of property changes. Beans extend it and
 * call notifyPropertyChanged(BR.x) from their setters, on any thread: the list is copy-on-write,
 * so a change from a network thread and a listener added on the main thread do not clash.
 * Listeners are called on the thread that reports the change.
 */
public class BaseObservable implements Observable {

    private final CopyOnWriteArrayList<OnPropertyChangedCallback> callbacks = new CopyOnWriteArrayList<>();

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.addIfAbsent(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Tells the listeners that the property with this BR id has changed.
     */
    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
