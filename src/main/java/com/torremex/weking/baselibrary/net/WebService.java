package com.torremex.weking.baselibrary.net;

import com.torremex.weking.baselibrary.net.bean.ServiceTokenBean;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 接口声明类
 * 打印返回String字符串方式的返回
 */

public interface WebService {
    /**
     * 请求一个服务器的token
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/accessToken")
    Call<ServiceTokenBean> getPostCall(@Field("client_id") String client_id, @Field("secret") String secret);

    /**
     * 一个String字符串方式的请求，getGet请求回调
     *
     * @return
     */
    @GET
    Observable<String> getRxJavaGetString(@Url String url);

    /**
     * 一个String字符串方式的请求，getPost请求回调
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> getRxJavaPostString(@Url String url, @FieldMap HashMap<String, String> values);

    /**
     * Geta获取一个String字符串 ，并携带token证书
     *
     * @param token 服务器token
     * @return
     */
    @GET
    Observable<String> getGetBeltToken(@Url String url, @Header("authorization") String token);

    /**
     * Post获取一个String字符串 ，并携带token证书
     *
     * @param token 服务器token
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> getPostBeltToken(@Url String url, @Header("authorization") String token, @FieldMap HashMap<String, String> values);


}
