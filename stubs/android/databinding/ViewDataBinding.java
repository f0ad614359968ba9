// Stand-in for the data-binding runtime (android.databinding 3.x API), which is not served at a
// version the generated binding classes of this app fit. Written from its callers.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated binding classes. It finds the layout's views from their tags and ids,
 * observes the beans that the subclass registers as local fields, and rebinds on the main thread
 * when one of them reports a change.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final String LAYOUT_TAG_PREFIX = "layout";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    /** One listener per local field; null while that field observes nothing. */
    private final PropertyListener[] mLocalFieldListeners;
    private final Handler mUiHandler;
    private final List<ViewDataBinding> mContainedBindings = new ArrayList<ViewDataBinding>();
    private boolean rebindPosted;
    private boolean bindingNow;

    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            // A root not attached to a window (a screen still being built, or a destroyed one's)
            // is rebound once it is attached.
            if (!mRoot.isAttachedToWindow()) {
                mRoot.addOnAttachStateChangeListener(mReattachListener);
                return;
            }
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            executePendingBindings();
        }
    };

    private final View.OnAttachStateChangeListener mReattachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            rebind.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldListeners = new PropertyListener[localFieldCount];
        mUiHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Binds the expressions that changed since the last call. Called on the main thread only.
     */
    protected abstract void executeBindings();

    /**
     * Marks every expression dirty and asks for a rebind.
     */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /**
     * @return false when this layout has no variable with that BR id
     */
    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Called when the bean at localFieldId reports a change of property fieldId.
     *
     * @return true when a binding depends on it and a rebind is needed
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * @return the root view of the bound layout
     */
    public View getRoot() {
        return mRoot;
    }

    /**
     * Links the root view back to this binding, for DataBindingUtil.getBinding and bind(View).
     */
    protected void setRootTag(View view) {
        view.setTag(com.android.databinding.library.R.id.dataBinding, this);
    }

    /**
     * Records a binding of an included layout; it is executed with this one.
     */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            mContainedBindings.add(binding);
        }
    }

    /**
     * Observes observable as local field localFieldId, after removing this field's listener from
     * the bean it observed before. A null observable only stops observing.
     *
     * @return true when the observed bean changed
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        PropertyListener old;
        PropertyListener listener = null;
        synchronized (mLocalFieldListeners) {
            old = mLocalFieldListeners[localFieldId];
            if (old != null && old.mTarget == observable) {
                return false;
            }
            if (observable != null) {
                listener = new PropertyListener(this, localFieldId, observable);
            }
            mLocalFieldListeners[localFieldId] = listener;
        }
        // The beans are called outside the lock, so a bean that reports a change while holding
        // its own lock cannot deadlock with this.
        if (old != null) {
            old.mTarget.removeOnPropertyChangedCallback(old);
        }
        if (listener != null) {
            observable.addOnPropertyChangedCallback(listener);
        }
        return old != null || listener != null;
    }

    private void handleFieldChange(PropertyListener listener, Object sender, int fieldId) {
        synchronized (mLocalFieldListeners) {
            // A change reported to a listener that has just been replaced is stale.
            if (mLocalFieldListeners[listener.mLocalFieldId] != listener) {
                return;
            }
        }
        if (onFieldChange(listener.mLocalFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Asks for executePendingBindings on the main thread. Safe from any thread; requests made
     * before the rebind runs are served by that one rebind, which waits for the root to be
     * attached to a window.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        mUiHandler.post(rebind);
    }

    /**
     * Brings the views up to date now: runs executeBindings when something is pending, then the
     * pending bindings of the included layouts. Call on the main thread.
     */
    public void executePendingBindings() {
        if (bindingNow) {
            // Asked again from inside a binding: serve it after this pass.
            requestRebind();
            return;
        }
        bindingNow = true;
        try {
            if (hasPendingBindings()) {
                executeBindings();
            }
            for (ViewDataBinding contained : mContainedBindings) {
                contained.executePendingBindings();
            }
        } finally {
            bindingNow = false;
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of a freshly inflated layout into an array of numBindings slots: the
     * root (tagged "layout/<name>_0") at 0, views tagged "binding_<n>" at n, views whose id is a
     * key of viewsWithIds at its value, and the bindings of included layouts at the indexes that
     * includes names. Tags are left in place; the subclass clears them.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
            index = 0;
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tagString.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index < 0 && viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID) {
                index = viewsWithIds.get(id, -1);
            }
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedLayouts = null;
        int[] includedIndexes = null;
        int[] includedLayoutIds = null;
        if (includes != null && index >= 0 && index < includes.layouts.length) {
            includedLayouts = includes.layouts[index];
            includedIndexes = includes.indexes[index];
            includedLayoutIds = includes.layoutIds[index];
        }
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (includedLayouts != null && bindIncluded(bindingComponent, child, bindings,
                    includedLayouts, includedIndexes, includedLayoutIds)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /**
     * Binds child when its tag names one of the layouts included under its parent.
     *
     * @return true when child is the root of an included layout, whose subtree its own binding
     * maps
     */
    private static boolean bindIncluded(DataBindingComponent bindingComponent, View child,
            Object[] bindings, String[] layouts, int[] indexes, int[] layoutIds) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return false;
        }
        for (int j = 0; j < layouts.length; j++) {
            if (tag.equals(LAYOUT_TAG_PREFIX + "/" + layouts[j] + "_0")) {
                if (bindings[indexes[j]] == null) {
                    bindings[indexes[j]] = DataBindingUtil.bind(bindingComponent, child,
                            layoutIds[j]);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The layouts included in a binding layout, by the bindings index of the view that directly
     * contains each include.
     */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * @param index     bindings index of the parent view
         * @param layouts   names of the included layouts, e.g. "home_net_item_title"
         * @param indexes   bindings index where each included layout's binding goes
         * @param layoutIds R.layout id of each
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Listens to one bean for one local field. It holds the binding weakly, so a long-lived bean
     * does not keep a discarded screen's binding alive; once the binding is gone the listener
     * removes itself.
     */
    private static final class PropertyListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;
        final int mLocalFieldId;
        final Observable mTarget;

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<ViewDataBinding>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                sender.removeOnPropertyChangedCallback(this);
                return;
            }
            binding.handleFieldChange(this, sender, propertyId);
        }
    }
}
