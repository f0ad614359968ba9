/*
 * Gives fragments a data-binding base. onCreateView inflates the layout from setContent and keeps
 * its binding. onActivityCreated then obtains the view model and calls initData, so initData runs
 * only after the binding and the view model both exist. onDestroy passes destruction on to the
 * view model when one was returned.
 */
package com.torremex.weking.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * fragment通用父类
 * 1：采用MVVM架构，实现ViewDataBinding与ViewMode的绑定(ViewMode需要继承BaseViewMode)；
 * 2：通过DataBindingUtil.inflate(inflater, setContent(), container, false);绑定contentView；
 * @param <T> contentView的绑定类型
 */

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    private BaseViewMode viewMode;
    protected T binding;
    protected abstract void initData();

    protected abstract BaseViewMode viewMode();

    protected abstract int setContent();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, setContent(), container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewMode = viewMode();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewMode != null) {
            viewMode.onDestroy();
        }
    }
}
