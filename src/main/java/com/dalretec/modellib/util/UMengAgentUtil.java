package com.dalretec.modellib.util;

import android.content.Context;

import app.base.window.ActivityStack;

/**
 * 埋点 工具
 */
public class UMengAgentUtil {


    /**
     * Values for EVENT_TYPE that record where a screen was opened from.
     */
    public interface EventType {
        String HOT = "hot";//热门
        String P2P = "p2p";//私信
        String DETAIL = "detail";//详情
    }

    /**
     * Event IDs. The strings must stay exactly as written, because they are the names reported for
     * each event.
     */
    public interface AgentType {
        /**
         * An empty string means no specific event.
         */
        String default_type = "";//埋点事件
        String RecommendList_Head_Click = "RecommendList_Head_Click";//推荐列表 头像点击
        String RecommendList_ChangeIt_Click = "RecommendList_ChangeIt_Click";//推荐列表 换一批 点击
        String HotList_Head_Click = "HotList_Head_Click";//热门列表 头像点击
        String HotList_LackOfBalance = "HotList_LackOfBalance";//热门列表 余额不足
        String HotList_LackOfBalance_Submit = "HotList_LackOfBalance_Submit";//热门列表 余额不足 提交
        String HotList_VidoClick = "HotList_VidoClick";//热门列表 点击 视频
        String PrivateChat_Head_Click = "PrivateChat_Head_Click";//私信列表 头像点击
        String MessagesList_Head_Click = "MessagesList_Head_Click";//消息列表 头像点击
        String MessagesList_ChatRoom_Click = "MessagesList_ChatRoom_Click";//消息列表 聊天室 点击
        String ForumLitst_Count = "ForumLitst_Count";//论坛列表 点赞量
        String ForumLitst_Head_Click = "ForumLitst_Head_Click";//论坛列表 头像点击
        String ForumDetails_Count = "ForumDetails_Count";//论坛详情 点赞量
        String Comment_Click = "Comment_Click";//评论 点赞量
        String Comment_Send_Click = "Comment_Send_Click";//评论 回复 点赞量
        String ForumDetails_Head_Click = "ForumDetails_Head_Click";//论坛详情 头像点击
        String GoldPage_Click = "GoldPage_Click";//金币页面 点击
        String GoldPage_Count = "GoldPage_Count";//金币页面 点击量
        String VIPStore_Click = "VIPStore_Click";//VIP充值 点击
        String VIPStore_Count = "VIPStore_Count";//VIP充值 点击量
        String VIP_BuyingTips = "VIP_BuyingTips";//VIP充值 购买提示
        String VIP_BuyingTips_Submit = "VIP_BuyingTips_Submit";//VIP充值 购买提示 提交
        String SearchBtn_Click = "SearchBtn_Click";//搜索 点击
        String SearchPage_Btn_Click = "SearchPage_Btn_Click";//搜索页 点击
        String LOGIN_INDEX_ENTER = "LOGIN_INDEX_ENTER";//登录页 进入
        String LOGIN_Click = "LOGIN_Click";//登录页 点击
        String REGISTER_INDEX_ENTER = "REGISTER_INDEX_ENTER";//注册页 进入
        String REGISTER_Click = "REGISTER_Click";//注册页 点击
        String COMPLETE_INFO_Click = "COMPLETE_INFO_Click";//完善资料页 提交点击
        String COMPLETE_INFO_FINISH = "COMPLETE_INFO_FINISH";//完善资料页 完成点击
        String CODE_LOGIN_Click = "CODE_LOGIN_Click";//验证码登录 点击量
        String ChatPage_VideoClick = "ChatPage_VideoClick";//私聊页面 视频 点击量
        String ChatPage_GiftClick = "ChatPage_GiftClick";//私聊页面 礼物 点击量
        String ChatPage_LackOfBalance = "ChatPage_LackOfBalance";//私聊页面 余额不足 点击量
        String ChatPage_LackOfBalance_Submit = "ChatPage_LackOfBalance_Submit";//私聊页面 余额不足 提交 点击量
        String DetailsPage_LackOfBalance = "DetailsPage_LackOfBalance";//详情页面 余额不足 点击量
        String DetailsPage_LackOfBalance_Submit = "DetailsPage_LackOfBalance_Submit";//详情页面 余额不足 提交 点击量
        String DetailsPage_ChatClick = "DetailsPage_ChatClick";//详情页面 私信 点击量
        String DetailsPage_VideoClick = "DetailsPage_VideoClick";//详情页面 视频 点击量
        String GAME_POP_UP = "GAME_POP_UP";//游戏弹窗 弹窗


    }

    /**
     * 下次跳转埋点缓存
     */
    public static String EVENT_TYPE = "EVENT_TYPE";

    /**
     * Reads the extra from whichever activity is currently on top. Returns null if the extra was
     * never set.
     */
    public static String getActivityEventType() {
        return ActivityStack.getInstance().getTopActivity().getIntent().getStringExtra(EVENT_TYPE);
    }

    /**
     * The value is written into the top activity's own intent, so it stays only as long as that
     * activity and is read back by getActivityEventType.
     */
    public static void putActivityEventType(String value) {
        ActivityStack.getInstance().getTopActivity().getIntent().putExtra(EVENT_TYPE, value);
    }

    public static void addMobileClickAgent( Context context, String user_id) {
    }
}
