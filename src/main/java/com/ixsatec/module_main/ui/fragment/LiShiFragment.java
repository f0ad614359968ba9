/*
 * Shows a history list bound to a bean created in initData; getData reloads the bean's data and
 * scrolls the list back to its first row, and it can be called again later to refresh.
 */
package com.ixsatec.module_main.ui.fragment;

import com.torremex.weking.baselibrary.base.BaseFragment;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.LiShiBean;
import com.ixsatec.module_main.databinding.FragmentLishiBinding;

public class LiShiFragment extends BaseFragment<FragmentLishiBinding> {
    private LiShiBean liShiBean;

    @Override
    protected int setContent() {
        return R.layout.fragment_lishi;
    }

    @Override
    protected void initData() {
        liShiBean = new LiShiBean();
        binding.setInfo(liShiBean);
        getData();
    }

    public void getData() {
        liShiBean.refreshData();

        binding.rvContent.scrollToPosition(0);
    }

    @Override
    protected BaseViewMode viewMode() {
        return null;
    }
}
