/*
 * Builds the list of test locations a user picks from and applies the pick. The constructor fills
 * seven ServiceItem rows and marks selected the one whose name equals the location name already
 * held in the shared CeShuBean. Tapping a row makes it the only selected one, copies its URIs,
 * name and icon into CeShuBean, and then calls the optional listener. Rows bind through
 * item_replace_service.
 */
package com.ixsatec.module_main.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.torremex.weking.baselibrary.BR;
import com.torremex.weking.baselibrary.base.RVBaseAdapter;
import com.torremex.weking.baselibrary.publicInterface.OnItemClickListener;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.databinding.ItemReplaceServiceBinding;

import java.util.ArrayList;

public class ReplaceServiceBean {

    /**
     * Holds seven rows after construction; the adapter wraps this same list.
     */
    private ArrayList<ServiceItem> data = new ArrayList<>();
    /**
     * Optional, and it can be set after construction because the click handler reads it at tap
     * time.
     */
    private OnItemClickListener<ServiceItem> onItemClickListener;
    private RVBaseAdapter adapter = new RVBaseAdapter()
            .setData(data)
            .setLayout(R.layout.item_replace_service)
            .setItemDataListener((position, itemData, itemBinding) -> {
                ItemReplaceServiceBinding binding = (ItemReplaceServiceBinding) itemBinding;
                ServiceItem item = (ServiceItem) itemData;
                // The icon is set by hand from the resource id, since selected is the only
                // bindable property on ServiceItem.
                binding.ivIcon.setImageResource(item.getIcon());
                binding.setInfo(item);
                binding.clRoot.setOnClickListener(v -> {
                    // Compares by reference, so the tapped row is the only one left selected, and
                    // each setSelected call notifies its own row to redraw.
                    for (ServiceItem serviceItem : data) {
                        serviceItem.setSelected(item == serviceItem);
                    }
                    // Name and icon always come from the tapped row; for rows without URIs, null
                    // download and speed URIs are stored in the shared bean.
                    CeShuBean.builder()
                            .setDownloadUri(item.downloadUri)
                            .setSpeedUri(item.speedUri)
                            .setLocationName(item.name)
                            .setLocationIcon(item.icon);
                    // Runs after CeShuBean is updated, so a listener that reads it sees the new
                    // pick.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItem(item, position);
                    }
                });
            });

    public ReplaceServiceBean() {
        addData();
    }

    /**
     * With CeShuBean at its defaults the name equals the first row's, so that row starts selected;
     * if it held the second row's name, only the second would. A name that matches no row leaves
     * none selected.
     */
    private void addData() {
        String locationName = CeShuBean.builder().getLocationName();

        data.add(new ServiceItem().setName("当前位置")
                .setDownloadUri("http://gdown.baidu.com/data/wisegame/bde4cabfa9e77f17/yingyongbao_7372130.apk")
                .setSpeedUri("https://www.baidu.com")
                .setSelected(TextUtils.equals(locationName, "当前位置"))
                .setIcon(R.drawable.morenweizhi));
        data.add(new ServiceItem().setName("中国")
                .setDownloadUri("http://gdown.baidu.com/data/wisegame/bde4cabfa9e77f17/yingyongbao_7372130.apk")
                .setSpeedUri("https://www.baidu.com")
                .setSelected(TextUtils.equals(locationName, "中国"))
                .setIcon(R.drawable.zhongguo));
        // These five rows set no URIs, so their downloadUri and speedUri stay null.
        data.add(new ServiceItem().setName("英国").setSelected(TextUtils.equals(locationName, "英国")).setIcon(R.drawable.yinggup));
        data.add(new ServiceItem().setName("美国").setSelected(TextUtils.equals(locationName, "美国")).setIcon(R.drawable.meigup));
        data.add(new ServiceItem().setName("日本").setSelected(TextUtils.equals(locationName, "日本")).setIcon(R.drawable.riban));
        data.add(new ServiceItem().setName("意大利").setSelected(TextUtils.equals(locationName, "意大利")).setIcon(R.drawable.yidali));
        data.add(new ServiceItem().setName("韩国").setSelected(TextUtils.equals(locationName, "韩国")).setIcon(R.drawable.hangup));
        adapter.notifyDataSetChanged();
    }

    public ReplaceServiceBean setOnItemClickListener(OnItemClickListener<ServiceItem> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public RVBaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Extends BaseObservable so that selected can notify; the other fields change without any
     * notice.
     */
    public static class ServiceItem extends BaseObservable {
        private int icon;
        private String name;
        private String downloadUri;
        private String speedUri;

        @Bindable
        public boolean isSelected() {
            return isSelected;
        }

        public ServiceItem setSelected(boolean selected) {
            isSelected = selected;
            // Uses the BR class imported from baselibrary, so the selected id must exist in that
            // class.
            notifyPropertyChanged(BR.selected);
            return this;
        }

        private boolean isSelected;

        public int getIcon() {
            return icon;
        }

        public ServiceItem setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public String getName() {
            return name;
        }

        public ServiceItem setName(String name) {
            this.name = name;
            return this;
        }

        public String getDownloadUri() {
            return downloadUri;
        }

        public ServiceItem setDownloadUri(String downloadUri) {
            this.downloadUri = downloadUri;
            return this;
        }

        public String getSpeedUri() {
            return speedUri;
        }

        public ServiceItem setSpeedUri(String speedUri) {
            this.speedUri = speedUri;
            return this;
        }
    }
}
