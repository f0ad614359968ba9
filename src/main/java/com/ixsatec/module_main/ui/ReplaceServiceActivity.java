/*
 * Shows a region list bound to a new ReplaceServiceBean and closes as soon as any item is clicked,
 * without calling setResult, so the caller receives no result.
 */
package com.ixsatec.module_main.ui;

import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.ReplaceServiceBean;
import com.ixsatec.module_main.databinding.ActivityReplaceServiceBinding;

public class ReplaceServiceActivity extends BaseActivity<ActivityReplaceServiceBinding> {

    @Override
    protected int setContent() {
        return R.layout.activity_replace_service;
    }

    @Override
    protected BaseViewMode initViewMode() {
        return null;
    }

    @Override
    protected void intiData() {
        setBackAndTitle(true,true,"选择地区");
        ReplaceServiceBean replaceServiceBean  =new ReplaceServiceBean();
        bind.setInfo(replaceServiceBean);
        replaceServiceBean.setOnItemClickListener((item, position) -> finish());
    }

    @Override
    protected void setListener() {

    }
}
