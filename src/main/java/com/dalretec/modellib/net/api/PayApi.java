/*
 * Retrofit declarations for payment endpoints, each bound to an absolute URL. Each call returns an
 * RxJava Single of one BaseResp. The GET calls put their arguments in the query string, and the
 * POST calls send them form-encoded.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.ChargeAdEntity;
import com.dalretec.modellib.data.model.ChargePopInfo;
import com.dalretec.modellib.data.model.ChargeShop;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.Order;
import com.dalretec.modellib.data.model.PrePayResult;
import com.dalretec.modellib.data.model.QuickListResult;
import com.dalretec.modellib.data.model.VipBuyNoInfo;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayApi {

    //充值广告(充值页面广告)
    @GET("https://api.service.example/pay/shop/shop_ad.php")
    Single<BaseResp<ChargeAdEntity>> getAdEntity();

    //充值页面
    @GET("https://api.service.example/pay/shop/open_goods_v2")
    Single<BaseResp<ChargePopInfo>> getChargePop();

    /**
     * The payload type is Object, so the caller must inspect whatever structure Gson produced. All
     * six arguments, including _t, are appended as query parameters.
     */
    @GET("https://api.service.example/pay/web_order.php")
    Single<BaseResp<Object>> getPaymentUrl(@Query("paymode") String paymode
            , @Query("productid") String productId, @Query("userid") String userId, @Query("ua") String ua, @Query("url") String url, @Query("_t") String t);//获取三方支付信息

    /**
     * The reply body is VoidObject, so only the BaseResp status fields carry information.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/pay/history.php")
    Single<BaseResp<VoidObject>> history(@Field("type") String type);

    @FormUrlEncoded
    @POST("https://api.service.example/pay/myaccount.php")
    Single<BaseResp<MyAccount>> myaccount(@Field("type") String type);

    /**
     * paymode and receiptdata are posted as plain strings.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/pay/notify.php")
    Single<BaseResp<VoidObject>> notify(@Field("paymode") String paymode, @Field("receiptdata") String receiptdata);

    /**
     * quantity is sent as an int. cardpwd and cardno go alongside productid and paymode in the
     * same form body.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/pay/order.php")
    Single<BaseResp<Order>> order(@Field("productid") String productid, @Field("paymode") String paymode, @Field("quantity") int quantity, @Field("cardpwd") String cardpwd, @Field("cardno") String cardno);

    /**
     * Posts two blocks of header text and a body as plain strings together with paymode. The
     * server's answer is parsed as PrePayResult.
     */
    @FormUrlEncoded//预下单
    @POST("https://api.service.example/pay/web_order/prepay_request.php")
    Single<BaseResp<PrePayResult>> prePay(@Field("request_headers") String request_headers, @Field("response_headers") String response_headers, @Field("body") String body,@Field("paymode") String paymode);

    /**
     * brand, action and scene are passed through as form fields.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/pay/quicklist.php")
    Single<BaseResp<QuickListResult>> quickList(@Field("brand") String brand, @Field("action") String action, @Field("scene") String scene);

    /**
     * limit and offset page the shop list together with brand.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/pay/shop.php")
    Single<BaseResp<ChargeShop>> shop(@Field("limit") int limit, @Field("offset") int offset, @Field("brand") String brand);

    /**
     * Returns no payload; success is read from the BaseResp wrapper.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/pay/withdraw.php")
    Single<BaseResp<VoidObject>> withdraw(@Field("userid") String userid, @Field("type") String type);

    @GET("https://api.service.example/pay/nobility/index_v2")
    Single<BaseResp<VipBuyNoInfo>> getVipBuyNoInfo();

}
