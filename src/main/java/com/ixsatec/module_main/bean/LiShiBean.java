/*
 * Backs the speed-test history list. refreshData reads the JSON cached under cesu_cache, parses it
 * with Gson into CeSuCacheBean, copies its entries into the list the adapter already wraps, and
 * then sets a bound flag. Each row binds one ItemBean to item_cesu_jilu through the adapter's item
 * callback.
 */
package com.ixsatec.module_main.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.util.Log;

import com.torremex.weking.baselibrary.base.RVBaseAdapter;
import com.torremex.weking.baselibrary.tools.PreferencesTools;
import com.google.gson.Gson;
import com.ixsatec.module_main.BR;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.databinding.ItemCesuJiluBinding;

import java.util.ArrayList;

public class LiShiBean extends BaseObservable {

    /**
     * The adapter holds this same list, so it must be changed in place rather than replaced.
     */
    private ArrayList<CeSuCacheBean.ItemBean> data = new ArrayList<>();
    private RVBaseAdapter adapter = new RVBaseAdapter()
            .setLayout(R.layout.item_cesu_jilu)
            .setData(data)
            .setItemDataListener((position, itemData, itemBinding) -> {
                ItemCesuJiluBinding binding = (ItemCesuJiluBinding) itemBinding;
                binding.setInfo((CeSuCacheBean.ItemBean) itemData);
            });

    public RVBaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * If the stored string is empty, or parses to no item list, the entries already shown stay as
     * they are.
     */
    public void refreshData() {
        String cesu_cache = PreferencesTools.getString("cesu_cache", "");
        if (!TextUtils.isEmpty(cesu_cache)) {
            Log.i("测速", "历史缓存记录: " + cesu_cache);
            // Malformed JSON makes Gson throw here, and this method does not catch it.
            CeSuCacheBean ceSuCacheBean = new Gson().fromJson(cesu_cache, CeSuCacheBean.class);

            if (ceSuCacheBean != null && ceSuCacheBean.getItem() != null) {
                data.clear();
                data.addAll(ceSuCacheBean.getItem());
                adapter.notifyDataSetChanged();
            }
        }
        // Runs on every call: the flag becomes true when at least one record is present and false
        // when there are none.
        setDataNull(data.size() > 0);
    }

    private boolean dataNull;

    @Bindable
    public boolean isDataNull() {
        return dataNull;
    }

    public LiShiBean setDataNull(boolean dataNull) {
        this.dataNull = dataNull;
        notifyPropertyChanged(BR.dataNull);
        return this;
    }
}
