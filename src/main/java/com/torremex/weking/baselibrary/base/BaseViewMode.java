package com.torremex.weking.baselibrary.base;

/**
 * ViewMode的父类，BaseActivity和BaseFragment在页面销毁时调用onDestroy释放资源
 */
public abstract class BaseViewMode {

    /**
     * Called once by the owning page when it is destroyed; release subscriptions and requests here.
     */
    protected abstract void onDestroy();
}
