/*
 * Builds one shared Retrofit instance in a static initializer, and createApi hands out API proxies
 * from it. The OkHttp client underneath runs calls on a three-thread pool and applies request
 * interceptors, plus a network interceptor if InterceptorProvider supplies one. Each response goes
 * first to NullOnEmptyConverterFactory and then to a Gson converter. That converter's BaseResp
 * deserializer reads the response type's generic argument to decide whether to parse the whole
 * envelope by its full type or to fill the data field separately.
 */
package com.dalretec.modellib.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.RespClassHelper;
import com.dalretec.modellib.net.resp.VoidObject;

import app.util.InterceptorProvider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiGenerator {

    public static final String BASE_URL = "https://\u6a21\u5757\u540d.service.example/init.php/";
    /**
     * Plain Gson without the custom adapter, used inside the BaseResp deserializer so that parsing
     * BaseResp there does not call back into that deserializer.
     */
    public static final Gson HELPER_GSON = new Gson();
    /**
     * Assigned once in the static block below; class initialisation runs that block before
     * createApi can first use it.
     */
    public static final Retrofit retrofit;

    public static <S> S createApi(Class<S> clz) {
        return retrofit.create(clz);
    }

    static {

        // Level NONE keeps the logging interceptor in the chain but logs nothing.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(
                HttpLoggingInterceptor.Level.NONE);


        // Asynchronous calls run on a scheduled pool with three core threads.
        Dispatcher dispatcher = new Dispatcher(Executors.newScheduledThreadPool(3));

        // Application interceptors run in the order they are added: CustomRequestInterceptor, then
        // BackendUrlInterceptor, then logging.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(1L, TimeUnit.MINUTES)
                .writeTimeout(1L, TimeUnit.MINUTES)
                .dispatcher(dispatcher)
                .addInterceptor(new CustomRequestInterceptor())
                .addInterceptor(new BackendUrlInterceptor())
                .addInterceptor(httpLoggingInterceptor);
        Interceptor debugInterceptor = InterceptorProvider.getInterceptor();
        // Added only when InterceptorProvider returns one; as a network interceptor it sees each
        // request as it actually goes out on the network.
        if (debugInterceptor != null) {
            builder.addNetworkInterceptor(debugInterceptor);
        }

        OkHttpClient okHttpClient = builder.build();

        Gson gson = new GsonBuilder()
                .registerTypeAdapter(BaseResp.class, new JsonDeserializer<BaseResp>() {
                    @Override
                    public BaseResp deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

                        // Expects BaseResp to be requested with a type argument such as
                        // BaseResp<User>; a raw BaseResp type would fail this cast.
                        ParameterizedType parameterizedType = (ParameterizedType) type;
                        Type actualType = parameterizedType.getActualTypeArguments()[0];
                        Class cls;
                        // For BaseResp<User>, cls is User; for BaseResp<List<User>>, the raw type
                        // List is taken.
                        if (actualType instanceof Class) {
                            cls = (Class) actualType;
                        } else {
                            ParameterizedType ptp = (ParameterizedType) actualType;
                            cls = (Class) ptp.getRawType();
                        }
                        Log.i("查看json数据", "deserialize: " + "=====" + jsonElement);
                        BaseResp baseResp = null;
                        try {
                            // Lists, and classes that RespClassHelper.isOnlyDataKeyClass accepts,
                            // are parsed with the full generic type, so Gson fills data with the
                            // right element type.
                            if (cls == List.class || RespClassHelper.isOnlyDataKeyClass(cls)) {
                                baseResp = HELPER_GSON.fromJson(jsonElement, type);
                            } else {
                                // Otherwise the envelope is read as a raw BaseResp, so data has no
                                // concrete type yet.
                                baseResp = HELPER_GSON.fromJson(jsonElement, BaseResp.class);
                                if (cls == VoidObject.class) {
                                    // VoidObject responses get the shared instance as data,
                                    // whatever the body holds.
                                    baseResp.data = VoidObject.getInstance();
                                } else {
                                    if (baseResp.data == null || RespClassHelper.isNotOnlyDataKeyClass(cls)) {
                                        // When data is absent or the class passes
                                        // isNotOnlyDataKeyClass, the whole JSON object is parsed
                                        // as cls, so fields at the top level of the body fill the
                                        // result.
                                        baseResp.data = HELPER_GSON.fromJson(jsonElement, cls);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // On any parse failure the body is treated as a bare payload: a new
                            // envelope gets code 0 and data parsed from the whole JSON. If that
                            // parse also throws, the exception leaves the deserializer.
                            baseResp = new BaseResp();
                            baseResp.code = 0;
                            baseResp.data = HELPER_GSON.fromJson(jsonElement, cls);
                        }
                        return baseResp;

                    }
                })
                .create();


        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder1.baseUrl(BASE_URL);
        builder1.client(okHttpClient);
        // Registered before the Gson factory because Retrofit asks converter factories in order,
        // so empty bodies become null before Gson tries to parse them.
        builder1.addConverterFactory(new NullOnEmptyConverterFactory());
        builder1.addConverterFactory(GsonConverterFactory.create(gson));
        retrofit = builder1.build();
    }

}
