/*
 * Retrofit uses the first factory that does not return null, so this one must be added before a
 * catch-all such as Gson for String bodies to reach it.
 */
package com.torremex.weking.baselibrary.net.StringFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit转换器：返回体直接作为String交出；其他类型交给后面的转换器
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    private StringConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            // string() reads the whole body and closes it.
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
        // Returning null declines the type.
        return null;
    }
}
