/*
 * Uploads a 1v1 call log string through NearbyBiz.callLog and subscribes to the report result.
 */
package com.netease.yunxin.nertc.nertcvideocall.utils;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.ReportResult;
import com.dalretec.modellib.net.resp.BaseRespObserver;

/**
 * 1v1视频通话日志上报
 */
public class CallAddLogUtil {
    public static void addLog(String log){
        // The onError override is empty, so a failed upload is dropped without any retry or
        // logging.
        NearbyBiz.callLog(log).subscribe(new BaseRespObserver<ReportResult>() {
            @Override
            public void onError(String errorMsg) {

            }
        });
    }
}
