/*
 * Declares the Retrofit HTTP calls for startup config, domain switching, upgrade checks, device
 * registration, file download, WeChat OAuth login and the profile menu. Every annotated path is an
 * absolute URL, so the Retrofit base URL is not used; downloadFile takes its whole URL at call
 * time. The app's own endpoints wrap payloads in BaseResp, while the WeChat calls map the raw JSON
 * straight to their models.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.DomainInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Upgrade;
import com.dalretec.modellib.data.model.MineMenuEntity;
import com.dalretec.modellib.data.model.WXAccessTokenInfo;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Flowable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface GlobalApi {

    @GET("https://api.service.example/sys/init.php")
    Single<BaseResp<InitConfig>> init();

    @GET("https://203.0.113.10/bkdm.php")
    Single<BaseResp<DomainInfo>> switchDomain();

    @GET("https://api.service.example/sys/ext/get_new.php")
    Single<BaseResp<InitConfig_Upgrade>> upgradeInfo();

    @FormUrlEncoded
    @POST("https://api.service.example/sys/init/abc.php")
    Single<BaseResp<VoidObject>> deviceInfoInit(@Field("device") String device, @Field("sign") String sign);

    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Trades an authorization code for the access token and openid that wxuserinfo needs.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Single<WXAccessTokenInfo> wxaccesstoken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);

    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    Single<WXAccessTokenInfo> wxrefreshtoken(@Query("appid") String appid, @Query("refresh_token") String refresh_token, @Query("grant_type") String grant_type);

    @GET("https://api.weixin.qq.com/sns/userinfo")
    Single<WXUserInfo> wxuserinfo(@Query("access_token") String access_token, @Query("openid") String openid);

    /**
     * A POST that sends no fields.
     */
    @POST("https://api.service.example/sys/ext/getAndroidMenu")
    Single<BaseResp<MineMenuEntity>> getMineMenu();
}
