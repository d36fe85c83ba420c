/*
 * Holds the network addresses the app's code calls, plus one process-wide debug switch. Most
 * addresses are full URL literals with scheme, host and path already written in. Request code
 * reads these fields directly and adds its own query parameters or request bodies. Every address
 * field except URL_DM is a static final String set from a literal, so it is a compile-time
 * constant: javac copies its value into each class that reads it, and changing a value here only
 * reaches classes that are recompiled. No method here builds or sends a request; the only logic is
 * the getter and setter for the debug flag.
 */
package com.dalretec.modellib.net;

/**
 * All members are static and no constructor is declared, so Java supplies a public no-argument
 * one. An instance would expose nothing beyond what the static references already reach.
 */
public class UrlManager {
    /**
     * Starts as false until setDebug or a direct assignment changes it. Because the field is
     * public, both routes write the same storage and isDebug sees either. It is neither volatile
     * nor guarded, so a write on one thread is only guaranteed visible on another thread once
     * something else, such as a lock or thread start, orders the two.
     */
    public static boolean debug;


    /**
     * No constant in this class is built by joining onto this value, so each URL below is complete
     * on its own, and editing this field alters none of them.
     */
    public final static String URL_HOST = "";

    /**
     * This follow/unfollow pair lives under /user/. A separate pair with different paths sits
     * under /nearby/ (URL_NEARBY_ADDFOLLOW, URL_NEARBY_DELFOLLOW), so a caller must pick the set
     * its screen is built against; the two sets are not interchangeable aliases.
     */
    public static final String URL_DEL_FOLLOW = "https://backend.example/user/delfollow.php";
    public static final String URL_ADD_FOLLOW = "https://backend.example/user/addfollow.php";
    public static final String URL_FANS_LIST = "https://backend.example/user/funslist.php";
    public static final String URL_MYGUARDIAN = "https://backend.example/user/myguardian.php";
    public static final String URL_GUARDLIST = "https://backend.example/user/guardlist.php";
    public static final String URL_CAIFU_DESC = "https://backend.example/user/caifu_desc.php";
    public static final String URL_MEILI_DESC = "https://backend.example/user/meili_desc.php";
    public static final String URL_CALL_RECORD = "https://backend.example/user/call_logs.php";
    public static final String URL_CODE_LOGIN = "https://backend.example/user/login/codelogin.php";
    /**
     * URL_TREND and URL_RANK hold the identical literal, so requests through either reach the same
     * script. They are still two separate constants, so editing one later leaves the other on the
     * old path.
     */
    public static final String URL_TREND = "https://backend.example/user/topusers.php";
    public static final String URL_RANK = "https://backend.example/user/topusers.php";
    public static final String URL_MEDAL = "https://backend.example/user/medals.php";
    public static final String URL_BLACKLIST = "https://backend.example/user/blacklist.php";
    /**
     * The code and reset addresses here use dating paths. URL_RESET_PASSWORD differs from
     * URL_SETTING_PASSWORD further down by a single segment, dating_login versus login, so check
     * which one a screen reads before changing either.
     */
    public static final String URL_GET_CODE = "https://backend.example/user/dating_sendcode.php";
    public static final String URL_RESET_PASSWORD = "https://backend.example/user/dating_login/reset_passwd.php";
    /**
     * The only address field that isn't final, so code can reassign it at run time; it starts
     * equal to URL_DEF_DM. Every full URL in this class has its host written into the literal, so
     * reassigning this field redirects none of them. Only code that builds a URL from URL_DM
     * itself follows a change.
     */
    public static String URL_DM = "backend.example";
    /**
     * Keeps the starting host as a constant so URL_DM can be set back to it. Being final and set
     * from a literal, it is inlined into callers at compile time, unlike URL_DM.
     */
    public static final String URL_DEF_DM = "backend.example";
    /**
     * Unlike the full URLs, this value has no scheme, so it is not an absolute URL as written.
     * Nothing in this class joins it to URL_DM or any other host; any code that uses it must do
     * that itself.
     */
    public static final String URL_BKDM = "域名/sys/bkdm.php";
    public static final String URL_USER_REGISTER = "https://backend.example/user/register.php";
    public static final String URL_USER_UPLOADHEARD = "https://backend.example/user/dating_upload.php";
    /**
     * Together with URL_CODE_LOGIN above, there are four separate login scripts here. Each has its
     * own path, so parameters accepted by one cannot be assumed to work for another.
     */
    public static final String URL_USER_OPENID_LOGIN = "https://backend.example/user/openid_login.php";             //三方登录
    public static final String URL_USER_LOGIN = "https://backend.example/user/login.php";                           //手机号登录
    public static final String URL_USER_QUICK_LOGIN = "https://backend.example/user/quicklogin.php";               //一键登录
    public static final String URL_USER_VERIFYCODE = "https://backend.example/user/verifycode.php";                 //校验验证码
    public static final String URL_USER_VIDEO = "https://backend.example/user/upload/image_video.php";              //上传音视频送礼物
    public static final String URL_USER_VIEWINFO = "https://backend.example/user/viewinfo.php";                    //Tab=我 信息
    public static final String URL_USER_BANNER = "https://backend.example/user/banner.php";                        //首页下方的轮播图
    public static final String URL_PAY_SHOP = "https://backend.example/pay/shop.php";                               //shop钻石列表
    public static final String URL_PAY_ORDER = "https://backend.example/pay/order.php";                             //支付产生订单
    public static final String URL_PAY_NOTIFY = "https://backend.example/pay/notify.php";
    public static final String URL_PAY_QUICK = "https://backend.example/pay/quicklist.php";                         //快捷支付列表
    public static final String URL_PAY_HISTORY = "https://backend.example/pay/history.php";                         //充值记录
    public static final String URL_LOG_UPLOAD = "https://backend.example/user/upload/err_log.php";                  //log文件上传
    public static final String URL_PAY_WITHDRAW = "https://backend.example/pay/withdraw.php";                       //提现
    public static final String URL_INCOME = "https://backend.example/pay/income.php";                               //提现--收入
    public static final String URL_USER_UPLOAD = "https://backend.example/user/upload.php";                         //编辑保存_头像上传
    public static final String URL_USER_UPDATE = "https://backend.example/user/update.php";                         //编辑保存_资料保存
    public static final String URL_PAY_MYACCOUNT = "https://backend.example/pay/myaccount.php";                     //我的钱包
    public static final String URL_VIP_SHOP = "https://backend.example/pay/vipshop.php";                            //VIP列表
    /**
     * Three payment-order scripts exist: pay/order.php (URL_PAY_ORDER), this prepay script inside
     * the pay/web_order/ folder, and pay/web_order.php (CHARGE_PAY_URL, further down). Moving a
     * payment flow from one to another means matching that script's own parameters.
     */
    public static final String URL_PREPAY_REQUEST = "https://backend.example/pay/web_order/prepay_request.php";
    public static final String URL_NEARBY_NAME_AUTH = "https://backend.example/nearby/live/realnameauth.php";       //设置真名
    public static final String URL_SHARE = "https://backend.example/pay/share.php";                               //分享
    public static final String URL_SHARE_DESCRIPTION = "https://backend.example/pay/share/description.php";         //分享
    /**
     * Ends with "?userid=" and no value, so the caller appends the id directly; appending "1024"
     * gives ".../guarddetail.php?userid=1024". Values other than plain letters and digits need URL
     * encoding first, and any further parameter must start with "&", not a second "?".
     */
    public static final String URL_GUARD_DETAIL = "https://backend.example/user/guarddetail.php?userid=";
    public static final String URL_GUARD_HELP = "https://backend.example/user/guardhelp.php";
    public static final String URL_GUARD_QUERY = "https://backend.example/user/guardquery.php";
    /**
     * The only address given as a numeric IPv4 host, so reaching it needs no DNS lookup of the
     * backend host name. It is also the only one using http instead of https. Its file name
     * matches the last segment of URL_BKDM.
     */
    public static final String URL_SWITCH_DOMAIN = "http://203.0.113.2/bkdm.php";
    public static final String URL_GET_RED_PACKET = "https://backend.example/user/getredpacket.php";               //到红包页面
    public static final String URL_SEND_TEAM_RED_PACKET = "https://backend.example/user/putpackets.php";           //发送红包
    public static final String URL_OPEN_TEAM_RED_PACKET = "https://backend.example/user/getredpacket/openpacket.php";     //抢红包
    public static final String URL_RED_PACKET_DETAIL = "https://backend.example/user/getredpacket/getpacketdetails.php";  //红包详情

    /**
     * The supei addresses mix paths with and without a .php suffix (UR_FAST_DATA_AV and
     * URL_DEAL_FAST_AV have none). Nothing here appends an extension, so each path is sent exactly
     * as written and must be kept that way.
     */
    public static final String UR_FAST_AV = "https://backend.example/user/supei/supei.php";
    public static final String UR_FAST_DATA_AV = "https://backend.example/user/supei/get_new_index";
    public static final String URL_START_FAST_AV = "https://backend.example/user/supei/start_supei.php";
    public static final String URL_QUIT_FAST_AV = "https://backend.example/user/supei/quit_supei.php";
    public static final String URL_DEAL_FAST_AV = "https://backend.example/user/supei/deal_supei";
    /**
     * Despite its name, this path lies in user/luckmarry/, outside the user/supei/ folder its
     * neighbours share.
     */
    public static final String URL_MAIN_SUPEI = "https://backend.example/user/luckmarry/lovemate.php";
    /**
     * Same sys/ext/ folder as MINE_MENU_DATA further down; URL_SYS_INIT below is a different
     * script in sys/.
     */
    public static final String URL_SYS_UPDATE_INFO = "https://backend.example/sys/ext/get_new.php";
    public static final String URL_SYS_INIT = "https://backend.example/sys/init.php";

    public static final String URL_VIDEO_VIDEOVERIFY = "https://backend.example/video/videoverify.php";
    ///////////////////////////
    public static final String URL_NEARBY_FANS = "https://backend.example/nearby/funs.php";                                                     //粉丝
    public static final String URL_NEARBY_FOLLOWLIST = "https://backend.example/nearby/followlist.php";                                         //关注
    public static final String URL_NEARBY_ADDFOLLOW = "https://backend.example/nearby/addfollow.php";                                       //关注
    public static final String URL_NEARBY_DELFOLLOW = "https://backend.example/nearby/delfollow.php";                                       //取消关注
    public static final String URL_NEARBY_DYNAMIC = "https://backend.example/nearby/blogs.php";                                              //动态
    public static final String URL_NEARBY_LIVE_START = "https://backend.example/nearby/live/start.php";                                         //开始直播
    public static final String URL_NEARBY_LIVE_END = "https://backend.example/nearby/live/endbroadcast.php";                                   //结束直播
    public static final String URL_NEARBY_DELFANS = "https://backend.example/nearby/delfuns.php";                                             //删除粉丝
    public static final String URL_NEARBY_REPORT = "https://backend.example/nearby/report.php";                                                 //举报
    public static final String URL_NEARBY_BLOCKED = "https://backend.example/nearby/blocked.php";                                               //屏蔽
    /**
     * The constant name ends in UNBLOCKED, but the path is unblock.php; the path string is what
     * gets requested.
     */
    public static final String URL_NEARBY_UNBLOCKED = "https://backend.example/nearby/unblock.php";                                             //取消屏蔽
    public static final String URL_NEARBY_SEARCH = "https://backend.example/nearby/search.php";                                                 //搜索
    public static final String URL_NEARBY_CHATREQUEST_SEND = "https://backend.example/nearby/chatrequest/send.php";                             //发送聊天
    public static final String URL_NEARBY_CHATREQUEST = "https://backend.example/nearby/chatrequest.php";                                       //好友申请-请求检测
    /**
     * These two share the nearby/fullscreen/ folder with URL_MESSAGE_POPUPWINDOW. URL_POPUPWINDOW
     * points at fullscreen.php, the file beside that folder.
     */
    public static final String URL_NEARBY_AVATAR_STATE = "https://backend.example/nearby/fullscreen/avatar_not.php";
    public static final String URL_NEARBY_GREET = "https://backend.example/nearby/fullscreen/say_hello.php";                                  //打招呼


    public static final String UPLOAD_AUDIO = "https://backend.example/user/accost/update_video.php";              //个人形象视频认证
    public static final String URL_READ_AUDIO_WORD = "https://backend.example/user/accost/read_save.php";         //读音频
    /**
     * These three live in user/we_chat/. The addresses under the user API heading further down use
     * the separate user/we_chat_new/ folder, so the two groups are different scripts.
     */
    public static final String WECHAT_UP_INFO = "https://backend.example/user/we_chat/apply.php";               //申请上传微信
    public static final String USER_WATCH_WXCODE = "https://backend.example/user/we_chat/look_up.php";          //查看微信
    public static final String UP_CARD_INFO = "https://backend.example/user/we_chat/check_id_card.php";         //个人资产审核

    ////////设置
    public static final String URL_SETTING_GET = "https://backend.example/setting/get.php";
    public static final String URL_SETTING_SET = "https://backend.example/setting/set.php";
    public static final String URL_SETTING_FEEDBACK = "https://backend.example/setting/feedback.php";                   //意见反馈
    /**
     * Not the same script as URL_RESET_PASSWORD; only the login versus dating_login segment
     * differs.
     */
    public static final String URL_SETTING_PASSWORD = "https://backend.example/user/login/reset_passwd.php";            //修改密码
    /**
     * The six fee addresses form three read/set pairs with one naming pattern:
     * chatfeerate/setchatfee, audiofeerate/setaudiofee and videofeerate/setvideofee. Adding
     * another channel type along that pattern only works if the server has a matching script.
     */
    public static final String URL_SETTING_CHATFEERATE = "https://backend.example/setting/chatfeerate.php";
    public static final String URL_SETTING_SETCHATFEE = "https://backend.example/setting/setchatfee.php";
    public static final String URL_SETTING_AUDIOFEERATE = "https://backend.example/setting/audiofeerate.php";
    public static final String URL_SETTING_SETAUDIOFEE = "https://backend.example/setting/setaudiofee.php";
    public static final String URL_SETTING_VIDEOFEERATE = "https://backend.example/setting/videofeerate.php";
    public static final String URL_SETTING_SETVIDEOFEE = "https://backend.example/setting/setvideofee.php";
    public static final String URL_SET_YOUNG = "https://backend.example/user/setyoung/set.php";                          //青少年模式

    ////////////////////////////
    public static final String URL_VIDEO_CDR = "https://backend.example/video/cdr.php";                                                     //通话记录
    public static final String URL_VIDEO_JOIN = "https://backend.example/video/join.php";
    /**
     * Audio joins go through joinaudio.php, a separate script in the same video/ folder as the
     * video join, rather than a parameter on join.php.
     */
    public static final String URL_AUDIO_JOIN = "https://backend.example/video/joinaudio.php";
    public static final String URL_VIDEO_STREAM = "https://backend.example/video/stream.php";
    /**
     * Session ending uses the video/cdr/ subfolder, the same folder as CALL_TOKEN, CALL_GET_DICE
     * and FACE_CALL_POP_WOMAN. Session verification uses video/session/ instead.
     */
    public static final String URL_VIDEO_SESSION_END = "https://backend.example/video/cdr/talk_clone.php";
    public static final String URL_VIDEO_SESSION = "https://backend.example/video/session.php";                                             //会话窗口
    public static final String URL_VIDEO_SESSION_VERIFY = "https://backend.example/video/session/cdr_verify.php";
    public static final String CALL_TOKEN = "https://backend.example/video/cdr/get_token";
    public static final String FACE_CALL_TIP_MAN = "https://backend.example/video/session/send_notice.php";
    /////钓鱼
    public static final String GET_FISH_TOKEN = "https://backend.example/user/viewinfo/fishing_token";
    /**
     * Holds the same literal as GET_ACTION_AD below, so both constants reach one script; they are
     * separate constants and can drift apart if only one is edited.
     */
    public static final String FISH_TIME_COUNT = "https://backend.example/pay/shop/shop_ad.php";
    /////////退出-----注销时用到
    public static final String URL_WRITE_OFF = "https://backend.example/user/logout.php";                                                   //退出
    /**
     * ////i面---搜索
     * //搜索列表
     */
    public final static String URL_NEARBY_SEARCH_TOP = "https://backend.example/nearby/search/index_top.php";                                                 //搜索
    /**
     * A separate script in the sys/init/ folder, next to the sys/init.php that URL_SYS_INIT names.
     */
    public final static String URL_SYS_INIT_ABC = "https://backend.example/sys/init/abc.php";
    //////非弹窗广告次数
    public final static String GET_ACTION_AD = "https://backend.example/pay/shop/shop_ad.php";
    //消息列表
    public final static String URL_PRIVATE_SETTING = "https://backend.example/setting/setprivacy.php";                                     //非好友消息限制
    public final static String URL_MESSAGE_POPUPWINDOW = "https://backend.example/nearby/fullscreen/messagelist.php";                       //消息列表弹窗广告
    public final static String URL_FRIEND_LIST = "https://backend.example/user/followlist/json.php";                           //关注列表
    /**
     * Both this and URL_FRIEND_LIST sit in user/followlist. This one is followlist.php itself,
     * while URL_FRIEND_LIST points at json.php inside that folder, so they are distinct endpoints.
     */
    public final static String URL_FOLLOW_LIST = "https://backend.example/user/followlist.php";                                              //获取关注列表如果是第一次还会得到弹窗信息
    ////vip设置
    public final static String URL_BUYVIP = "https://backend.example/help/privacy/vip_pact.php";                                     //VIP协议


    ////聊天室
    public static final String URL_GET_CHAT_ROOM_INFO = "https://backend.example/nearby/chatroom/init.php";                                    //团队初始化
    /**
     * Live-room messages use live_send.php, a different script from send.php, so a room type must
     * pick its own send address.
     */
    public static final String URL_GET_MSG_HEADER = "https://backend.example/nearby/chatroom/rooms.php";                                    //消息头
    public static final String URL_SEND_TEAM_MSG = "https://backend.example/nearby/chatroom/send.php";                                      //发消息
    public static final String URL_SEND_LIVE_MSG = "https://backend.example/nearby/chatroom/live_send.php";                                 //发送直播间消息
    //公会
    public static final String URL_CLUB_INIT = "https://backend.example/nearby/club.php";
    public static final String URL_CLUB_CREATE = "https://backend.example/nearby/club/create_club.php";
    public static final String URL_CLUB_LIST = "https://backend.example/nearby/club/club_list.php";
    public static final String URL_CLUB_RANK = "https://backend.example/nearby/club/club_rank.php";
    public static final String URL_CLUB_DISCONECT = "https://backend.example/nearby/club/club_disconnect.php";
    public static final String URL_CLUB_LIVE = "https://backend.example/nearby/club/get_party.php";
    public static final String URL_CLUB_MEMBER = "https://backend.example/nearby/club/get_member_list.php";

    //直播
    public static final String URL_NEARBY_LIVE_RECOMMEND_AD = "https://backend.example/nearby/liveroomrecommend.php";
    public static final String URL_NEARBY_LIVE_INIT = "https://backend.example/nearby/live/initcheck.php";                //直播初始化检查
    public static final String URL_NEARBY_LIVE_LIST = "https://backend.example/nearby/livelist.php";                                        //直播列表

    public static final String URL_NEARBY_AG_LIVE_TOGGLE = "https://backend.example/nearby/live/toggle.php";                   //设置直播间直播/闭麦状态
    /**
     * The live room and the club each have their own location_lock.php, in nearby/live/ and
     * nearby/club/. URL_NEARBY_CLUB_VOICE_LOCK is the club one, so changing lock behaviour in one
     * kind of room doesn't touch the other.
     */
    public static final String URL_NEARBY_LIVE_VOICE_LOCK = "https://backend.example/nearby/live/location_lock.php";           //设置直播间锁麦/释放状态

    public static final String URL_NEARBY_LIVE_LINK = "https://backend.example/nearby/live/live_voice_room.php";
    public static final String URL_NEARBY_LIVE_LINK_ADD = "https://backend.example/nearby/live/add_voice.php";
    public static final String URL_TASK_CENTER = "https://backend.example/user/task_center.php";                                            //获取任务列表
    public static final String URL_ACTIVE_CLUB_MEMBER = "https://backend.example/nearby/club/active_users.php";
    public static final String URL_CLUB_UPDATE = "https://backend.example/nearby/club/update_club.php";
    /**
     * The club link-application scripts share the ask naming: connect_ask.php
     * (URL_NEARBY_CLUB_LINK_REQUEST), connect_applys.php, deal_ask.php and this cancel_ask, which
     * alone has no .php suffix and must be kept as written.
     */
    public static final String URL_NEARBY_CLUB_LINK_APPLY_CANCEL = "https://backend.example/nearby/club/cancel_ask";
    public static final String URL_NEARBY_CLUB_LINK_APPLY_DEAL = "https://backend.example/nearby/club/deal_ask.php";
    public static final String URL_NEARBY_CLUB_LINK_APPLIES = "https://backend.example/nearby/club/connect_applys.php";
    public static final String URL_NEARBY_CLUB_UPDATE_NOTICE = "https://backend.example/nearby/club/update_notice.php";
    public static final String URL_NEARBY_CLUB_NOTICE = "https://backend.example/nearby/club/view_notice.php";
    public static final String URL_NEARBY_CLUB_LINK_REQUEST = "https://backend.example/nearby/club/connect_ask.php";
    public static final String URL_NEARBY_CLUB_VOICE_LOCK = "https://backend.example/nearby/club/location_lock.php";
    public static final String URL_CLUB_AV_TOGGLE = "https://backend.example/nearby/club/av_on_off.php";
    public static final String URL_CLUB_INVITE_OPTION = "https://backend.example/nearby/club/choose_club.php";               //设置邀请条件
    public static final String URL_CLUB_OPEN_INVITATION = "https://backend.example/nearby/club/view_invite.php";              //查看勾选
    public static final String URL_CLUB_INVITE = "https://backend.example/nearby/club/invite_club.php";                      //透明邀请
    public static final String URL_CLUB_INFO = "https://backend.example/nearby/club/get_club_info.php";                      // 获取公会相关信息
    public static final String URL_CLUB_DISSOLVE = "https://backend.example/nearby/club/disband_club.php";                   //冻结公会
    public static final String URL_CLUB_KICK_OUT = "https://backend.example/nearby/club/kick_club.php";                      //开除私会成员
    public static final String URL_CLUB_APPLY = "https://backend.example/nearby/club/invite_list.php";                      //获取申请列表
    /**
     * The numeric codes in the trailing comment are checked only by whatever the server does with
     * them; nothing here validates them. Unmuting also has its own script, club_member_unbind.php,
     * on the next line.
     */
    public static final String URL_CLUB_MEMBER_MUTE = "https://backend.example/nearby/club/club_member_ban.php";             //禁言，禁视频，通过key，，1禁言，2取消禁言，3禁视频，4取消视频
    public static final String URL_CLUB_MEMBER_UNMUTE = "https://backend.example/nearby/club/club_member_unbind.php";             //解除禁言
    public static final String URL_CLUB_QUIT = "https://backend.example/nearby/club/quit_club.php";                              //主持离交公会
    /**
     * Hosts and participants leave through two different scripts, quit_club.php and
     * quit_club2.php, so a caller must pick by role.
     */
    public static final String URL_CLUB_PUBLIC_QUIT = "https://backend.example/nearby/club/quit_club2.php";                              //参与者离交公会
    public static final String URL_CLUB_CONNECT = "https://backend.example/nearby/club/club_connect.php";                    //连线
    public static final String URL_CLUB_SESSION_DATA = "https://backend.example/nearby/club/club_session_data.php";          //获取连麦信息
    public static final String URL_NEARBY_ROOM_USER_ONLINE = "https://backend.example/nearby/live/onlineusers.php";                      //直播间-在线用户
    public static final String URL_NEARBY_SESSION_DATA = "https://backend.example/nearby/live/sessiondata.php";                      //获取直播间视频会话信息
    public static final String URL_NEARBY_ROOM_RANK = "https://backend.example/nearby/live/roomrank.php";                      //获取直播间贡献值排行榜
    public static final String URL_NEARBY_TEAM_MANAGER_MENU = "https://backend.example/nearby/securitymenu.php";              //管理菜单
    public static final String URL_NEARBY_SECURITY_LIST = "https://backend.example/nearby/securitystaff.php";                  //管理员列表
    public static final String URL_NEARBY_SECURITY_ADD = "https://backend.example/nearby/securitystaff/add.php";              //添加管理员
    public static final String URL_NEARBY_SECURITY_DEL = "https://backend.example/nearby/securitystaff/del.php";              //删除管理员
    /**
     * Kicking someone out of the room uses securitystaff/kickout.php. Removing a user from a voice
     * link uses kickout_voice.php in the same folder (URL_NEARBY_LIVE_LINK_KICKOUT).
     */
    public static final String URL_NEARBY_SECURITY_OUT = "https://backend.example/nearby/securitystaff/kickout.php";          //踢出
    /**
     * Freezes come in two set/clear pairs in securitystaff/: freeze_user/unfreeze_user for
     * accounts and freeze_action/unfreeze_action for the actions on the next lines.
     */
    public static final String URL_NEARBY_FORBIDDEN_ACCOUNT = "https://backend.example/nearby/securitystaff/freeze_user.php";
    public static final String URL_NEARBY_UN_FORBIDDEN_ACCOUNT = "https://backend.example/nearby/securitystaff/unfreeze_user.php";
    public static final String URL_NEARBY_FORBIDDEN_MSG = "https://backend.example/nearby/securitystaff/freeze_action.php";
    public static final String URL_NEARBY_UN_FORBIDDEN_MSG = "https://backend.example/nearby/securitystaff/unfreeze_action.php";
    public static final String URL_NEARBY_LIVE_WARN= "https://backend.example/nearby/securitystaff/warning.php";           //警告用户
    public static final String URL_NEARBY_LIVE_CLOSE= "https://backend.example/nearby/securitystaff/shut_down.php";           //封播
    public static final String URL_NEARBY_LIVE_FORBID= "https://backend.example/nearby/securitystaff/disabled.php";           //禁麦
    public static final String URL_NEARBY_LIVE_JOIN_ROOM= "https://backend.example/nearby/live/joinroom.php";           //加入聊天室
    /**
     * A separate script, upjoinroom.php, beside the joinroom.php of the line above.
     */
    public static final String URL_NEARBY_LIVE_JOIN_CHANNEL = "https://backend.example/nearby/live/upjoinroom.php";
    public static final String URL_NEARBY_LIVE_LINK_BROKEN = "https://backend.example/nearby/live/save_voice.php";            //断开用户连麦
    public static final String URL_NEARBY_LIVE_LINK_KICKOUT = "https://backend.example/nearby/securitystaff/kickout_voice.php";                 //踢出用户连麦
    public static final String URL_NEARBY_LIVE_LINK_LIST = "https://backend.example/nearby/live/connect.php";
    public static final String URL_NEARBY_LIVE_LINK_CANCEL = "https://backend.example/nearby/live/cancel_video.php";                        //终止连麦申请
    public static final String URL_NEARBY_LIVE_LINK_PERMISSION = "https://backend.example/nearby/live/video_room.php";
    /**
     * Room-level speech bans use live/ban_speak.php, which is outside the securitystaff/ folder
     * that the other moderation addresses use.
     */
    public static final String URL_NEARBY_LIVE_LIVE_SPEAK = "https://backend.example/nearby/live/ban_speak.php";                          //直播间禁言

    //团队红包
    public static final String URL_OPEN_RANDOM_BOX = "https://backend.example/user/box/openBoxApi";
    /**
     * Both box paths use mixed-case names with no extension. They are sent exactly as written, so
     * letter case must be kept when editing.
     */
    public static final String URL_OPEN_RANDOM_BOX_CHECK = "https://backend.example/user/box/boxIsOpen";
    ////////现金收益,,,//气泡
    public static final String URL_CALL_LOG="https://backend.example/ad/task/addLogs.php";
    /**
     * This and USER_VIDEO_CHAT_RECORD sit in user/user_call_log/ with no extension, while
     * URL_CALL_LOG above and UR_AD_REWARD below are .php scripts in ad/task/.
     */
    public static final String URL_NOTICE_TASK= "https://backend.example/user/user_call_log/notice_task";
    public static final String USER_VIDEO_CHAT_RECORD = "https://backend.example/user/user_call_log/get_call";  //通话记录

    public static final String UR_AD_REWARD= "https://backend.example/ad/task/adreward.php";                          //广告奖励


    public static final String LEAVE_GET_RECOMMEND = "https://backend.example/user/viewinfo/leave_app_recommend";  //离开app 时推荐
    public static final String CLOSE_P2P_MSG_NOTIFY = "https://backend.example/nearby/chatrequest/del_notice.php";  //关掉打招呼通知

    /**
     * Forms a pair with CLOSE_P2P_MSG_NOTIFY: get_notice.php and del_notice.php in the same
     * nearby/chatrequest/ folder.
     */
    public static final String GET_P2P_MSG_NOTIFY = "https://backend.example/nearby/chatrequest/get_notice.php";  //开启打招呼通知

    public static final String USER_LABEL_SAVE = "https://backend.example/user/viewinfo/add_lebel";  //保存标签
    public static final String USER_LABEL_EXA = "https://backend.example/user/viewinfo/get_label";  //标签
    /**
     * Unlike the other label addresses in user/viewinfo/, this one sits in nearby/party/.
     */
    public static final String USER_LABEL_PARTY = "https://backend.example/nearby/party/getlabel";  //获取活动标签
    public static final String USER_JOB_LIST = "https://backend.example/user/viewinfo/get_profession";  //职业列表

    public static final String USER_GET_RAND_NAME = "https://backend.example/user/register/rand_nickname";  //随机昵称
    public static final String SET_GREET_DIALOG_SHOW = "https://backend.example/setting/setprivacy/set_say_hello";  //爱聊-弹窗
    public static final String FAST_INDEX_DATA = "https://backend.example/user/supei/supei_index_text";  //随机速配初始化

    public static final String URL_USER_HELLOPHPTO = "https://backend.example/user/accost/upload.php";  //打招呼头像上传

    /**
     * Add, list and delete use three sibling scripts in user/accost/: sayhello_add, sayhello_list
     * and sayhello_delete.
     */
    public static final String URL_FULL_ADDLANGUGE = "https://backend.example/user/accost/sayhello_add.php";  //添加打招呼的语音包
    public static final String URL_FULL_LANGUGE = "https://backend.example/user/accost/sayhello_list.php";  //语音包
    public static final String URL_FULL_DELLANGUGE = "https://backend.example/user/accost/sayhello_delete.php";  //删除打招呼的语音包
    /**
     * Not the same script as URL_USER_HELLOPHPTO, even though both trailing comments match: this
     * is sayhelloimgsave.php, that one is upload.php, both in user/accost/.
     */
    public static final String URL_HELLO_PHOTO_SAVE = "https://backend.example/user/accost/sayhelloimgsave.php";  //打招呼头像上传
    /**
     * Ends in .html, so it names a static file rather than one of the .php or extensionless
     * scripts the other addresses use.
     */
    public static final String URL_AGREEMENT= "https://backend.example/help/policy.html";  //用户协议
    public static final String HOME_VIDEO_CHAT_LIST= "https://backend.example/nearby/video_review";  //首页-直播间邀请列表
    /**
     * The _v2 suffix here, like the one in CHARGE_POP's open_goods_v2, is part of the path itself.
     * Dropping or changing it requests a different resource.
     */
    public static final String GET_VIP_BUY_NO_INFO= "https://backend.example/pay/nobility/index_v2";  //获取开通贵族，购买靓号权限


    public static final String GREET_REPLY= "https://backend.example/nearby/chatrequest/auto_send_msg";  //获取打招呼回复列表
    public static final String GREET_REPLY_SEND= "https://backend.example/nearby/chatrequest/one_click_reply";  //快捷打招呼
    public static final String ALBUM_PHOTO_SET= "https://backend.example/user/dating_album_photo/set.php";  //  设置内外相册

    public static final String SET_REMARK_NAME= "https://backend.example/nearby/chatrequest/update_remark";  //  备注
    /**
     * The face-detection addresses share user/face_detection/, except FACE_CALL_OUT on the next
     * line, which is in video/session/.
     */
    public static final String FACE_POP_CALL_VERIFY= "https://backend.example/user/face_detection/analyze";  //  人脸活体检测
    public static final String FACE_CALL_OUT= "https://backend.example/video/session/call_no_income.php";  //  人脸识别发起通话
    public static final String FACE_LOGIN_VERIFY= "https://backend.example/user/face_detection/login_face_verify";  //  登录人脸验证
    public static final String FACE_COMPARE_VERIFY= "https://backend.example/user/face_detection/compare_face";  //  人脸比对并加入黑名单
    public static final String FACE_UP_IMG= "https://backend.example/user/face_detection/update_img";  //  上传人脸图片
    public static final String FACE_GET_SIGN= "https://backend.example/user/face_detection/getFaceId";  //  获取人脸sign
    public static final String FACE_GET_RESULT= "https://backend.example/user/face_detection/getFaceResult";  //  获取人脸检测结果
    public static final String FACE_GET_NEWSIGN= "https://backend.example/user/face_detection/newsign";  //  获取人脸sign /多少钱检测
    public static final String BLOG_HOME_TAGS= "https://backend.example/nearby/blogs/custom_tab";  //  广场首页tag
    public static final String BLOG_MORE_TAGS= "https://backend.example/nearby/blogs/more_custom_tab";  //  广场更多雷达标签
    public static final String SEND_FLOWER= "https://backend.example/nearby/blogs/send_flowers";  //打赏鲜花

    /**
     * Sits in video/cdr/ with the other in-call scripts and, like CALL_TOKEN, has no extension.
     */
    public static final String CALL_GET_DICE= "https://backend.example/video/cdr/get_touzi";  //投色子

    public static final String FACE_CALL_POP_WOMAN= "https://backend.example/video/cdr/call_no_face_tip";  //女人收不到人脸识别弹窗
    public static final String MINE_MENU_DATA= "https://backend.example/sys/ext/getAndroidMenu";  //我的页面菜单


    public static final String CHARGE_POP= "https://backend.example/pay/shop/open_goods_v2";  //充值弹窗
    /**
     * Points at pay/web_order.php, the file beside the pay/web_order/ folder that holds
     * URL_PREPAY_REQUEST.
     */
    public final static String CHARGE_PAY_URL = "https://backend.example/pay/web_order.php";
    public static final String BLOG_BANNER= "https://backend.example/nearby/blogs/blogs_banner";  //广场banner

    /**
     * 动态相关API
     */
    public static final String URL_DYNAMIC_PRAISE = "https://backend.example/nearby/blogs/praise.php";                                      //点赞
    /**
     * Despite the matching trailing comments, add.php here and add_comments.php on
     * URL_BLOG_ADD_COMMENTS are separate scripts in nearby/blogs/, and each takes its own
     * parameters.
     */
    public static final String URL_DYNAMIC_ADD = "https://backend.example/nearby/blogs/add.php";                                            //评论
    public static final String URL_DYNAMIC_DELETE = "https://backend.example/nearby/blogs/delete.php";                                      //删除
    public static final String URL_BLOG_COMMENTS = "https://backend.example/nearby/blogs/comments.php";                                      //获取评论
    public static final String URL_BLOG_ADD_COMMENTS = "https://backend.example/nearby/blogs/add_comments.php";                              //发表评论
    public static final String URL_DYNAMIC_UPLOAD = "https://backend.example/nearby/blogs/upload.php";                                      //上传
    public static final String URL_DYNAMIC_UNLOCK = "https://backend.example/nearby/blogs/unlock.php";                                      //解锁
    public static final String URL_DYNAMIC_DETAIL = "https://backend.example/nearby/blogs/detail.php";  //动态详情

    /**
     * Both of these blog addresses differ from the older ones above: new_blogs has no extension,
     * while new_comments.php does.
     */
    public static final String URL_BLOG_NEW_FOCUS = "https://backend.example/nearby/blogs/new_blogs";   //获取动态和关注
    public static final String URL_BLOG_NEWS = "https://backend.example/nearby/blogs/new_comments.php";   //  消息

    //////////////红娘守护
    public static final String USER_LOOK_ME = "https://backend.example/user/followlist/viewlist";
    public static final String USER_NEARLY_LIST = "https://backend.example/user/qingmi";              //亲密列表
    /**
     * Deleting uses a delete segment inside the qingmi path of the list address above, with no
     * extension on either.
     */
    public static final String USER_NEARLY_DELETE = "https://backend.example/user/qingmi/delete";     //删除亲密


    ///////////打招呼
    public static final String USER_SEND_HELLO = "https://backend.example/user/accost.php";
    /**
     * The fullscreen.php file itself, whose sibling folder holds the greeting, avatar-state and
     * message-list popup scripts.
     */
    public static final String URL_POPUPWINDOW = "https://backend.example/nearby/fullscreen.php";
    ////////相亲派对
    public static final String URL_CLUB_SEND = "https://backend.example/nearby/club/club_send.php";
    /**
     * The party addresses share nearby/party/ and use mixed-case file names such as uploadPic.php
     * and enrollVerify.php. Case is kept exactly as written.
     */
    public static final String URL_USER_UPLOAD_PARTY = "https://backend.example/nearby/party/uploadPic.php";

    public static final String URL_CANCEL_PARTY = "https://backend.example/nearby/party/cancel.php";
    public static final String URL_CREATE_PARTY = "https://backend.example/nearby/party/create.php";
    public static final String USER_ENROLL_PARTY = "https://backend.example/nearby/party/enrollList.php";
    public static final String URL_Verify_PARTY= "https://backend.example/nearby/party/enrollVerify.php";
    public static final String URL_BM_PARTY= "https://backend.example/nearby/party/enroll.php";
    public static final String URL_CANCEL_ENROLL= "https://backend.example/nearby/party/cancelEnroll.php";
    public static final String URL_PARTY_AGREEMENT= "https://backend.example/help/privacy/party.php";
    public static final String URL_LUG_DETAIL = "https://backend.example/nearby/party/ptDetail.php";
    public static final String URL_LUG_LIST = "https://backend.example/nearby/party/lists.php";



    public static final String URL_LTGL= "https://backend.example/nearby/new_guide.php";
    //////////////////////////

    public static final String URL_USER_EXT_INFO= "https://backend.example/user/viewinfo/menu_extension";
    /**
     * Names index.php explicitly inside gift/check_gold/ rather than leaving the file name to the
     * server.
     */
    public static final String URL_CHEEC_GOLD= "https://backend.example/gift/check_gold/index.php";
////////礼物
    public static final String URL_GIFT_USERGIFT= "https://backend.example/gift/usergift.php";
    public static final String URL_GIFT_GIFTSHOP= "https://backend.example/gift/giftshop.php";
    /**
     * getGifts.php inside the giftshop/ folder is a different script from giftshop.php on the line
     * above.
     */
    public static final String URL_GIFT_NEW_GIFTSHOP= "https://backend.example/gift/giftshop/getGifts.php";

    public static final String URL_USER_PRIVACY= "https://backend.example/help/privacy.php";

    ///////////用户API
    public static final String URL_USER_WEIXIN_COPY = "https://backend.example/user/we_chat_new/get.php";                         //获取微信号复制
    /**
     * Set and get both use user/we_chat_new/, not the older user/we_chat/ folder.
     */
    public static final String URL_USER_weixin_UPDATE = "https://backend.example/user/we_chat_new/set.php";                         //设置微信号

    ///////////微信授权
    public static final String URL_WX_ACCESS_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token";
    /**
     * This address, the access_token one above and the userinfo one below go to WeChat's public
     * OAuth 2.0 API instead of the app backend. In that flow an authorization code is exchanged
     * for tokens at access_token, refresh_token renews an expired access token, and userinfo needs
     * a valid access token. That fixes the call order.
     */
    public static final String URL_WX_REFRESH_TOKEN = "https://api.weixin.qq.com/sns/oauth2/refresh_token";
    public static final String URL_WX_USER_INFO = "https://api.weixin.qq.com/sns/userinfo";



    /**
     * Returns whatever the public field currently holds, false by default. No code in this class
     * reads the flag to pick an address, so it changes none of the URLs.
     */
    public static boolean isDebug() {
        return debug;
    }

    /**
     * The parameter has the same name as the field, so the class-qualified UrlManager.debug is
     * what reaches the static field. A bare "debug = debug" would only copy the parameter onto
     * itself and leave the flag unchanged.
     */
    public static void setDebug(boolean debug) {
        UrlManager.debug = debug;
    }
}
