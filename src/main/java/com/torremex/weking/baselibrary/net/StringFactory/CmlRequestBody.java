package com.torremex.weking.baselibrary.net.StringFactory;

import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 带进度的请求体：包装一个RequestBody，写出时通过loading报告已写字节数和总大小
 */
public abstract class CmlRequestBody extends RequestBody {

    private final RequestBody requestBody;

    public CmlRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    /**
     * Called on the thread that writes the body (an OkHttp thread), after each chunk.
     *
     * @param current bytes written so far
     * @param sum     contentLength of the wrapped body, -1 when unknown
     * @param isDown  always false: this is an upload
     */
    public abstract void loading(long current, long sum, boolean isDown);

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        final long sum = contentLength();
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            private long current = 0;

            @Override
            public void write(@NonNull Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                current += byteCount;
                loading(current, sum, false);
            }
        });
        requestBody.writeTo(countingSink);
        countingSink.flush();
    }
}
