/*
 * Turns one NetDataBean.ItemBean into a list row: setInfo or invalidateAll sets a dirty bit and
 * asks for a rebind, and executeBindings later reads the item's four getters and writes all four
 * views together. The item is held as a plain reference and is never registered for change events,
 * so edits made inside it show only after setInfo or invalidateAll is called again.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.bean.NetDataBean;

/**
 * Binds one NetDataBean.ItemBean into a value row. Slot 0 is the root, slot 1 the icon, and slots
 * 2 to 4 the title, subtitle and type texts. No view has an id.
 */
public class HomeNetItemViewBindingImpl extends HomeNetItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills the slots only from the
        // tagged bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public HomeNetItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root plus the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeNetItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field is observed, which is why onFieldChange always answers false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find this view's slot leaves the tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first rebind then writes every view, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the invalidate-all bit and lies inside the 0x3 mask, so the views are
                // rewritten from the current mInfo, null included.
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
        // Any other variable id is refused with false, and the item is left unchanged.
        if (BR.info == variableId) {
            setInfo((NetDataBean.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable NetDataBean.ItemBean Info) {
        // Unlike FragmentNetBindingImpl, no updateRegistration call is made here.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setInfo made during this pass sets
        // a new bit and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoTypeText = null;
        String infoSubtitle = null;
        android.graphics.drawable.Drawable infoIcon = null;
        NetDataBean.ItemBean info = mInfo;
        String infoTitle = null;

        // Example: setInfo after a bind leaves flags at 0x1, and 0x1 & 0x3 is 1, so all four
        // getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.typeText
                    infoTypeText = info.getTypeText();
                    // read info.subtitle
                    infoSubtitle = info.getSubtitle();
                    // read info.icon
                    infoIcon = info.getIcon();
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes through the "icon" adapter. With a null info the image and all three
            // texts are cleared.
            com.ixsatec.module_main.bean.NetDataBean.ItemBean.icon(this.mboundView1, infoIcon);
            TextViewBindingAdapter.setText(this.mboundView2, infoTitle);
            TextViewBindingAdapter.setText(this.mboundView3, infoSubtitle);
            TextViewBindingAdapter.setText(this.mboundView4, infoTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
