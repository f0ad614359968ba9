/*
 * Keeps a history-list screen in step with a LiShiBean. The LinearLayout is GONE when the bean's
 * dataNull is true and VISIBLE otherwise, and the bean's adapter is set on the RecyclerView.
 * setInfo and the bean's change events set bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock and updates only the views whose masks they meet. Bit 0x4, set by
 * invalidateAll from the constructor, refreshes both views.
 */
package com.ixsatec.module_main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixsatec.module_main.BR;

public class FragmentLishiBindingImpl extends FragmentLishiBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because all three views in the layout, root, list container and list, are
        // bound views found without an id map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Three slots: 0 root, 1 LinearLayout, 2 RecyclerView.
     */
    public FragmentLishiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLishiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only info is observed, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.linearLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is in both masks, 0x7 and 0x5, so it forces both the visibility and the adapter to
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setInfo((com.ixsatec.module_main.bean.LiShiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in both masks, so a new bean, or null, refreshes both views. updateRegistration
     * moves the change listener to the new bean first.
     */
    @Override
    public void setInfo(@Nullable com.ixsatec.module_main.bean.LiShiBean Info) {
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.ixsatec.module_main.bean.LiShiBean) object, fieldId);
        }
        return false;
    }
    /**
     * A dataNull event sets 0x2, which only the 0x7 mask includes, so just the container's
     * visibility is refreshed and the adapter is not read again. Any other property returns false
     * unless it is BR._all.
     */
    private boolean onChangeInfo(com.ixsatec.module_main.bean.LiShiBean Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dataNull) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int infoDataNullViewGONEViewVISIBLE = 0;
        com.ixsatec.module_main.bean.LiShiBean info = mInfo;
        boolean infoDataNull = false;
        com.torremex.weking.baselibrary.base.RVBaseAdapter infoAdapter = null;

        // Taking and zeroing in one locked step keeps changes made during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x7L) != 0) {


            // A null bean reads as dataNull false, which gives VISIBLE for the container.
            if ((dirtyFlags & 0x7L) != 0) {
                    // read info.dataNull
                    infoDataNull = (info != null) ? info.isDataNull() : false;
                    if((dirtyFlags & 0x7L) != 0) {
                        if(infoDataNull) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                        // read info.dataNull ? View.GONE : View.VISIBLE
                        infoDataNullViewGONEViewVISIBLE = ((infoDataNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x5 is 0x4 | 0x1 and leaves out the dataNull bit 0x2, so only a new bean or a full
            // refresh sets the adapter.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read info.adapter
                    infoAdapter = (info != null) ? info.getAdapter() : null;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.linearLayout.setVisibility(infoDataNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null bean passes a null adapter, which leaves the list with no adapter.
            this.rvContent.setAdapter(infoAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.dataNull
        flag 2 (0x4L): null
        flag 3 (0x8L): info.dataNull ? View.GONE : View.VISIBLE
        flag 4 (0x10L): info.dataNull ? View.GONE : View.VISIBLE
    flag mapping end*/
}
