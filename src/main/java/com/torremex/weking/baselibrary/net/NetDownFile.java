/*
 * Copies an HTTP response body into a file on OkHttp's background thread and reports through
 * OnDownloadListener. download enqueues the request; onResponse checks the status, makes the
 * folder, copies the body in chunks while posting progress, then posts completion. Any exception
 * on that path becomes onDownLoadErr. Every callback goes through post, which moves it to the main
 * looper and drops it if the call was cancelled by then. All downloads share one instance and its
 * single OkHttpClient.
 */
package com.torremex.weking.baselibrary.net;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：把url的返回体保存到dir/fileName，进度、完成和失败都在主线程回调
 */
public class NetDownFile {
    private static NetDownFile netDownFile;

    /**
     * One client, so every download shares its connection pool and threads.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private NetDownFile() {
    }

    public static NetDownFile buidler() {
        if (netDownFile == null) {
            netDownFile = new NetDownFile();
        }
        return netDownFile;
    }

    /**
     * Starts the download at once and returns its Call. After call.cancel() the listener hears
     * nothing more (not even the error the cancel causes).
     *
     * @param dir created when missing
     */
    public Call download(String url, final String fileName, final String dir, final OnDownloadListener listener) {
        // A malformed url throws IllegalArgumentException here, on the caller's thread, before
        // anything is enqueued.
        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                post(call, () -> listener.onDownLoadErr(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body on every path, including the throws below.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status such as 404 becomes an IOException naming HTTP 404 and ends
                    // in onDownLoadErr.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    File folder = new File(dir);
                    // mkdirs runs only when the path is not already a directory.
                    if (!folder.isDirectory() && !folder.mkdirs()) {
                        throw new IOException("cannot create " + folder);
                    }
                    // -1 when the server sends no length.
                    final long size = body.contentLength();
                    long progress = 0;
                    try (InputStream in = body.byteStream();
                         OutputStream out = new FileOutputStream(new File(folder, fileName))) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            progress += len;
                            // progress keeps changing, so the lambda gets a final copy of it.
                            final long current = progress;
                            // One post per read: a 1 MB body read in chunks of at most 8192 bytes
                            // gives at least 128 progress callbacks.
                            post(call, () -> listener.onDownloadPreogess(current, size));
                        }
                    }
                    // Posted only after both streams are closed, so the whole file is on disk by
                    // then.
                    post(call, listener::onDownloadComplete);
                } catch (Exception e) {
                    post(call, () -> listener.onDownLoadErr(e));
                }
            }
        });
        return call;
    }

    /**
     * Runs the callback on the main thread unless the call was cancelled meanwhile.
     */
    private void post(Call call, Runnable runnable) {
        handler.post(() -> {
            // The cancel check runs on the main thread when the callback runs, so a cancel made
            // before that drops callbacks already queued.
            if (!call.isCanceled()) {
                runnable.run();
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadComplete();

        void onDownLoadErr(Throwable e);

        /**
         * @param progress bytes saved so far
         * @param size     total bytes, -1 when unknown
         */
        void onDownloadPreogess(long progress, long size);
    }
}
