/*
 * Splash screen. It shows a background image, then requests a JSON switch from a remote endpoint.
 * When the body is non-empty, it is parsed into a PushBean, and its push flag, URI and content are
 * passed to CeShuBean.builder(). Then either WebActivity opens with the bean's web content or
 * MainActivity starts. An error or an empty body leads straight to MainActivity. Every path
 * finishes the splash, so Back never returns to it.
 */
package com.ixsatec.module_main.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.net.NetCall;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.bean.CeShuBean;
import com.ixsatec.module_main.bean.PushBean;
import com.ixsatec.module_main.databinding.ActivityStartBinding;
import com.umeng.analytics.MobclickAgent;

import rx.Observer;

/**
 * 启动页  访问接口判断是否打开推送广告
 */
public class StartActivity extends BaseActivity<ActivityStartBinding> {

    private Handler handler;
    @Override
    protected int setContent() {
        return R.layout.activity_start;
    }

    @Override
    protected BaseViewMode initViewMode() {
        return null;
    }

    @Override
    protected void intiData() {
        visibleToolbar();
        Glide.with(bind.ivImage).load(R.drawable.bg_start).into(bind.ivImage);

    }

    @Override
    protected void setListener() {
        // onCompleted stays empty because onError and every branch of onNext already navigate and
        // finish.
        NetCall.builder().callGetString("https://mockapi.eolinker.com", "/YOUR_MOCK_PROJECT_ID/天行极速", new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG,"广告开关onError: "+e.toString());
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onNext(String s) {
                Log.i(TAG,"广告开关onNext: "+s);
                if (!TextUtils.isEmpty(s)){
                    PushBean pushBean = new Gson().fromJson(s, PushBean.class);
                    CeShuBean.builder().setPush(pushBean.isPush()).setPushUri(pushBean.getPushUri()).setPushContent(pushBean.getPushContent());
                    if (pushBean.isStartWeb()){
                        // The title is passed empty; in this branch MainActivity is not started,
                        // so closing the web page does not lead to the tab screen.
                        WebActivity.start(StartActivity.this,pushBean.getWebContent(),"");
                        finish();
                    }else {
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                        finish();
                    }

                } else {
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler!=null){
            handler = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }
}
