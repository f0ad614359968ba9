/*
 * Copies the title of one NetDataBean.ItemBean into tvTitle. setInfo stores the bean and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and
 * clears the flags under the lock and, if either bit is set, writes getTitle into the view. The
 * bean is not observed, so a changed title shows only after setInfo or invalidateAll runs again.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.bean.NetDataBean;

/**
 * Binds one NetDataBean.ItemBean's title. Slot 0 is the root and slot 1 the title text.
 */
public class HomeNetItemTitleBindingImpl extends HomeNetItemTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HomeNetItemTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size: the root and the title, with no includes and no views that
        // have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeNetItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the ItemBean is never observed. Only calling setInfo
        // again refreshes the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to find these views are cleared once they are mapped.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass then writes the title even if setInfo is never called, leaving the text
        // empty while info is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((NetDataBean.ItemBean) variable);
        }
        else {
            // Any other id answers false, so the caller learns that this layout lacks that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable NetDataBean.ItemBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending 0x2: invalidateAll followed by setInfo gives 0x3, which is still
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setInfo during binding sets a fresh bit
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetDataBean.ItemBean info = mInfo;
        String infoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null info the title is cleared.
            TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
