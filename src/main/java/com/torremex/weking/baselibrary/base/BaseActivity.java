/*
 * Supplies a common activity shell. onCreate makes the status bar transparent and lets the layout
 * extend under it, locks the screen to portrait, inflates a shared layout holding a toolbar, and
 * inflates the subclass layout into that layout's content frame through data binding. Only then
 * does it call the hooks initViewMode, intiData and setListener, in that order, so they can
 * already use bind and the toolbar. The title helpers switch the toolbar between a text title and
 * a custom view, and its right side can show text or an image. onDestroy unregisters the activity
 * from ActivityTools and passes destruction on to the view model.
 */
package com.torremex.weking.baselibrary.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torremex.weking.baselibrary.R;
import com.torremex.weking.baselibrary.tools.ActivityTools;

/**
 * 项目通用Activity
 * 1：采用MVVM架构，实现ViewDataBinding与ViewMode的绑定(ViewMode需要继承BaseViewMode)；
 * 2：封装了toolbar的操作；
 *
 * @param <T> contentView的绑定类型
 */

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Simple name of the runtime subclass, so log tags name the concrete screen rather than this
     * base class.
     */
    protected final String TAG = getClass().getSimpleName();
    public Toolbar toolbar;
    //toolbar控件实例化
    private TextView tvTitle, subTitle;
    private FrameLayout flToolbarLayout;
    private ImageView ivSubImage;

    /**
     * Null until onCreate has inflated the content, so subclasses must not read it before their
     * hooks run.
     */
    public T bind;
    /**
     * Held only so onDestroy can notify it; stays null if initViewMode returns null.
     */
    private BaseViewMode viewMode;

    /**
     * Layout resource id of the page body, which is inflated into fl_content.
     */
    protected abstract int setContent();

    protected abstract void intiData();

    protected abstract void setListener();

    protected abstract BaseViewMode initViewMode();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏透明，内容延伸到状态栏下方
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        //禁用横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The lookups below expect activity_base to contain these ids; any helper used on a view
        // that was not found throws a NullPointerException.
        setContentView(R.layout.activity_base);
        //初始化toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Hides the action bar's own title, because titles are shown through tvTitle instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //添加toolbar内容
        tvTitle = findViewById(R.id.tv_title);
        subTitle = findViewById(R.id.tv_subtitle);
        flToolbarLayout = findViewById(R.id.toolbar_layout);
        ivSubImage = findViewById(R.id.iv_subtitle_image);
        FrameLayout flContent = findViewById(R.id.fl_content);
        //绑定contentView
        bind = DataBindingUtil.inflate(LayoutInflater.from(this), setContent(), flContent, true);
        viewMode = initViewMode();
        intiData();
        setListener();
    }

    /**
     * 设置页面返回按键和标题
     */
    public void setBackAndTitle(boolean isShowBack, String title) {
        // Passes isBackImg as false, so the default up indicator and the title colour are kept.
        setBackAndTitle(false, isShowBack, title);
    }

    /**
     * @param isBackImg   是否使用自带返回图标
     * @param isShowBack  是否显示返回按钮
     * @param title       传入的标题
     */
    public void setBackAndTitle(boolean isBackImg, boolean isShowBack, String title) {
        // Besides setting the text, this makes the toolbar visible again and hides any custom
        // toolbar view.
        setTitle(title);
        if (isShowBack) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // The custom arrow and primary-colour title apply only when a back button is shown at
            // all.
            if (isBackImg) {
                supportActionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_arrow_back));
                tvTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            // The navigation arrow behaves like the system back key; setToolbarBack can replace
            // this handler afterwards.
            toolbar.setNavigationOnClickListener(view -> {
                //处理返回按钮事件
                onBackPressed();
            });
        }
    }

    /**
     * Hides the toolbar with GONE so it takes no space; a later setTitle shows it again.
     */
    public void visibleToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void setToolbarBack(View.OnClickListener listener) {
        // A null listener leaves the current navigation handler in place.
        if (listener != null) {
            toolbar.setNavigationOnClickListener(listener);
        }
    }

    /**
     * 设置标题栏内容
     *
     * @param title
     */

    public void setTitle(String title) {
        if (toolbar.getVisibility() != View.VISIBLE) {
            toolbar.setVisibility(View.VISIBLE);
        }
        // The text title and the custom view in flToolbarLayout exclude each other;
        // setAddToolarLayout applies the reverse switch.
        flToolbarLayout.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    /**
     * 设置toolbar右侧文本内容
     *
     * @param text
     */
    public void setSubTitle(String text) {
        subTitle.setText(text);
        subTitle.setVisibility(View.VISIBLE);
    }

    public void visibleSubTitle() {
        subTitle.setVisibility(View.GONE);
    }

    public void showSubImage() {
        ivSubImage.setVisibility(View.VISIBLE);
    }

    public void goneSubImage() {
        ivSubImage.setVisibility(View.GONE);
    }

    /**
     * 添加标题右侧文本点击事件
     *
     * @param clickListener
     */
    public void setSubTitleOnClicklistener(View.OnClickListener clickListener) {
        subTitle.setOnClickListener(clickListener);
    }


    /**
     * 显示右侧图片并添加点击事件
     *
     * @param imageId       图片id
     * @param clickListener 点击事件
     */
    public void setSubImage(@DrawableRes int imageId, View.OnClickListener clickListener) {
        ivSubImage.setImageResource(imageId);
        ivSubImage.setVisibility(View.VISIBLE);
        // A null listener keeps whatever click handler the image had before.
        if (clickListener != null) {
            ivSubImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ActivityTools has to be told about the destroyed activity; the view model is then
        // notified once and its reference cleared.
        ActivityTools.removeActivity(this);
        if (viewMode != null) {
            viewMode.onDestroy();
            viewMode = null;
        }
    }

    /**
     * 添加View到toolbar
     * @param view
     */
    public void setAddToolarLayout(View view) {
        // Each call adds another child without removing earlier ones, so repeated calls stack
        // views in the toolbar.
        flToolbarLayout.addView(view);
        flToolbarLayout.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
    }
}
