package com.netease.nim.uikit.rabbit.mvp.mvpview;

import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserManagerMenuInfo;

import app.base.window.lifecycle.mvp.TipView;

/**
 * View side of PersonalInfoPresenter. Each *Success fires only after a successful request, and
 * failures arrive as tip messages.
 */
public interface PersonalInfoMvpView extends TipView {

    void loadUserInfoSuccess(UserInfo userInfo);

    void getMenuSuccess(UserManagerMenuInfo info);

    void followSuccess();

    void unFollowSuccess();

    void forbidAccountSuccess();

    void forbidMsgSuccess();

    void unForbidAccountSuccess();

    void unForbidMsgSuccess();

    void onTipMsg(int code);
}
