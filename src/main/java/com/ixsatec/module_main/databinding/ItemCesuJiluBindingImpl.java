/*
 * Binds one row of the saved speed-test history, copying five strings from a
 * CeSuCacheBean.ItemBean into five TextViews. setInfo stores the item, sets a dirty bit and
 * schedules a rebind. executeBindings then takes and clears the bits under the lock and writes
 * every text view in one pass. The item itself is not observed, so a row changes only when setInfo
 * is called again or the whole binding is invalidated.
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
import android.widget.TextView;

import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.CeSuCacheBean;

public class ItemCesuJiluBindingImpl extends ItemCesuJiluBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only R.id.view is looked up by id, at slot 6; slots 0 to 5 hold the root and the views
        // carrying binding tags, which mapBindings places by tag index.
        sViewsWithIds.put(R.id.view, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView speedText;
    @NonNull
    private final TextView downloadText;
    @NonNull
    private final TextView uploadText;

    public ItemCesuJiluBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, one slot per mapped view, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCesuJiluBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange always
        // returns false; bindings[1] and bindings[2] become the base class's textView6 and
        // textView7.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        // Once the views are mapped, their binding tags are cleared.
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.speedText = (TextView) bindings[3];
        this.speedText.setTag(null);
        this.downloadText = (TextView) bindings[4];
        this.downloadText.setTag(null);
        this.uploadText = (TextView) bindings[5];
        this.uploadText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; executeBindings tests the mask 0x3, so it has the
                // same effect as a new info.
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
            setInfo((CeSuCacheBean.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable CeSuCacheBean.ItemBean Info) {
        // Nothing is registered on the item, so edits inside the bean show up only after another
        // setInfo or invalidateAll.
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
        // Flags are copied and cleared under the lock, so a setInfo during this pass sets a fresh
        // bit and triggers a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoUpload = null;
        String infoSpeed = null;
        String infoDownload = null;
        String infoDate = null;
        CeSuCacheBean.ItemBean info = mInfo;
        String infoSSID = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info all five strings stay null and every text view is given null
                // text.
                if (info != null) {
                    // read info.upload
                    infoUpload = info.getUpload();
                    // read info.speed
                    infoSpeed = info.getSpeed();
                    // read info.download
                    infoDownload = info.getDownload();
                    // read info.date
                    infoDate = info.getDate();
                    // read info.SSID
                    infoSSID = info.getSSID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView6, infoDate);
            TextViewBindingAdapter.setText(this.textView7, infoSSID);
            TextViewBindingAdapter.setText(this.speedText, infoSpeed);
            TextViewBindingAdapter.setText(this.downloadText, infoDownload);
            TextViewBindingAdapter.setText(this.uploadText, infoUpload);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
