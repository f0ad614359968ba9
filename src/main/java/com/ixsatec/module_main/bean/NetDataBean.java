/*
 * Holds the rows of a network info list shown by RVNetAdapter, plus a bound state flag. The
 * adapter is built once over the final data list, so setData refreshes it by replacing that list's
 * contents and calling notifyDataSetChanged. itemData is a separate list that only its own getter
 * and setter touch. ItemBean rows carry a type code, icon, title, subtitle and type text, and a
 * binding adapter puts the icon on an ImageView.
 */
package com.ixsatec.module_main.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.ui.view.RVNetAdapter;

import java.util.ArrayList;

public class NetDataBean extends BaseObservable {

    /**
     * Final and shared with the adapter, so its contents change but the reference never does.
     */
    private final ArrayList<ItemBean> data = new ArrayList<>();

    private RVNetAdapter adapter;

    public NetDataBean() {
        adapter = new RVNetAdapter(data);
    }

    /**
     * Clears before copying, so passing the list that getData returns would leave it empty; a null
     * argument fails at addAll.
     */
    public NetDataBean setData(ArrayList<ItemBean> data) {
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
        return this;
    }

    public RVNetAdapter getAdapter() {
        return adapter;
    }

    /**
     * Starts true until setDataState is called.
     */
    private boolean isDataState = true;
    /**
     * Not linked to the adapter; changing it does not redraw the list.
     */
    private ArrayList<ItemBean> itemData;

    public ArrayList<ItemBean> getData() {
        return data;
    }

    public ArrayList<ItemBean> getItemData() {
        return itemData;
    }

    public NetDataBean setItemData(ArrayList<ItemBean> itemData) {
        this.itemData = itemData;
        return this;
    }

    @Bindable
    public boolean isDataState() {
        return isDataState;
    }

    public NetDataBean setDataState(boolean dataState) {
        isDataState = dataState;
        notifyPropertyChanged(BR.dataState);
        return this;
    }

    public static class ItemBean {

        /**
         * Expected to be TYPE_TITLE or TYPE_ITEM; left unset it stays 0, which equals TYPE_TITLE.
         */
        private int itemType;
        public static final int TYPE_TITLE = 0;
        public static final int TYPE_ITEM = 1;
        private Drawable icon;
        private String title;
        private String subtitle;

        private String typeText;

        public int getItemType() {
            return itemType;
        }

        public ItemBean setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public String getTypeText() {
            return typeText;
        }

        public ItemBean setTypeText(String typeText) {
            this.typeText = typeText;
            return this;
        }

        public Drawable getIcon() {
            return icon;
        }

        public ItemBean setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public ItemBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public ItemBean setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Runs for an icon attribute on an ImageView; a null drawable clears the image.
         */
        @BindingAdapter("icon")
        public static void icon(ImageView view, Drawable drawable) {
            view.setImageDrawable(drawable);
        }
    }
}
