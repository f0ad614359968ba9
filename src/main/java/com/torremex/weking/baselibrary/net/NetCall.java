/*
 * Wraps Retrofit and OkHttp calls whose responses are raw strings. The plain calls build a fresh
 * Retrofit service for a base URL the caller gives. The token calls first ask ProvingToken for a
 * token and then send it as a Bearer authorization header against BASE_URL. The status-checking
 * variants parse the body as BaseBean, route codes 601 to 605 to onLoginInvalid and send
 * everything else to onResult. The upload builds a multipart form from a map, reports progress
 * through CmlRequestBody, posts it directly with OkHttp and hands every listener callback to the
 * UI thread.
 */
package com.torremex.weking.baselibrary.net;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.torremex.weking.baselibrary.base.BaseBean;
import com.torremex.weking.baselibrary.net.StringFactory.CmlRequestBody;
import com.torremex.weking.baselibrary.net.StringFactory.StringConverterFactory;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @功能描述：OKhhtp+RetroFit使用介绍
 * 1: 自带Token校验的网络请求接口封装
 * 2: 自带Token校验和登录失效字段校验的网络请求接口封装
 * 2: 自带Token校验文件上传（支持文件上传和文本上传同时提交，以变量名是否是文件地址区分类型）
 */
public class NetCall {
    /**
     * Used by the token and upload calls (and ProvingToken); the plain string calls take their own
     * base URL. Read once from the system property "netcall.base.url", when this class loads.
     */
    static final String BASE_URL = System.getProperty("netcall.base.url", "https://demo.api.example");

    private NetCall() {
    }

    private static NetCall netCall;

    /**
     * Lazily creates the one shared instance on the first call; the object has no fields of its
     * own, so every caller gets the same stateless helper.
     */
    public static NetCall builder() {
        if (netCall == null) {
            netCall = new NetCall();
        }
        return netCall;
    }

    /*****************************************************不带Token效验的方法****************************************************************************/


    /**
     * Rxjava请求回调封装，
     * String字符串返回方式体；
     *
     * @param baseUrl
     * @return
     */
    public WebService builderRtStringFactory(String baseUrl) {
        // Every request builds a new Retrofit and service proxy: the string converter returns
        // bodies as String, and the RxJava adapter makes the service methods return Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(WebService.class);
    }

    /**
     * 请求一个String字符串 的get方法
     *
     * @param url      API接口
     * @param observer 回调观察者
     */
    public Subscription callGetString(String baseUrl, String url, Observer<String> observer) {
        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // observer may touch views; the returned Subscription lets the caller unsubscribe.
        return builderRtStringFactory(baseUrl)
                .getRxJavaGetString(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 请求一个String字符串 的post方法
     *
     * @param url      API接口
     * @param observer 回调观察者
     */
    public Subscription callPostString(String baseUrl, String url, HashMap<String, String> params, Observer<String> observer) {
        return builderRtStringFactory(baseUrl)
                .getRxJavaPostString(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**************************************************带Token效验的方法****************************************************************************/

    /**
     * 对接口进行Token认证后执行get方法请求
     *
     * @param uri      API接口
     * @param callBack 请求回调
     */
    public void callGetStringToken(String uri, Observer<String> callBack) {
        // The request is sent only once a token arrives in proving; if obtaining the token fails,
        // the error goes straight to the observer and no request is made.
        ProvingToken.getThis().provingToken(new ProvingToken.OnProvingListener() {
            @Override
            public void proving(String token) {
                // Retrofit resolves uri against BASE_URL, and the header value is "Bearer "
                // followed by the token; no Subscription is returned to the caller here.
                builderRtStringFactory(BASE_URL)
                        .getGetBeltToken(uri, "Bearer " + token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(callBack);
            }

            @Override
            public void provingErr(Throwable e) {
                callBack.onError(e);
            }
        });
    }

    /**
     * 对接口进行Token认证后执行post方法请求
     *
     * @param uri      API接口
     * @param callBack 请求回调
     */
    public void callPostStringToken(String uri, HashMap<String, String> values, Observer<String> callBack) {
        ProvingToken.getThis().provingToken(new ProvingToken.OnProvingListener() {
            @Override
            public void proving(String token) {
                builderRtStringFactory(BASE_URL)
                        .getPostBeltToken(uri, "Bearer " + token, values)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(callBack);

            }

            @Override
            public void provingErr(Throwable e) {
                callBack.onError(e);
            }
        });
    }

    /**************************************************带Token效验和结果解析的方法****************************************************************************/

    /**
     * 执行已封装了Token认证校验和登录失效校验的Post方法请求
     *
     * @param uri      接口地址
     * @param values   请求参数表
     * @param callBack 请求回调
     */
    public void callPostProvingStatus(String uri, HashMap<String, String> values, OnCallBackListener callBack) {
        // onCompleted is ignored and transport or token errors are forwarded to onErr, so the
        // listener receives at most one result-type callback per response.
        callPostStringToken(uri, values, new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onErr(e);
            }

            @Override
            public void onNext(String s) {
                Log.i("请求返回", "onNext: " + s);
                // A null or empty body produces no callback at all, so the listener hears neither
                // a result nor an error.
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                    //601~605为登录失效相关状态码
                    switch (baseBean.getCode()) {
                        case 601:
                        case 602:
                        case 603:
                        case 604:
                        case 605:
                            callBack.onLoginInvalid(baseBean.getCode(), baseBean.getMsg());
                            break;
                        default:
                            callBack.onResult(s);
                            break;
                    }
                }
            }
        });
    }


    /**
     * 执行已封装了Token认证校验和登录失效校验的get方法请求
     *
     * @param uri          接口地址
     * @param onCallBackListener 请求回调
     */
    public void callGetProvingStatus(String uri, OnCallBackListener onCallBackListener) {
        // Same routing as callPostProvingStatus, but as a token-checked GET and without logging
        // the body.
        callGetStringToken(uri, new Observer<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onCallBackListener.onErr(e);
            }

            @Override
            public void onNext(String s) {
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                    //601~605为登录失效相关状态码
                    switch (baseBean.getCode()) {
                        case 601:
                        case 602:
                        case 603:
                        case 604:
                        case 605:
                            onCallBackListener.onLoginInvalid(baseBean.getCode(), baseBean.getMsg());
                            break;
                        default:
                            onCallBackListener.onResult(s);
                            break;
                    }
                }
            }
        });
    }

    /****************************************************文件上传相关接口调用********************************************************************************/

    public interface OnUploadListener {
        /**
         * Called from CmlRequestBody's progress reports, each one posted to the UI thread by
         * callPostFileTextLoading.
         */
        void loading(long current, long sum, boolean isDown);

        void onResult(String s);

        void onErr(Throwable e);

        void onLoginInvalid(int type, String msg);
    }

    /**
     * onResult and onLoginInvalid arrive on the main thread through observeOn, but onErr after a
     * token failure arrives on whatever thread ProvingToken reports it.
     */
    public interface OnCallBackListener {
        void onErr(Throwable e);

        void onLoginInvalid(int type, String msg);

        void onResult(String s);
    }

    /**
     * 文件上传，带上传百分比显示(带文件验证器，验证是文本参数还是文件参数)
     *
     * @param activity  上下文
     * @param uri       接口地址
     * @param value     参数表
     * @param listener 回调
     */
    public void callPostFileTextLoading(final Activity activity, String uri, HashMap<String, String> value, final OnUploadListener listener) {
        ProvingToken.getThis().provingToken(new ProvingToken.OnProvingListener() {
            @Override
            public void proving(String token) {
                // A new OkHttpClient per upload, used directly instead of Retrofit so the
                // progress-reporting body can be posted.
                OkHttpClient client = new OkHttpClient();
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // HashMap iteration order is unspecified, so the order of parts in the form need
                // not match the order the entries were added.
                for (String key : value.keySet()) {
                    String url = value.get(key);
                    // Null or empty values are skipped and produce no form field.
                    if (!TextUtils.isEmpty(url)) {
                        File file = new File(url);
                        if (file.isFile() && file.exists()) {//如果是有效文件则添加为上传文件搭配文件MediaType＝"image/*"
                            builder.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                            Log.i("传入的参数", "文件: " + url);
                        } else {//否则，添加为参数文件
                            builder.addFormDataPart(key, url);
                            Log.i("传入的参数", "文本参数: " + url);
                        }
                    }
                }
                CmlRequestBody requestBody = new CmlRequestBody(builder.build()) {
                    @Override
                    public void loading(long current, long sum, boolean isDown) {
                        Log.i("添加车位", "总大小: " + sum + "  进度：" + current);
                        // Progress may be reported off the UI thread, so each report is posted to
                        // the activity's UI thread before the listener sees it.
                        activity.runOnUiThread(() -> listener.loading(current, sum, isDown));
                    }
                };
                Request request = new Request.Builder()
                        .post(requestBody)
                        .url(BASE_URL + uri)
                        .addHeader("authorization", "Bearer " + token)
                        .build();
                Call call = client.newCall(request);
                // enqueue runs the call asynchronously, and OkHttp invokes both callbacks on its
                // own threads, never on the UI thread.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, IOException e) {
                        activity.runOnUiThread(() -> listener.onErr(e));
                    }

                    @Override
                    public void onResponse(@NonNull final Call call, @NonNull final Response response) {
                        // The body is read here, on OkHttp's thread, as Android refuses network
                        // reads on the UI thread; a failed read is reported through onErr.
                        String result;
                        try {
                            // string() reads the whole body and can be called only once; the HTTP
                            // status is not checked, so error responses are parsed like any other
                            // body.
                            result = response.body() == null ? null : response.body().string();
                        } catch (IOException e) {
                            activity.runOnUiThread(() -> listener.onErr(e));
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            if (result == null) {
                                // A missing body is reported as an IOException with no message.
                                listener.onErr(new IOException());
                            } else {
                                // Malformed JSON is reported through onErr.
                                try {
                                    // An empty body produces no callback, the same as in the
                                    // Retrofit-based variants.
                                    if (!TextUtils.isEmpty(result)) {
                                        Log.i("图文上传", "图文上传返回结果: " + result);
                                        Gson gson = new Gson();
                                        BaseBean baseBean = gson.fromJson(result, BaseBean.class);
                                        //601~605为登录失效相关状态码
                                        switch (baseBean.getCode()) {
                                            case 601:
                                            case 602:
                                            case 603:
                                            case 604:
                                            case 605:
                                                listener.onLoginInvalid(baseBean.getCode(), baseBean.getMsg());
                                                break;
                                            default:
                                                listener.onResult(result);
                                                break;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    listener.onErr(e);
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void provingErr(Throwable e) {
                // A failure to obtain a token means no upload is attempted; the error reaches the
                // listener on the UI thread.
                activity.runOnUiThread(() -> listener.onErr(e));
            }
        });

    }
}
