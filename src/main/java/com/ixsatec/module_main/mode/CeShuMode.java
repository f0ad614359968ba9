/*
 * Runs one network speed test as a chain of steps: delay, then download, then simulated upload,
 * then save to history. Each step starts the next from its own completion callback, including on
 * failure, so the chain always reaches saveCesu unless onDestroy cuts it off. The steps share
 * dataBean, which holds the URIs and the result strings. Progress goes to an OnSpeedBackListener.
 * A step with an empty URI waits 4 seconds on the handler and records a failure marker ("8s" or
 * "err") that saveCesu checks when formatting. Call dataSpeed to start a run, and onDestroy to
 * cancel the request, the upload ticker and pending delayed tasks.
 */
package com.ixsatec.module_main.mode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.torremex.weking.baselibrary.net.NetCall;
import com.torremex.weking.baselibrary.tools.PreferencesTools;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.ixsatec.module_main.bean.CeShuBean;
import com.ixsatec.module_main.bean.CeSuCacheBean;
import com.ixsatec.module_main.tools.NetSpeedTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CeShuMode {

    /**
     * Holds the delay request; subscribe below holds the upload ticker.
     */
    private Subscription subscription;
    private CeShuBean dataBean;
    private OnSpeedBackListener onSpeedBackListener;
    private Subscription subscribe;
    private NetSpeedTools speedTools;
    /**
     * The handler uses the looper of the thread that built this object; the 4-second fallbacks run
     * on it, and onDestroy removes them.
     */
    private Handler handler = new Handler(Looper.myLooper());

    public CeShuMode(OnSpeedBackListener onSpeedBackListener) {
        this.onSpeedBackListener = onSpeedBackListener;
        dataBean = CeShuBean.builder();
    }

    public void dataSpeed() {

        if (onSpeedBackListener != null) {
            onSpeedBackListener.onSpeedStart();
        }
        delaySpeed();

    }

    //获取延迟
    private void delaySpeed() {
        dataBean.setSpeedTitle("正在测试延迟...");
        dataBean.setDelaySpeed("00");
        // The start time is taken before the request is issued, so the delay covers the whole
        // request until onCompleted.
        final long startTime = System.currentTimeMillis();
        String speedUri = dataBean.getSpeedUri();
        if (!TextUtils.isEmpty(speedUri)) {
            // Both onCompleted and onError unsubscribe and then call downloadSpeed, so the test
            // goes on whether or not the delay request succeeds.
            subscription = NetCall.builder().callGetString(speedUri, "", new Observer<String>() {
                @Override
                public void onCompleted() {
                    long endTime = System.currentTimeMillis();
                    // Elapsed milliseconds, stored and later shown with an "ms" suffix.
                    long expendMs = endTime - startTime;
                    dataBean.setDelaySpeed(expendMs + "");

                    if (onSpeedBackListener != null) {
                        onSpeedBackListener.onDelaySpeed(expendMs);
                    }
                    if (subscription != null) {
                        subscription.unsubscribe();
                    }
                    downloadSpeed();
                }

                @Override
                public void onError(Throwable e) {
                    Log.i("测速", "延迟测试回去结果过onNext: " + e.toString());
                    // saveCesu matches this exact "8s" string to leave off the ms suffix.
                    dataBean.setDelaySpeed("8s");
                    if (onSpeedBackListener != null) {
                        onSpeedBackListener.onDelaySpeed(0);

                    }
                    if (subscription != null) {
                        subscription.unsubscribe();
                    }
                    downloadSpeed();
                }

                @Override
                public void onNext(String s) {
                    Log.i("测速", "延迟测试回去结果过onNext: " + s);
                }
            });
        } else {
            // With no URI, the same failure path runs after 4000 ms.
            handler.postDelayed(() -> {
                dataBean.setDelaySpeed("8s");
                if (onSpeedBackListener != null) {
                    onSpeedBackListener.onDelaySpeed(0);

                }
                if (subscription != null) {
                    subscription.unsubscribe();
                }
                downloadSpeed();
            }, 4000);
        }


    }

    //获取下载速率
    private void downloadSpeed() {
        // Cancels an upload ticker left over from an earlier run before starting again.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }

        dataBean.setSpeedTitle("正在测试下载速度...");
        dataBean.setDownloadSpeed("00");
        String downloadUri = dataBean.getDownloadUri();
        if (!TextUtils.isEmpty(downloadUri)) {
            speedTools = new NetSpeedTools(Utils.getApp(), downloadUri);

            speedTools.setOnNetSpeedListener(new NetSpeedTools.OnNetSpeedListener() {
                @Override
                public void onSpeed(long speed, long maxSpeed) {
                    //speed速率

                    Log.i("测试", "下载速度测试中 : " + speed);

                    if (onSpeedBackListener != null) {
                        onSpeedBackListener.onDownloadSpeedChange(speed);
                    }
                }

                @Override
                public void onSpeedEnd(long maxSpeed) {
                    // maxSpeed is stored as the download result and is also the basis for the
                    // simulated upload.
                    dataBean.setDownloadSpeed("" + maxSpeed);
                    uploadSpeed(maxSpeed);
                }
            });
            speedTools.startTestSpeed();
        } else {
            // Reports 0 at once and again after 4 s, then records "err" and passes -1, which sends
            // uploadSpeed into its failure branch.
            if (onSpeedBackListener != null) {
                onSpeedBackListener.onDownloadSpeedChange(0);

            }
            handler.postDelayed(() -> {
                if (onSpeedBackListener != null) {
                    onSpeedBackListener.onDownloadSpeedChange(0);

                }
                dataBean.setDownloadSpeed("err");
                uploadSpeed(-1);
            }, 4000);
        }
    }

    /**
     * Last simulated upload value; it is the one saved when the ticker finishes.
     */
    private long uploadSpeed;
    /**
     * Counts ticks of the upload ticker and is reset at the start of each run.
     */
    private int index = 0;

    private void uploadSpeed(long downloadSpeed) {

        // Any non-positive download speed goes to the failure branch, including a measured
        // maxSpeed of 0 and the -1 from a missing URI.
        if (downloadSpeed > 0) {
            index = 0;

            dataBean.setUploadSpeed("00");
            dataBean.setSpeedTitle("正在测试上传速度...");

            //上传速率为模拟值：下载速度的一半加上随机数
            subscribe = Observable.interval(100, TimeUnit.MILLISECONDS)
                    //由于interval默认在新线程，所以我们应该切回主线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(number -> {
                        // With index running from 0 to 10, the listener gets 11 values at 100 ms
                        // intervals, and the 12th tick, about 1.2 s in, ends the test.
                        if (index <= 10) {
                            index++;
                            long cha = (downloadSpeed / 2);
                            // Example: downloadSpeed 1000 gives cha 500; Math.random()*500 + 1
                            // lies in [1, 501), which casts to 1..500, so the upload is 501..1000.
                            // With downloadSpeed 1, integer division gives cha 0 and the upload is
                            // 1.
                            uploadSpeed = cha + (int) (Math.random() * ((cha - 1) + 1) + 1);
                            Log.i("测试", "上传速度测试中 : " + uploadSpeed);
                            if (onSpeedBackListener != null) {
                                onSpeedBackListener.onUploadSeed(uploadSpeed);
                            }
                        } else {
                            dataBean.setSpeedTitle("测试结束");

                            // The ticker stops before the result is saved, so exactly one record
                            // is written per run.
                            subscribe.unsubscribe();
                            if (onSpeedBackListener != null) {
                                onSpeedBackListener.onSpeedEnd();

                            }
                            dataBean.setUploadSpeed(uploadSpeed + "");
                            saveCesu();



                        }

                    });

        } else {
            if (onSpeedBackListener != null) {
                onSpeedBackListener.onUploadSeed(0);
            }
            // Failure branch: reports 0, waits 4 s, then records "err", ends the test and saves.
            dataBean.setUploadSpeed("00");
            handler.postDelayed(() -> {

                dataBean.setSpeedTitle("测试结束");


                if (onSpeedBackListener != null) {
                    onSpeedBackListener.onUploadSeed(0);
                    onSpeedBackListener.onSpeedEnd();

                }
                dataBean.setUploadSpeed("err");
                saveCesu();



                if (subscribe != null) {
                    subscribe.unsubscribe();
                }

            }, 4000);
        }

    }

    public void getIpToLocation() {
    }


    /**
     * Stops the download test, cancels both subscriptions and drops every pending handler task, so
     * no stage goes on after teardown.
     */
    public void onDestroy() {
        if (speedTools != null) {
            speedTools.stopTestSpeed();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        handler.removeCallbacksAndMessages(null);
    }

    public interface OnSpeedBackListener {

        void onSpeedStart();

        void onSpeedEnd();

        void onDownloadSpeedChange(long speed);//速度单位为kB/s

        void onUploadSeed(long speed);  //速度单位为kB/s

        /**
         * Receives the delay in milliseconds from onCompleted, or 0 when the delay test failed.
         */
        void onDelaySpeed(long delay);
    }

    @SuppressLint("SimpleDateFormat")
    private void saveCesu() {

        // History is kept as JSON under "cesu_cache"; an empty string means no history yet, and a
        // new list is created.
        String cesu_cache = PreferencesTools.getString("cesu_cache", "");
        CeSuCacheBean bean = null;
        if (!TextUtils.isEmpty(cesu_cache)) {
            Log.i("测速", "历史缓存记录: " + cesu_cache);
            bean = new Gson().fromJson(cesu_cache, CeSuCacheBean.class);

            // Only a list of more than 20 entries loses its last entry. Example: 21 entries drop
            // to 20 and grow back to 21 once the new record is added.
            if(bean.getItem()!=null && bean.getItem().size() > 20) {
                bean.getItem().remove(bean.getItem().size()-1);
            }
        }

        if (bean == null) {
            bean = new CeSuCacheBean();
            bean.setItem(new ArrayList<>());
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The new record is inserted at index 0, so history runs newest first. Units are appended
        // except for the failure markers. Example: a delay of "35" becomes the prefix plus "35ms",
        // while "8s" gets no suffix.
        bean.getItem().add(0, new CeSuCacheBean.ItemBean().setDate(simpleDateFormat.format(new Date(System.currentTimeMillis())))
                .setDownload(TextUtils.equals(dataBean.getDownloadSpeed(), "err") ? "下载：" + dataBean.getDownloadSpeed() : ("下载：" + dataBean.getDownloadSpeed() + "KB/s"))
                .setSpeed(TextUtils.equals(dataBean.getDelaySpeed(), "8s") ? "延迟：" + dataBean.getDelaySpeed() : "延迟：" + dataBean.getDelaySpeed() + "ms")
                .setUpload(TextUtils.equals(dataBean.getUploadSpeed(), "err") ? "上传：" + dataBean.getUploadSpeed() : "上传：" + dataBean.getUploadSpeed() + "KB/s").setSSID(getSSID()));

        String s = new Gson().toJson(bean);
        PreferencesTools.putString("cesu_cache", s);

        Log.i("测速", "测速完成缓存记录: " + s);
        handler.removeMessages(0);


    }

    /**
     * Returns the active network's extra info on Wi-Fi, or a fixed label for mobile data or for no
     * connection.
     */
    private String getSSID() {
        String netWorkState = "";
        if (NetworkUtils.isWifiConnected()) {
            ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            netWorkState = info.getExtraInfo();
        } else if (NetworkUtils.isMobileData()) {
            netWorkState = "移动网络";
        } else {
            netWorkState = "未连接";
        }
        return netWorkState;
    }
}
