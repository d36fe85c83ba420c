/*
 * Loads gift catalogs from the server and keeps a Realm copy of the gift shop as a cache.
 * giftShopFromNet fetches gifts and, on success, replaces every cached Gift row. giftShopFromCache
 * reads those rows once they have loaded. giftShop puts cache before network, so a subscriber may
 * get a cached list first and a fresh one after. The new gift shop for a recipient and room and a
 * user's gift bag are fetched without caching.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftShopInfo;
import com.dalretec.modellib.net.ApiGenerator;
import com.dalretec.modellib.net.api.GiftApi;
import com.dalretec.modellib.net.resp.RespTransformer;

import com.alibaba.fastjson.TypeReference;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.List;

import org.reactivestreams.Publisher;

/**
 * 礼物相关的业务类
 *
 */
public class GiftBiz {

    /**
     * Uses disable 0 and an empty category.
     */
    public static Single<List<Gift>> giftShopFromNet() {
        return giftShopFromNet(0, "");
    }

    public static Single<List<Gift>> giftShopFromNet(int disable) {
        return giftShopFromNet(disable, "");
    }

    /**
     * 在网络上获取礼物信息
     *
     * @param disable 是否要禁用
     * @param category 礼物类别
     * @return 返回可转化为列表的对象
     */
    public static Single<List<Gift>> giftShopFromNet(int disable, String category) {
        // RespTransformer converts the response with the List<Gift> type token, since the generic
        // type is erased at runtime.
        return ApiGenerator.createApi(GiftApi.class).giftshop(disable, category)
                .compose(RespTransformer.<List<Gift>>newInstance(new TypeReference<List<Gift>>(){}.getType()))
                .doOnSuccess(new Consumer<List<Gift>>() {
                    @Override
                    public void accept(final List<Gift> gifts) throws Exception {
                        // Every Gift row is deleted before the new list is inserted, so a response
                        // filtered by disable or category also replaces the whole cache; the write
                        // is queued asynchronously and the Single does not wait for it.
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.delete(Gift.class);
                                realm.insert(gifts);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * 在缓存中获取礼物信息
     *
     * @return 返回可转化为列表的对象
     */
    public static Flowable<List<Gift>> giftShopFromCache(){
        // This Realm stays open for the life of the stream and is closed on terminate or cancel.
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(Gift.class).findAllAsync().asFlowable()
                .filter(new Predicate<RealmResults<Gift>>() {
                    @Override
                    public boolean test(RealmResults<Gift> realmResults) throws Exception {
                        return realmResults.isLoaded();
                    }
                })
                .firstOrError()
                .toFlowable()
                .flatMap(new Function<RealmResults<Gift>, Publisher<List<Gift>>>() {
                    @Override
                    public Publisher<List<Gift>> apply(RealmResults<Gift> gifts) throws Exception {
                        // copyFromRealm gives a detached list that stays usable after the Realm
                        // closes; an empty or invalid result completes with no item, so concat
                        // moves straight on to the network.
                        if (gifts.isValid() && !gifts.isEmpty()) {
                            return Flowable.just(realm.copyFromRealm(gifts));
                        }
                        return Flowable.empty();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * concat subscribes to the network only after the cache source completes, so with fromCache
     * true a subscriber gets up to two lists, cached first.
     */
    public static Flowable<List<Gift>> giftShop(boolean fromCache, int disable){
        Flowable<List<Gift>> fromNet = giftShopFromNet(disable).toFlowable();
        if (!fromCache) {
            return fromNet;
        }
        return Flowable.concat(giftShopFromCache(), fromNet);
    }

    /**
     * Same as the overload above but filters by category with disable 0.
     */
    public static Flowable<List<Gift>> giftShop(boolean fromCache, String category){
        Flowable<List<Gift>> fromNet = giftShopFromNet(0, category).toFlowable();
        if (!fromCache) {
            return fromNet;
        }
        return Flowable.concat(giftShopFromCache(), fromNet);
    }

    /**
     * 在网上获取新礼物信息
     *
     * @param toid 被赠礼用户的 id
     * @param roomid 房间 id
     * @return 返回可转化为列表的对象
     */
    public static Flowable<List<GiftShopInfo>> newGiftShop(String toid, String roomid) {
        // Nothing is cached for this call; the single result is exposed as a one-item Flowable.
        return ApiGenerator.createApi(GiftApi.class).newGiftShop(toid, roomid)
                .compose(RespTransformer.<List<GiftShopInfo>>newInstance(new TypeReference<List<GiftShopInfo>>(){}.getType()))
                .doOnSuccess(new Consumer<List<GiftShopInfo>>() {
                    @Override
                    public void accept(List<GiftShopInfo> gifts) throws Exception {
                    }
                })
                .toFlowable();
    }

    /**
     * 获取指定用户背包内的所有礼物
     *
     * @param userid 用户 id
     * @param disable 是否禁用
     * @param page 页码
     * @return 返回可转化为我的礼物列表的对象
     */
    public static Single<List<MyGift>> usergift(String userid, int disable, int page) {
        // A type token keeps List<MyGift> available at runtime for conversion.
        Type tp = new TypeReference<List<MyGift>>(){}.getType();
        return ApiGenerator.createApi(GiftApi.class).usergift(userid, disable, page)
                .compose(RespTransformer.<List<MyGift>>newInstance(tp));
    }
}
