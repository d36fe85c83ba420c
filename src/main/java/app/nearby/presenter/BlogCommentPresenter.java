/*
 * Fetches one page of comments on a blog and posts a new comment through NearbyBiz, passing each
 * result or error message to the attached BlogCommentView. Both requests are converted to a
 * Flowable and subscribed with a BaseRequestObserver. Each Disposable is then handed to
 * addSubscribe from RxPresenter, so the base presenter holds every request this class starts. The
 * callbacks call the view directly, so the view given to the constructor must be able to accept
 * them for as long as a request can still answer.
 */
package app.nearby.presenter;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import java.util.List;

import io.reactivex.disposables.Disposable;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.BlogCommentView;

/**
 * des 朋友圈评论
 */

public class BlogCommentPresenter extends RxPresenter<BlogCommentView> {

    public BlogCommentPresenter(BlogCommentView mView) {
        super(mView);
    }

    public void loadBlogComments(String blogId, int page) {
        // The page size is fixed at 40, and page is passed through unchanged, so callers keep
        // their own page count. A successful list goes to showCommentList, and a failure message
        // goes to showCommentError.
        Disposable disposable = NearbyBiz.blogComments(blogId, page, 40)
                .toFlowable().subscribeWith(new BaseRequestObserver<List<BlogCommentInfo>>() {

                    @Override
                    public void onSafeNext(List<BlogCommentInfo> blogCommentInfos) {
                        super.onSafeNext(blogCommentInfos);
                        mView.showCommentList(blogCommentInfos);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showCommentError(msg);
                    }
                });

        addSubscribe(disposable);
    }

    public void addComment(String blogId, String content, String toUid) {
        // The response carries no body (VoidObject), so success only calls the view's showEmpty
        // and does not refresh the comment list. Failure text is shown through onTipMsg.
        Disposable disposable = NearbyBiz.addBlogComments(blogId, content, toUid)
                .toFlowable().subscribeWith(new BaseRequestObserver<VoidObject>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onSafeNext(VoidObject voidObject) {
                        super.onSafeNext(voidObject);
                        mView.showEmpty();
                    }
                });
        addSubscribe(disposable);
    }
}
