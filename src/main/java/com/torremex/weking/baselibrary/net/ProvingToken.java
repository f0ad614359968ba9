/*
 * Asks for an access token by sending fixed client credentials through WebService's getPostCall
 * and reports one outcome through OnProvingListener. provingToken builds a Retrofit client against
 * NetCall.BASE_URL with a Gson converter and enqueues the request. A successful response carrying
 * a token goes to proving. An HTTP error or a body without a token becomes an IOException for
 * provingErr.
 */
package com.torremex.weking.baselibrary.net;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.torremex.weking.baselibrary.net.bean.ServiceTokenBean;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 向服务器(/accessToken)请求token，成功交给proving，任何失败交给provingErr
 */
public class ProvingToken {
    /**
     * Placeholder credentials, like NetCall's BASE_URL.
     */
    private static final String CLIENT_ID = "demo_client_id";
    private static final String SECRET = "demo_secret";

    private static ProvingToken provingToken;

    private ProvingToken() {
    }

    public static ProvingToken getThis() {
        if (provingToken == null) {
            provingToken = new ProvingToken();
        }
        return provingToken;
    }

    /**
     * Asks for a new token on every call; the listener is called once, on Retrofit's callback
     * thread (the main thread on Android).
     */
    public void provingToken(OnProvingListener listener) {
        // A new Retrofit and service are built on every call; nothing is cached between calls.
        WebService webService = new Retrofit.Builder()
                .baseUrl(NetCall.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WebService.class);
        webService.getPostCall(CLIENT_ID, SECRET).enqueue(new Callback<ServiceTokenBean>() {
            @Override
            public void onResponse(@NonNull Call<ServiceTokenBean> call, @NonNull Response<ServiceTokenBean> response) {
                // Null for non-2xx responses, so it is read here but used only after the status
                // check.
                ServiceTokenBean bean = response.body();
                if (!response.isSuccessful()) {
                    listener.provingErr(new IOException("token request failed: HTTP " + response.code()));
                } else if (bean == null || TextUtils.isEmpty(bean.getToken())) {
                    listener.provingErr(new IOException("token request failed: no token"));
                } else {
                    listener.proving(bean.getToken());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ServiceTokenBean> call, @NonNull Throwable t) {
                // Network errors and unreadable bodies.
                listener.provingErr(t);
            }
        });
    }

    public interface OnProvingListener {
        void proving(String token);

        void provingErr(Throwable e);
    }
}
