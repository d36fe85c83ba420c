/*
 * Retrofit declarations for user settings and fee-rate endpoints, each bound to an absolute URL.
 * Every call emits one BaseResp through an RxJava Single.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.FeeRate;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SettingApi {

    /**
     * contact and info are posted as form fields.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/setting/feedback.php")
    Single<BaseResp<VoidObject>> feedback(@Field("contact") String contact,@Field("info") String info);

    @GET("https://api.service.example/setting/get.php")
    Single<BaseResp<SystemSettings>> get();

    @GET("https://api.service.example/setting/get.php")
    Single<BaseResp<SystemSettings>> get(@Query("unload") String unload);

    @FormUrlEncoded
    @POST("https://api.service.example/setting/set.php")
    Single<BaseResp<VoidObject>> set(@Field("msgaccept") Integer msgaccept,@Field("callaccept") Integer callaccept,@Field("msgcharge") Integer msgcharge );

    /**
     * Sends is_say_hello as a string, and the reply is parsed as untyped Object.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/setting/setprivacy/set_say_hello")
    Single<BaseResp<Object>> setGreetShow(@Field("is_say_hello") String is_say_hello);

    /**
     * The three fee-rate getters share one shape, each returning a list of FeeRate.
     */
    @GET("https://api.service.example/setting/videofeerate.php")
    Single<BaseResp<List<FeeRate>>> videofeerate();

    @GET("https://api.service.example/setting/audiofeerate.php")
    Single<BaseResp<List<FeeRate>>> audiofeerate();

    @GET("https://api.service.example/setting/chatfeerate.php")
    Single<BaseResp<List<FeeRate>>> chatfeerate();

    /**
     * The fee setters change state through GET requests, each sending the chosen cid as a query
     * parameter.
     */
    @GET("https://api.service.example/setting/setvideofee.php")
    Single<BaseResp<VoidObject>> setvideofee(@Query("cid") String cid);

    @GET("https://api.service.example/setting/setaudiofee.php")
    Single<BaseResp<VoidObject>> setaudiofee(@Query("cid") String cid);

    @GET("https://api.service.example/setting/setchatfee.php")
    Single<BaseResp<VoidObject>> setchatfee(@Query("cid") String cid);
}
