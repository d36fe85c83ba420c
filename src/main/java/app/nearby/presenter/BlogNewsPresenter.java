/*
 * Loads pages of blog news and single dynamic details through NearbyBiz for a BlogNewsView. It
 * subscribes through BaseRequestObserver and registers each Disposable with addSubscribe. The list
 * path reports failures to showNewsError. The detail path reports them only as a tip message and,
 * unlike the list path, skips the super.onError call.
 */
package app.nearby.presenter;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.dynamic.BlogNewsInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import java.util.List;

import io.reactivex.disposables.Disposable;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.BlogNewsView;

/**
 * des 朋友圈动态
 */

public class BlogNewsPresenter extends RxPresenter<BlogNewsView> {

    public BlogNewsPresenter(BlogNewsView mView) {
        super(mView);
    }

    public void loadBlogNews(int page) {
        // Requests the given page with 40 items per page, and the list is passed to showNewsList
        // as received.
        Disposable disposable = NearbyBiz.blogNews(page, 40)
                .toFlowable().subscribeWith(new BaseRequestObserver<List<BlogNewsInfo>>() {
                    @Override
                    public void onSafeNext(List<BlogNewsInfo> blogNewsInfos) {
                        super.onSafeNext(blogNewsInfos);
                        mView.showNewsList(blogNewsInfos);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showNewsError(msg);
                    }
                });

        addSubscribe(disposable);
    }

    public void loadDynamicDetail(String dynamicId, int position) {
        // The caller's list position is captured by the anonymous observer and returned with the
        // detail, so the view can update that row when the answer arrives.
        Disposable disposable = NearbyBiz.dynamicDetail(dynamicId)
                .toFlowable().subscribeWith(new BaseRequestObserver<DynamicDetailModel>() {
                    @Override
                    public void onSafeNext(DynamicDetailModel detailModel) {
                        super.onSafeNext(detailModel);
                        // A null model, or one whose blog field is null, is dropped without any
                        // view callback, so the view hears nothing for it.
                        if (detailModel != null && detailModel.blog != null) {
                            mView.showNewsDetail(detailModel, position);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }
                });

        addSubscribe(disposable);
    }
}
