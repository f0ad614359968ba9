/*
 * Shows a web page whose URL arrives in the "contentUri" extra, normally through start(). The
 * WebView runs with JavaScript and DOM storage on, the cache off and file access off. WeChat pay
 * and Alipay links are handed to other apps through intents, and all other links load in the same
 * view. A progress bar follows loading, and Back steps through web history before leaving.
 * Lifecycle calls are forwarded to the WebView, and on destroy the view is detached and destroyed.
 */
package com.ixsatec.module_main.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.ixsatec.module_main.R;
import com.ixsatec.module_main.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding> {


    /**
     * The title extra is stored, but intiData reads only "contentUri".
     */
    public static void start(Activity activity, String content, String title) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("contentUri", content);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected int setContent() {
        return R.layout.activity_web;
    }

    @Override
    protected BaseViewMode initViewMode() {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void intiData() {
        visibleToolbar();
        // Null when the activity is started without the extra.
        String contentUri = getIntent().getStringExtra("contentUri");
        WebSettings webSetting = bind.webContent.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不加载缓存内容
        webSetting.setAllowFileAccess(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");//设置编码格式
        bind.webContent.loadUrl(contentUri);
        bind.webContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A WeChat pay URL is opened as an ACTION_VIEW intent. If no app handles it, the
                // exception is printed, and the URL is still reported as handled so the WebView
                // does not try to load the unknown scheme.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (url.contains("platformapi/startApp")) {
                    startAlipayActivity(url);
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startApp")) {
                    startAlipayActivity(url);
                } else {
                    // Returning true stops the WebView from loading the URL itself, so normal
                    // links are reloaded here explicitly in the same view.
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so such pages never display.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                bind.pbProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                bind.pbProgress.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                bind.pbProgress.setVisibility(View.GONE);
            }

        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21; compatibility mode lets some HTTP
            // content load inside HTTPS pages.
            bind.webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        bind.webContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible below 100% and is hidden once the page reports full
                // progress.
                if (newProgress < 100) {
                    bind.pbProgress.setVisibility(View.VISIBLE);
                    bind.pbProgress.setProgress(newProgress);
                } else {
                    bind.pbProgress.setProgress(100);
                    bind.pbProgress.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void setListener() {

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks web history first; only at its start does the default handling close the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && bind.webContent.canGoBack()) { //表示按返回键 时的操作
            bind.webContent.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onResume() {
        super.onResume();
        bind.webContent.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, not just this one.
        bind.webContent.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        bind.webContent.onPause();
        bind.webContent.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before destroy is called. Result code 10000
        // reaches only a caller that used startActivityForResult; start() uses startActivity.
        bind.flContent.removeView(bind.webContent);
        bind.webContent.destroy();
        setResult(10000);
    }


    /**
     * The URL is parsed as an intent: URI. BROWSABLE and a null component make it resolve by
     * action and data instead of naming a component from the page. Parse or launch failures are
     * printed and ignored.
     */
    private void startAlipayActivity(String url) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
