package com.netease.nim.uikit.rabbit.mvp.presenter;

import com.netease.nim.uikit.rabbit.mvp.mvpview.LangugeMvpView;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.ReportResult;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.base.window.lifecycle.mvp.RxPresenter;

/**
 * Both requests are tracked by addSubscribe, so they follow the presenter's lifecycle.
 */
public class LangugePresenter extends RxPresenter<LangugeMvpView> {

    public LangugePresenter(LangugeMvpView view) {
        super(view);
    }

    /**
     * Uploads the file at filePath and passes the resulting URL to heardSuccess.
     */
    public void setHeard(String filePath) {
        addSubscribe(UserBiz.upload(filePath).toFlowable().subscribeWith(new BaseRequestObserver<String>() {
            @Override
            public void onError(String msg) {
                // mView is checked because a reply can arrive after the view has detached.
                if (mView != null) mView.heardError(msg);
            }

            @Override
            public void onSafeNext(String url) {
                if (mView != null) mView.heardSuccess(url);
            }
        }));
    }

    /**
     * Saves the photo at url. The result or the error message goes to managePhoto*.
     */
    public void setPhoto(String url) {
        addSubscribe(UserBiz.helloPhotoSave(url).toFlowable().subscribeWith(new BaseRequestObserver<ReportResult>() {
            @Override
            public void onError(String msg) {
                if (mView != null) mView.managePhotoError(msg);
            }

            @Override
            public void onSafeNext(ReportResult result) {
                if (mView != null) mView.managePhotoSuccess(result);
            }
        }));
    }
}
