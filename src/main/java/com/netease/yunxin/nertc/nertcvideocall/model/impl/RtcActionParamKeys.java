/*
 * Constant keys for the width, height and reason values carried in RTC action parameters.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

public interface RtcActionParamKeys {
    String KEY_WIDTH = "width";
    String KEY_HEIGHT = "height";
    String KEY_REASON = "reason";
}
