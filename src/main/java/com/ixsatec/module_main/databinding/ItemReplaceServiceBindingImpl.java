/*
 * Binds one selectable service row: the item's name goes to a TextView, and its selected flag
 * shows or hides a check icon. setInfo registers the ServiceItem as an observable in local slot 0.
 * After that, property changes on the bean arrive through onFieldChange and onChangeInfo, which
 * set dirty bits without replacing the item. executeBindings reads the bits and updates only the
 * views whose masks match, so a change to selected alone leaves the name text untouched.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.ReplaceServiceBean;

public class ItemReplaceServiceBindingImpl extends ItemReplaceServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_icon is looked up by id, at slot 3; slots 0 to 2 are the root, the name text and
        // the check icon, mapped by binding tag.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView checkIcon;

    public ItemReplaceServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReplaceServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the ServiceItem registered in setInfo.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            );
        this.clRoot.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings, 0x7 and 0x5, include bit 0x4, so invalidation
                // redoes both the name and the icon visibility.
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
            setInfo((ReplaceServiceBean.ServiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable ReplaceServiceBean.ServiceItem Info) {
        // Registering in slot 0 drops any listener on the previous item and listens to the new
        // one; property changes then reach onFieldChange.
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
                return onChangeInfo((ReplaceServiceBean.ServiceItem) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets 0x1, so the name and icon are redone. A selected change
     * sets only 0x2: 0x2 & 0x7 is nonzero but 0x2 & 0x5 is 0, so only checkIcon updates. Any other
     * property returns false and triggers no rebind.
     */
    private boolean onChangeInfo(ReplaceServiceBean.ServiceItem Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoName = null;
        boolean infoSelected = false;
        int checkIconVisibility = 0;
        ReplaceServiceBean.ServiceItem info = mInfo;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null info, infoSelected stays false and the icon ends up INVISIBLE.
                if (info != null) {
                    // read info.selected
                    infoSelected = info.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(infoSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read info.selected ? View.VISIBLE : View.INVISIBLE
                checkIconVisibility = ((infoSelected) ? (View.VISIBLE) : (View.INVISIBLE));
            // The name is re-read only for bit 0x1 or 0x4, not for a selected-only change.
            if ((dirtyFlags & 0x5L) != 0) {

                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, infoName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.checkIcon.setVisibility(checkIconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.selected
        flag 2 (0x4L): null
        flag 3 (0x8L): info.selected ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): info.selected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
