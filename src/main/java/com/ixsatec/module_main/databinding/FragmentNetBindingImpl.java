package com.ixsatec.module_main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.R;

/**
 * Binds a NetDataBean. The bean's adapter is set on the RecyclerView; the included title has its
 * own binding, which NetFragment feeds directly.
 */
public class FragmentNetBindingImpl extends FragmentNetBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included home_net_item_title sits directly in the root (slot 0) and takes slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"home_net_item_title"},
            new int[] {2},
            new int[] {R.layout.home_net_item_title});
        // The refresh layout has an id but no binding expression, so it follows the bound slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_refresh, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentNetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root, the list, the included title and the
        // refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the bean registered as field
        // 0 in setInfo. Slot 2 already holds the included layout's binding, not its root view.
        super(bindingComponent, root, 1
            , (HomeNetItemTitleBinding) bindings[2]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is in the only mask, 0x3, so the adapter is set again.
                mDirtyFlags = 0x2L;
        }
        // The included title is invalidated along with this binding.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.ixsatec.module_main.bean.NetDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.ixsatec.module_main.bean.NetDataBean Info) {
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
                return onChangeInfo((com.ixsatec.module_main.bean.NetDataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.ixsatec.module_main.bean.NetDataBean Info, int fieldId) {
        // The layout reads no @Bindable property of the bean, so only BR._all marks it dirty. A
        // dataState change reports no change here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsatec.module_main.bean.NetDataBean info = mInfo;
        com.ixsatec.module_main.ui.view.RVNetAdapter infoAdapter = null;

        // 0x3 is the bean or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.adapter
                    infoAdapter = info.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean passes a null adapter to the list.
            this.rvContent.setAdapter(infoAdapter);
        }
        // The included title's pending bindings are run by executePendingBindings, which also
        // runs the bindings registered with setContainedBinding.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
