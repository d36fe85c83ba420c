/*
 * Retrofit declarations for gift endpoints. Each posts form-encoded fields to an absolute URL and
 * emits one BaseResp through an RxJava Single.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftShopInfo;
import com.dalretec.modellib.net.resp.BaseResp;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 礼物相关
 */
public interface GiftApi {

    /**
     * is_all travels as an int form field, and streams_id as text.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/gift/giftshop.php")
    Single<BaseResp<List<Gift>>> giftshop(@Field("is_all") int is_all, @Field("streams_id") String streams_id);

    @FormUrlEncoded
    @POST("https://api.service.example/gift/giftshop/getGifts.php")
    Single<BaseResp<List<GiftShopInfo>>> newGiftShop(@Field("scene") String scene, @Field("fromid") String fromid);

    /**
     * limit and offset are sent unchanged as form fields, so how results are paged is decided by
     * the server.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/gift/usergift.php")
    Single<BaseResp<List<MyGift>>> usergift(@Field("userid") String userid, @Field("limit") int limit, @Field("offset") int offset);

}
