package com.netease.nim.rabbit.mvp;

import com.dalretec.modellib.data.model.AvCallEndResult;

import app.base.window.lifecycle.mvp.TipView;

/**
 * @Package: com.netease.nim.rabbit.mvp
 */
public interface AvCallEndMvpView extends TipView {
    /**
     * 获取结束数据
     * */
    void getEndDataSuccess(AvCallEndResult result);
}
