/*
 * Keeps a speed-test screen in step with a CeShuBean: it holds the layout's views and writes the
 * bean's download, delay and upload readings, location name, location icon and push image into
 * them. setInfo registers the bean as local field 0, so the bean's property events reach
 * onFieldChange. onChangeInfo turns each event into one bit of mDirtyFlags. executeBindings takes
 * and clears those bits under the object lock, reads only the bean values whose bits are set, then
 * updates only the matching views. The constructor calls invalidateAll, which sets the 0x80 bit
 * that every mask includes, so the first pass fills every view.
 */
package com.ixsatec.module_main.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.R;

public class FragmentCesuBindingImpl extends FragmentCesuBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that no expression writes to their slots 10 to 22 in the bindings array;
     * slots 0 to 9 are not listed here and hold the root and the views that executeBindings
     * updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.tv_xiazai_title, 12);
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.constraintLayout2, 14);
        sViewsWithIds.put(R.id.tv_yanchi_title, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.tv_shangchuan_title, 17);
        sViewsWithIds.put(R.id.textView5, 18);
        sViewsWithIds.put(R.id.speed_view, 19);
        sViewsWithIds.put(R.id.ll_location, 20);
        sViewsWithIds.put(R.id.tv_change_service, 21);
        sViewsWithIds.put(R.id.tv_start_speed, 22);
    }
    /**
     * Root ConstraintLayout from slot 0; only its tag is touched.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 2, 4 and 6 are the progress bars for download, delay and upload; each is VISIBLE when
     * its reading's "00" test holds and GONE otherwise, the opposite of its text view.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    /**
     * Slot 7 image that CeShuBean.serviceIcon fills from the bean's locationIcon value.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * The bindings array has 23 slots, indices 0 to 22, because 22 is the highest slot used in
     * sViewsWithIds.
     */
    public FragmentCesuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the count of observed local fields: only info, at local id 0. The casts
     * must match the superclass constructor's parameter order, so reordering slots here mis-types
     * the public view fields.
     */
    private FragmentCesuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (com.ixsatec.module_main.ui.view.SpeedView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that let the bound views be found, now that each is held in a field.
        this.ivPush.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView3.setTag(null);
        this.tvDelaySpeed.setTag(null);
        this.tvDownloadSpeed.setTag(null);
        this.tvUploadSpeed.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Schedules the first full pass; until then mDirtyFlags still holds its all-ones start
        // value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80, dropping any other pending bits; that is harmless because
     * every mask in executeBindings includes 0x80. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings takes and zeroes the flags; the check is done
     * under the same lock that every writer of mDirtyFlags holds.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.info and returns false for any other id without touching state. A non-null
     * value that is not a CeShuBean fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.ixsatec.module_main.bean.CeShuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Info) moves the property listener from the old bean to the new one.
     * Bit 0x1 is in every mask, so swapping beans refreshes all views; a null bean makes
     * executeBindings use null, false and 0 for every value.
     */
    @Override
    public void setInfo(@Nullable com.ixsatec.module_main.bean.CeShuBean Info) {
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * Local id 0 is the only observed field, so any other id returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.ixsatec.module_main.bean.CeShuBean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets one bit per bean property, following the flag mapping below. BR._all sets the info bit
     * 0x1, which every mask includes, so it refreshes everything. An unknown property id returns
     * false, so no rebind follows.
     */
    private boolean onChangeInfo(com.ixsatec.module_main.bean.CeShuBean Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.downloadSpeed) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.delaySpeed) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.uploadSpeed) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.locationIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.locationName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.push) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every needed value first, then writes the views. Each group runs when its mask, the
     * 0x80 full-refresh bit plus the 0x1 info bit plus the property's own bit, meets the taken
     * flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String infoDelaySpeed = null;
        java.lang.String infoDownloadSpeed = null;
        int infoLocationIconInt0 = 0;
        com.ixsatec.module_main.bean.CeShuBean info = mInfo;
        java.lang.String infoLocationName = null;
        boolean infoPush = false;
        java.lang.String infoUploadSpeed = null;
        boolean uploadSpeedInt01 = false;
        java.lang.String infoPushUri = null;
        boolean delaySpeedInt01 = false;
        boolean uploadSpeedenpty = false;
        boolean infoLocationNameEmpty = false;
        boolean delaySpeedenpty = false;
        java.lang.String stringInfoUploadSpeed = null;
        java.lang.String stringInfoDelaySpeed = null;
        boolean downloadSpeedInt01 = false;
        boolean downloadSpeedenpty = false;
        java.lang.String stringInfoDownloadSpeed = null;
        int infoUploadSpeedInt01ViewINVISIBLEViewVISIBLE = 0;
        int infoUploadSpeedInt01ViewVISIBLEViewGONE = 0;
        int infoDelaySpeedInt01ViewINVISIBLEViewVISIBLE = 0;
        int infoDelaySpeedInt01ViewVISIBLEViewGONE = 0;
        int infoDownloadSpeedInt01ViewINVISIBLEViewVISIBLE = 0;
        int infoDownloadSpeedInt01ViewVISIBLEViewGONE = 0;
        int infoLocationNameEmptyViewINVISIBLEViewVISIBLE = 0;

        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // 0xff covers bits 0 through 7, every bit that setInfo, onChangeInfo or invalidateAll can
        // set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x89 is 0x80 | 0x08 | 0x01. If only uploadSpeed changes, the flags are 0x08, and
            // 0x08 & 0x89 is 0x08, so this block runs; 0x08 & 0x83 is 0, so the download block is
            // skipped.
            if ((dirtyFlags & 0x89L) != 0) {
                    // read info.uploadSpeed
                    infoUploadSpeed = (info != null) ? info.getUploadSpeed() : null;

                                        // read info.uploadSpeed == ""
                                        uploadSpeedenpty = (infoUploadSpeed)==("");

                                        // read info.uploadSpeed == "00"
                                        uploadSpeedInt01 = (infoUploadSpeed)==("00");
                    if((dirtyFlags & 0x89L) != 0) {
                        if(uploadSpeedenpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x89L) != 0) {
                        if(uploadSpeedInt01) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }
                                    // read info.uploadSpeed == "" ? "00" : info.uploadSpeed
                                    stringInfoUploadSpeed = (uploadSpeedenpty) ? ("00") : (infoUploadSpeed);


                                    // read info.uploadSpeed == "00" ? View.INVISIBLE : View.VISIBLE
                                    infoUploadSpeedInt01ViewINVISIBLEViewVISIBLE = ((uploadSpeedInt01) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                                    // read info.uploadSpeed == "00" ? View.VISIBLE : View.GONE
                                    infoUploadSpeedInt01ViewVISIBLEViewGONE = ((uploadSpeedInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // 0x85 is 0x80 | 0x04 | 0x01: full refresh, info, or delaySpeed. With a null bean the
            // value read is null.
            if ((dirtyFlags & 0x85L) != 0) {
                    // read info.delaySpeed
                    infoDelaySpeed = (info != null) ? info.getDelaySpeed() : null;

                                        // read info.delaySpeed == ""
                                        delaySpeedenpty = (infoDelaySpeed)==("");

                                        // read info.delaySpeed == "00"
                                        delaySpeedInt01 = (infoDelaySpeed)==("00");
                    if((dirtyFlags & 0x85L) != 0) {
                        if(delaySpeedenpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x85L) != 0) {
                        if(delaySpeedInt01) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                                    // read info.delaySpeed == "" ? "00" : info.delaySpeed
                                    stringInfoDelaySpeed = (delaySpeedenpty) ? ("00") : (infoDelaySpeed);


                                    // read info.delaySpeed == "00" ? View.INVISIBLE : View.VISIBLE
                                    infoDelaySpeedInt01ViewINVISIBLEViewVISIBLE = ((delaySpeedInt01) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                                    // read info.delaySpeed == "00" ? View.VISIBLE : View.GONE
                                    infoDelaySpeedInt01ViewVISIBLEViewGONE = ((delaySpeedInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // 0xc1 is 0x80 | 0x40 | 0x01. push and pushUri are read together because
            // CeShuBean.push needs both, even though only the push event sets 0x40.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read info.push
                    infoPush = (info != null) ? info.isPush() : false;
                    // read info.pushUri
                    infoPushUri = (info != null) ? info.getPushUri() : null;
            }
            // 0x83 is 0x80 | 0x02 | 0x01: full refresh, info, or downloadSpeed.
            if ((dirtyFlags & 0x83L) != 0) {
                    // read info.downloadSpeed
                    infoDownloadSpeed = (info != null) ? info.getDownloadSpeed() : null;

                                        // read info.downloadSpeed == ""
                                        downloadSpeedenpty = (infoDownloadSpeed)==("");

                                        // read info.downloadSpeed == "00"
                                        downloadSpeedInt01 = (infoDownloadSpeed)==("00");
                    if((dirtyFlags & 0x83L) != 0) {
                        if(downloadSpeedenpty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0x83L) != 0) {
                        if(downloadSpeedInt01) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                                    // read info.downloadSpeed == "" ? "00" : info.downloadSpeed
                                    stringInfoDownloadSpeed = (downloadSpeedenpty) ? ("00") : (infoDownloadSpeed);


                                    // read info.downloadSpeed == "00" ? View.INVISIBLE : View.VISIBLE
                                    infoDownloadSpeedInt01ViewINVISIBLEViewVISIBLE = ((downloadSpeedInt01) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                                    // read info.downloadSpeed == "00" ? View.VISIBLE : View.GONE
                                    infoDownloadSpeedInt01ViewVISIBLEViewGONE = ((downloadSpeedInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // 0xa1 is 0x80 | 0x20 | 0x01: full refresh, info, or locationName.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read info.locationName
                    infoLocationName = (info != null) ? info.getLocationName() : null;

                                        // read info.locationName == ""
                                        infoLocationNameEmpty = (infoLocationName)==("");
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(infoLocationNameEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read info.locationName == "" ? View.INVISIBLE : View.VISIBLE
                        infoLocationNameEmptyViewINVISIBLEViewVISIBLE = ((infoLocationNameEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x91 is 0x80 | 0x10 | 0x01. A null bean gives 0, which is still passed to
            // serviceIcon.
            if ((dirtyFlags & 0x91L) != 0) {


                    // read info.locationIcon
                    infoLocationIconInt0 = (info != null) ? info.getLocationIcon() : 0;
            }
        }
        // Same mask as the read above, so infoPush and infoPushUri always hold values read in this
        // pass when they are used.
        if ((dirtyFlags & 0xc1L) != 0) {

            // Static method on the bean class that receives the push image view with the uri and
            // the flag.
            com.ixsatec.module_main.bean.CeShuBean.push(this.ivPush, infoPushUri, infoPush);
        }
        // Writes the download group. The text is "00" when the empty-literal test holds and the
        // raw reading otherwise. The bar and the text take their visibility from the same "00"
        // test, so one of them is shown and the other hidden.
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView2.setVisibility(infoDownloadSpeedInt01ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDownloadSpeed, stringInfoDownloadSpeed);
            this.tvDownloadSpeed.setVisibility(infoDownloadSpeedInt01ViewINVISIBLEViewVISIBLE);
        }
        // Delay group, following the same rules as download.
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView4.setVisibility(infoDelaySpeedInt01ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDelaySpeed, stringInfoDelaySpeed);
            this.tvDelaySpeed.setVisibility(infoDelaySpeedInt01ViewINVISIBLEViewVISIBLE);
        }
        // Upload group, following the same rules as download.
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView6.setVisibility(infoUploadSpeedInt01ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvUploadSpeed, stringInfoUploadSpeed);
            this.tvUploadSpeed.setVisibility(infoUploadSpeedInt01ViewINVISIBLEViewVISIBLE);
        }
        // Refreshes the location icon from the value read under the same 0x91 mask.
        if ((dirtyFlags & 0x91L) != 0) {

            com.ixsatec.module_main.bean.CeShuBean.serviceIcon(this.mboundView7, infoLocationIconInt0);
        }
        // When the empty-literal test holds, the name is INVISIBLE, so it still keeps its space in
        // the layout.
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.textView3, infoLocationName);
            this.textView3.setVisibility(infoLocationNameEmptyViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.downloadSpeed
        flag 2 (0x4L): info.delaySpeed
        flag 3 (0x8L): info.uploadSpeed
        flag 4 (0x10L): info.locationIcon
        flag 5 (0x20L): info.locationName
        flag 6 (0x40L): info.push
        flag 7 (0x80L): null
    flag mapping end*/
}
