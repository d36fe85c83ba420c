/*
 * Wraps the next response converter so that a body with a content length of 0 becomes null instead
 * of reaching the delegate.
 */
package com.dalretec.modellib.net;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 框架封装：如果请求返回为空，则返回null,自己后台的业务逻辑自己在进行判断即可
 *
 * NullOnEmptyConverterFactory 空字符串转换器
 */
public class NullOnEmptyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Skips this factory and fetches the converter that comes after it in Retrofit's list,
        // which is the Gson converter in ApiGenerator.
        final Converter<ResponseBody, Object> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                // contentLength is -1 when the length is unknown, as with chunked bodies, so those
                // still go to the delegate; only an explicit length of 0 gives null.
                if (body.contentLength() == 0) return null;
                return delegate.convert(body);
            }
        };
    }
}
