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

    /**
     * Created on first use and transient, so beans written to and read from JSON by Gson carry no
     * listeners (Gson may build a bean without running its field initialisers).
     */
    private transient CopyOnWriteArrayList<OnPropertyChangedCallback> mCallbacks;

    public BaseObservable() {
    }

    private CopyOnWriteArrayList<OnPropertyChangedCallback> callbacks(boolean create) {
        synchronized (this) {
            if (mCallbacks == null && create) {
                mCallbacks = new CopyOnWriteArrayList<OnPropertyChangedCallback>();
            }
            return mCallbacks;
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callback != null) {
            callbacks(true).addIfAbsent(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        CopyOnWriteArrayList<OnPropertyChangedCallback> list = callbacks(false);
        if (list != null) {
            list.remove(callback);
        }
    }

    /**
     * Tells the listeners that every property may have changed (property id 0, BR._all).
     */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /**
     * Tells the listeners that the property with this BR id has changed.
     */
    public void notifyPropertyChanged(int fieldId) {
        CopyOnWriteArrayList<OnPropertyChangedCallback> list = callbacks(false);
        if (list == null) {
            return;
        }
        for (OnPropertyChangedCallback callback : list) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
