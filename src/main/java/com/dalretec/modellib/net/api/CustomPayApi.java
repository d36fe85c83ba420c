/*
 * Retrofit interface whose single GET takes its full URL at call time through @Url.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CustomPayApi {

    @GET
    Single<BaseResp<VoidObject>> getWxPayPage(@Url String url);
}
