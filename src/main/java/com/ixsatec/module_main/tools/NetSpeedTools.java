/*
 * Measures download speed by fetching a test file with NetDownFile while polling received-byte
 * counters every 100 ms. Each poll reports the current rate and the highest rate so far to the
 * listener on the main thread. The test ends when the download completes or fails, or 8 seconds
 * after start if it is still running. Every ending goes through stopTestSpeed, which cancels both
 * the download call and the polling subscription. Register the listener before calling
 * startTestSpeed, because every callback is skipped while it is null.
 */
package com.ixsatec.module_main.tools;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.torremex.weking.baselibrary.net.NetDownFile;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class NetSpeedTools {

    private Context context;
    private Subscription subscribe;
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;
    /**
     * Highest rate seen across polls; stopTestSpeed does not reset it, so a second test on the
     * same instance starts from the old peak.
     */
    private long speedSize = 0;
    private OnNetSpeedListener onNetSpeedListener;
    private String downloadUri;
    private Call downloadCall;

    public NetSpeedTools(Context context,String downloadUri) {
        this.context = context;
        this.downloadUri = downloadUri;
        init();
    }

    private void init() {


    }

    public NetSpeedTools setOnNetSpeedListener(OnNetSpeedListener onNetSpeedListener) {
        this.onNetSpeedListener = onNetSpeedListener;
        return this;
    }

    public void startTestSpeed() {
        testDownlod();
        subscribe =
            Observable.interval(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        long nowTotalRxBytes = getTotalRxBytes();
                        long nowTimeStamp = System.currentTimeMillis();
                        // Counters are in KB (see getTotalRxBytes) and time is in ms, so the
                        // result is KB/s. For example, 512 KB received over 100 ms gives 512 *
                        // 1000 / 100 = 5120.
                        long speed = ((nowTotalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));
                        if (speed>speedSize){
                            speedSize  = speed;
                        }
                        // Both baselines move forward on every tick, so each rate covers only the
                        // interval since the previous poll.
                        lastTimeStamp = nowTimeStamp;
                        lastTotalRxBytes = nowTotalRxBytes;
                        if (onNetSpeedListener!=null){
                            onNetSpeedListener.onSpeed(speed,speedSize);
                        }

                    }
                });
        // The Handler binds to the calling thread's Looper. After 8000 ms it reports the peak only
        // if neither the polling nor the download has already been stopped, so a test that ended
        // earlier is not ended again here.
        new Handler().postDelayed(() -> {
            if (onNetSpeedListener!=null&&!subscribe.isUnsubscribed()&&!downloadCall.isCanceled()) {
                onNetSpeedListener.onSpeedEnd(speedSize);
                stopTestSpeed();
            }
        }, 8000);
    }

    private void testDownlod() {
        // The test file is written as testSpeed.config in a folder under external storage; the
        // returned Call is kept so stopTestSpeed can cancel it.
        downloadCall = NetDownFile.buidler().download(downloadUri, "testSpeed.config", Environment.getExternalStorageDirectory() + "/加速器", new NetDownFile.OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                stopTestSpeed();
                if (onNetSpeedListener!=null){
                    onNetSpeedListener.onSpeedEnd(speedSize);
                }
            }

            @Override
            public void onDownLoadErr(Throwable e) {
                stopTestSpeed();
                if (onNetSpeedListener!=null){
                    onNetSpeedListener.onSpeedEnd(speedSize);
                }
                Log.i("网络测速","正在下载测试包err: "+e.toString());

            }

            @Override
            public void onDownloadPreogess(long progress, long size) {

            }
        });
    }

    /**
     * Null checks let this run before startTestSpeed or more than once without failing.
     */
    public void stopTestSpeed() {
        if (downloadCall!=null){
            downloadCall.cancel();
        }
        if (subscribe!=null){
            subscribe.unsubscribe();
        }
        Log.i("网络测速","测速停止了.......");
    }


    private long getTotalRxBytes() {
        // The per-app counter is used only to check support: it returns 0 when unsupported,
        // otherwise the device-wide received total divided by 1024, which is KB.
        return TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);
    }

    /**
     * Speeds passed here are in KB/s; onSpeed runs on the main thread on every 100 ms tick.
     */
    public interface OnNetSpeedListener {
        void onSpeed(long speed,long maxSpeed);

        void onSpeedEnd(long maxSpeed);
    }

}
