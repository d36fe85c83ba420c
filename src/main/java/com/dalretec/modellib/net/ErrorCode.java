/*
 * Names the numeric codes a response can carry: 0 means success, 200 to 202 choose how a message
 * is shown, and the 3xx to 7xx values mark specific account, verification, play, balance, identity
 * and message-send conditions.
 */
package com.dalretec.modellib.net;

/**
 * 说明: 特殊的错误码
 */

public class ErrorCode {
    public static final int ERROR_207 = 207;
    public static final int ERROR_208 = 208;

    /**
     * Matches the code 0 that ApiGenerator's deserializer sets when it falls back to a bare
     * payload.
     */
    public static final int SUCCESS = 0;
    public static final int ERROR_ALERT = 201;      //Alert弹出窗接收
    public static final int ERROR_DIALOG = 202;     //Dialog弹出窗
    public static final int ERROR_TOAST = 200;      //Toast弹出窗
    public static final int ERROR_TOKEN_EXPIRED = 301;  //token 过期/无效
    public static final int ERROR_ACT_OR_PWD = 302;//账号错误导致的登录错误
    public static final int ERROR_ACT_FROZON = 303;//账号被冻结
    public static final int ERROR_NO_VIDEO_CFM = 401;//没有过视频审核
    public static final int ERROR_VIDEO_CFM_VERIFYING = 402;
    public static final int ERROR_FBD_PLAY = 403;
    public static final int ERROR_BALANCE_NOT_ENOUGH = 501;//余额不足
    public static final int ERROR_NAME_AUTH = 601;//需要身份认证
    public static final int ERROR_SEND_TEAM_MSG = 701;//多人大厅消息发送失败code
}
