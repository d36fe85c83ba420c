/*
 * String type tags for the custom IM messages in this package; each message class passes one to
 * the BaseCustomMsg constructor so the payload carries its kind. As interface fields they are
 * implicitly public static final. Some tags serve more than one class: GIFT is used by both
 * GiftChatMsg and GiftMsg. Some classes pass a literal string equal to a constant here instead of
 * the constant: guard, invite_videoverify, supei_audio_edition and AUTO_SHUTDOWN. Editing a
 * constant therefore leaves those literals unchanged.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * [标签] 消息类型常量
 */
public interface CustomMsgType {

    /**
     * [标签] 踢走重新进入房间
     */
    String KICK_RECONECTION = "room_abnormal_out";

    /**
     * [标签] 后台踢走某人
     */
    String KICK_OUT_ROOM = "room_admin_out";

    /**
     * [标签] 私聊二人的
     */
    String STREAMSTART = "streamstart";     //开始推流消息
    String VIDEOTEXT = "videotext";         //视频文本
    /**
     * Shared by GiftChatMsg and GiftMsg, which have different JSON layouts (an info object versus
     * gift, from_userinfo and to), so this tag alone does not tell which class a payload fits.
     */
    String GIFT = "gift";                   //礼物
    String CLUB_UPDATE_NOTICE = "update_notice";    //俱乐部修改公告
    String CLUB_CLOSE_MIC = "endmicrophone";  //关闭麦克风
    String CLUB_LOCATION_LOCK = "location_lock";    //宝箱位置锁定
    String LIVE_NOTICE = "live_notice";         //随机言精
    String NEW_CLUB_APPLY = "new_audit";        //俱乐部申请
    String GUARD = "guard";                     //守护
    String CLUB_REFRESH_LINK = "club_refresh_link";        //刷新连麦列表
    String LIVE_TEXT = "livetext";              //直播文本
    String SWITCH = "switch";                   //多人房开关麦克风
    String CLUB_AUTO_BROKEN = "auto_disconnect";      //取消第三方连麦
    String MSGROOMNAME = "MSGROOMNAME";         //群主修改房间名
    String SHOW_LUCK_DRAW = "show_luck_draw";   //显示在线用户抽奖规则
    String HIDDEN_LUCK_DRAW = "hidden_luck_draw";   //隐藏在线用户抽奖规则
    String REDPACKET_NORMAL = "redpacket_normal";   //公共房红包
    String UPDATE_MENU = "update_menu";         //刷新菜单
    String TASK_AD = "TaskAd";                  //任务页跳转html页面
    String REFRESH_PARTY = "refresh_party";     //刷新语音房号码牌
    /**
     * FastNertcMatchMsg passes this same value as a literal, so changing it here does not change
     * that class.
     */
    String SUPEI_AUDIO_EDITION = "supei_audio_edition";


    //金币不足通知
    String PAYMENT = "payment";
    String PAYMENT_VIP = "payment_vip";
    //对方挂断
    String END_CALL = "endcall";
    //关闭摄像头
    String CLOSE_CAMERA = "endcamera";
    //倒数提醒
    String END_CALL_TIPS = "call_count_down";
    //用户升级
    String UPDATE_SHELL = "update_qinmidu_level";
    String UPDATE_GUARD_SCORE = "updateguardscore";
    String UPDATE_EX = "UPDATE_EX";
    //主动邀约验证
    String INVITE_VIDEOVERIFY = "invite_videoverify";
    /**
     * The tag that FaceCheckMsg's constructor hands to the base class.
     */
    String NO_FACE_FREE_CALL = "NO_FACE_FREE_CALL";

    /************************************************************************/

    //充值成功
    String FIST_PAY_SUCCESS = "firstPaySuccess";

    /********************************娱乐***********************************/

    //弹幕
    String DANMU_GIFT = "DANMU_GIFT";
    String DANMU_GENERAL = "DANMU_GENERAL";
    //连麦申请
    String CONNECT_ASK = "CONNECT_ASK";
    String JOIN_CONNECTION = "JOIN_CONNECTION";

    /**
     * Tag of GiftPrizeMsg, whose reward, forward and from values toPrizeModel copies into a
     * GiftPrizeModel.
     */
    String GIFT_WINNING = "GIFT_WINNING";
    //幸运礼物连送结束
    String GIFT_MULTI_END = "GIFT_MULTI_END";

    //主播处理连麦请求
    String DEAL_CONNECT_ASK = "DEAL_CONNECT_ASK";

    //开启全屏
    String FULLSCREEN = "FULLSCREEN";

    String LIVING_BACK = "LIVING_BACK";
    //退出房间
    String LIVING_LEAVE = "LIVING_LEAVE";

    //改变推流
    String LIVE_INTERACTIVE = "LIVE_INTERACTIVE";
    //点赞
    String LIVE_LIKE = "Living_Like";
    //倒计时消息
    String COUNT_DOWN = "COUNT_DOWN";

    String UPDATE_SESSION_DATA = "UPDATE_SESSION_DATA";
    String CHAT_PIC = "chat_pic";
    String TOOLTIP_DOT = "TOOLTIP_DOT";

    // 视频认证
    String VIDEO_VERIFY = "video_verify";
    // 身份证认证
    String USER_CARD_VERIFY = "check_id_card";

    //文本消息
    String TEXT = "TEXT";
    //富文本
    String TIPS_TEXT = "TIPS_TEXT";
    String TIPS_URL_TEXT = "TIPS_URL_TEXT";

    //进入场景（自定义消息）
    String ENTER_SCENE = "ENTER_SCENE";
    //退出场景（自定义消息）
    String QUIT_SCENE = "QUIT_SCENE";
    //系统提示
    String SYSTEM_PROMPT = "SYSTEM_PROMPT";
    String Living_Reconnect = "Living_Reconnect";

    String Living_AgreeConnectVideo = "Living_AgreeConnectVideo";
    /**
     * Default tag of LiveLinkMsg's no-argument constructor; its other constructor accepts any tag
     * with the same fields.
     */
    String Living_PushVideo = "Living_PushVideo";

    /**
     * The value starts with lowercase living_, unlike the constant's name, so copy it exactly.
     */
    String Living_SpeakingUsersReport = "living_SpeakingUsersReport";

    //开始发言
    String living_SpeakingMasterReport = "living_SpeakingMasterReport";

    //关闭直播间
    String LIVE_END = "LIVE_END";

    //直播间警告
    String LIVE_WARNING = "LIVE_WARNING";

    //备份网易云消息（IM、客服）
    String NIM_USER_INFO_DATA = "NIM_USER_INFO_DATA";

    // 自定义消息
    String CUSTOM_BOX = "CUSTOM_BOX";

    //任务点击跳转html
    String ACTION_JUMP_TASK = "user_task_jump_html";

    //语音补充
    String FAST_AUDIO_INVITE = "audio_joinroom_invite";
    /**
     * FastVideoAgreeMsg does not reference this constant; its constructor takes the tag as an
     * argument.
     */
    String FAST_VIDEO_AGREE = "fast_video_agree";
    /**
     * Tag of FastVideoInviteMsg, while FastAudioInviteMsg uses FAST_AUDIO_INVITE even though the
     * two carry the same fields.
     */
    String FAST_VIDEO_INVITE = "video_joinroom_invite";
    //筛子摇点
    String LIVE_DICE = "LIVE_DICE";
    //富文本
    String RICH_TEXT = "RICH_TEXT";
    //群聊内饭提示消息
    String CHAT_CTRL = "chatctrl";
    //群聊悬浮消息
    String CHAT_BLOG = "chatblog";
    //清空本地飘屏消息
    String CHATROOM_JOIN = "CHATROOM_JOIN";
    //离开房间
    String CHAT_ROOM_QUIT = "CHATROOM_QUIT";
    //房间公告置顶
    String CHATROOM_TOP = "chatroom_top";
    //后台自动断开
    String AUTO_SHUTDOWN = "AUTO_SHUTDOWN";
    //提示消息
    String REMIND_MSG = "REMIND_MSG";

}
