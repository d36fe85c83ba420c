package com.netease.nim.uikit.rabbit.mvp.mvpview;

import com.dalretec.modellib.data.model.ReportResult;

import app.base.window.lifecycle.mvp.MvpView;

/**
 * View side of LangugePresenter: heard* reports the file upload, and managePhoto* reports the
 * photo save.
 */
public interface LangugeMvpView extends MvpView {

    void heardSuccess(String url);

    void heardError(String msg);

    void managePhotoSuccess(ReportResult result);

    void managePhotoError(String msg);
}
