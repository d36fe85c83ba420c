/*
 * Drives a dynamic feed screen. It loads feed pages in three variants and one dynamic's detail,
 * praises, sends flowers, deletes, and loads the banner list, all through NearbyBiz. Every request
 * is subscribed with a BaseRequestObserver, and its Disposable goes to addSubscribe. The three
 * list variants share one callback pair, showDynamicList and showDynamicError, so the callback
 * alone does not tell the view which variant produced a page. Row actions take a position and hand
 * it back in the success callback, so the caller can update that row.
 */
package app.nearby.presenter;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.BlogBannerInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;
import com.dalretec.modellib.data.model.dynamic.DynamicResult;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import java.util.List;

import io.reactivex.disposables.Disposable;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.DynamicListView;

/**
 * des 朋友圈动态
 */

public class DynamicPresenter extends RxPresenter<DynamicListView> {

    public DynamicPresenter(DynamicListView mView) {
        super(mView);
    }

    /**
     * 获取动态列表
     *
     * @param uid
     * @param type
     * @param page
     */
    public void loadDynamicList(String uid, String type, int page) {
        // getDynamicList is subscribed directly, without toFlowable, unlike the single-result
        // calls below. The page size 40 and the trailing false are passed as given. A null result
        // is skipped, and otherwise only its dynamicList field reaches the view.
        final Disposable disposable = NearbyBiz.getDynamicList(uid, type, page, 40, false)
                .subscribeWith(new BaseRequestObserver<DynamicResult>() {
                    @Override
                    public void onSafeNext(DynamicResult dynamicResult) {
                        super.onSafeNext(dynamicResult);
                        if (dynamicResult != null) {
                            mView.showDynamicList(dynamicResult.dynamicList);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showDynamicError(msg);
                    }
                });
        addSubscribe(disposable);

    }

    /**
     * 获取动态详情
     *
     * @param dynamicId
     */
    public void loadDynamicDetail(String dynamicId, int position) {
        // Same flow as the detail load in BlogNewsPresenter, but it reports through
        // showDynamicDetail. Failures only produce a tip message, and super.onError is not called.
        Disposable disposable = NearbyBiz.dynamicDetail(dynamicId)
                .toFlowable().subscribeWith(new BaseRequestObserver<DynamicDetailModel>() {
                    @Override
                    public void onSafeNext(DynamicDetailModel blogInfo) {
                        super.onSafeNext(blogInfo);
                        // A null model, or one without blog, produces no callback at all.
                        if (blogInfo != null && blogInfo.blog != null) {
                            mView.showDynamicDetail(blogInfo, position);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }
                });

        addSubscribe(disposable);
    }

    /**
     * 个人列表
     *
     * @param uid
     * @param page
     */
    public void loadUserDynamicList(String uid, int page) {
        // Uses the getDynamicList overload without a type argument. The resulting Disposable is
        // passed to addSubscribe inline rather than through a local variable.
        addSubscribe(NearbyBiz.getDynamicList(uid, page, 40, false)
                .subscribeWith(new BaseRequestObserver<DynamicResult>() {
                    @Override
                    public void onSafeNext(DynamicResult dynamicResult) {
                        super.onSafeNext(dynamicResult);
                        if (dynamicResult != null) {
                            mView.showDynamicList(dynamicResult.dynamicList);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showDynamicError(msg);
                    }
                }));
    }

    /**
     * 获取自定义的几种类型朋友圈列表
     */
    public void loadCustomDynamicList(String customType, int page) {
        // The first argument is the fixed string "custom", and the chosen customType goes after
        // the page size of 40.
        Disposable disposable = NearbyBiz.getDynamicList("custom", page, 40, customType)
                .subscribeWith(new BaseRequestObserver<DynamicResult>() {
                    @Override
                    public void onSafeNext(DynamicResult dynamicResult) {
                        super.onSafeNext(dynamicResult);
                        if (dynamicResult != null) {
                            mView.showDynamicList(dynamicResult.dynamicList);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showDynamicError(msg);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 朋友圈点赞
     *
     * @param dynamicId
     */
    public void praiseDynamic(String dynamicId, int position) {
        // Success only tells the view which position to refresh through showDynamicCount; this
        // call returns no count. Errors are ignored, so a failed praise leaves the view unchanged.
        Disposable disposable = NearbyBiz.dynamicPraise(dynamicId)
                .toFlowable().subscribeWith(new BaseRequestObserver<VoidObject>() {
                    @Override
                    public void onSafeNext(VoidObject rabbitWish) {
                        super.onSafeNext(rabbitWish);
                        mView.showDynamicCount(position);
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 送花
     * @param dynamicId
     * @param position
     */
    public void sendFlower(String dynamicId, int position) {
        // The response, typed only as Object, goes to showDynamicObject together with the
        // position, so the view must inspect it itself. Failures produce no callback.
        Disposable disposable = NearbyBiz.sendFlower(dynamicId)
                .toFlowable().subscribeWith(new BaseRequestObserver<Object>() {
                    @Override
                    public void onSafeNext(Object rabbitWish) {
                        super.onSafeNext(rabbitWish);
                        mView.showDynamicObject(rabbitWish, position);
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 删除朋友圈
     *
     * @param dynamicId
     */
    public void deleteDynamic(String dynamicId,int position) {
        // On success the position goes to showDynamicPosition, and failures become a tip. Neither
        // handler calls super, unlike most handlers in this class.
        Disposable disposable = NearbyBiz.dynamicDelete(dynamicId)
                .toFlowable().subscribeWith(new BaseRequestObserver<VoidObject>() {
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onSafeNext(VoidObject voidObject) {
                        mView.showDynamicPosition(position);
                    }
                });
        addSubscribe(disposable);
    }

    public void loadBlogBanner() {
        Disposable disposable =
                NearbyBiz.getBlogBanner()
                        .toFlowable()
                        .subscribeWith(new BaseRequestObserver<List<BlogBannerInfo>>() {
                            @Override
                            public void onSafeNext(List<BlogBannerInfo> list) {
                                super.onSafeNext(list);
                                mView.showBannerList(list);
                            }

                            // Banner errors produce no callback, so the view keeps whatever
                            // banners it already shows.
                            @Override
                            public void onError(String msg) {
                            }
                        });
        addSubscribe(disposable);
    }
}
