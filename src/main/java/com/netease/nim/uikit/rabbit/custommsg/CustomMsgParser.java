/*
 * Turns the JSON of a custom message attachment into a typed message object. parse is the
 * MsgAttachmentParser entry point: it first tries parseMsg, which reads a cmd string and picks a
 * message class for it, and only when that yields null does it fall back to CustomAttachParser.
 * parseMsg usually deserializes the inner info object, but a few commands read the whole JSON, and
 * TEXT messages go through parseWithTEXT, which picks a generic type argument from text_ext. Any
 * exception inside parseMsg is swallowed and becomes null, so malformed JSON and unknown commands
 * both reach the fallback.
 */
package com.netease.nim.uikit.rabbit.custommsg;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.CustomAttachParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.AVolumeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.AvCountDownMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BlogChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ChatctrlMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CloseCameraMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubAutoBrokenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubCloseMicMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubLinkApplyDealMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubLinkApplyMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubLocationLockMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubNoticeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubRefreshLinkMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubRefreshMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CustomCmdMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.EndCallTipsMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.EndcallMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FaceCheckMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastAudioInviteMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastNertcMatchMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FirstPayMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FullScreenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GlobalTipsMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GuardMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveBackMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveCloseMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveKickOutMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLeaveMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLikeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkBrokenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveNoticeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveRemindMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveWarnMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.MsgPlacement;
import com.netease.nim.uikit.rabbit.custommsg.msg.PaymentMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.PaymentVIPMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.PicChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.NimUserInfoMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RichTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RoomChangeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TaskAdMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TaskJumpMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamKickOutMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamReJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsUrlTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ToolTipsMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateExtMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateMenuMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateSessionDataMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateShellMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateguardscoreMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UserCardVerifyMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoVerifyMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.dalretec.modellib.data.model.BarrageInfo;
import com.dalretec.modellib.data.model.msg.ClubInviteData;
import com.dalretec.modellib.data.model.msg.ComMsgExtData;
import com.dalretec.modellib.data.model.msg.RandomBoxData;

import app.logging.Logger;

import java.lang.reflect.Type;

/**
 * Implements the NIM SDK attachment parser hook; each instance holds a CustomAttachParser for the
 * fallback, while parseMsg and parseWithTEXT are static and can be called without an instance.
 */
public class CustomMsgParser<K> implements MsgAttachmentParser {

    public static final Gson gson = new GsonBuilder()
            .disableHtmlEscaping()
            .create();

    /**
     * Key for the command name, looked up first inside info and then at the top level.
     */
    public static final String CMD = "cmd";

    /**
     * Handles JSON that parseMsg cannot map; used only by parse.
     */
    public final CustomAttachParser customAttachParser = new CustomAttachParser();


    /**
     * Returns null when the JSON has no info object, when cmd matches none of the handled values,
     * or when any step throws, so callers must treat null as "not handled here".
     */
    public static BaseCustomMsg parseMsg(String json) {
        BaseCustomMsg msg = null;

        Logger.log(json);

        try {
            Log.i("李明查看json", "parseMsg:========= " + json);
            // If the root has no info object, getAsJsonObject returns null and the ext.has call
            // below throws, which the catch turns into a null result, so info is required even
            // when cmd sits at the top level.
            JsonObject ext = gson.fromJson(json, JsonObject.class).getAsJsonObject("info");
            // cmd 优先取 info 内的字段，没有时取顶层字段
            String cmd = "";
            // Example: {"info":{"cmd":"gift"}} gives "gift", and {"cmd":"gift","info":{}} also
            // gives "gift" through the else branch.
            if (ext.has(CMD)) {
                JsonElement jsonElement = ext.get(CMD);
                // A JSON null cmd inside info leaves cmd empty and does not fall back to the top
                // level, because the else branch runs only when info lacks the key; an empty cmd
                // matches no branch and yields null.
                if (!jsonElement.isJsonNull())
                    cmd = jsonElement.getAsString();
            } else {
                // The root JSON is parsed a second time here; if the top level has no cmd either,
                // get returns null and the call throws, which ends in a null result.
                cmd = gson.fromJson(json, JsonObject.class).get(CMD).getAsString();
            }

            // Matching is exact and case-sensitive, so for example "text" does not take the TEXT
            // branch.
            if ("TEXT".equals(cmd)
                    || "CUSTOM_BOX".equals(cmd)) {
                msg = parseWithTEXT(ext);
            } else if ("gift".equals(cmd)) {
                // Unlike most branches, gift deserializes the whole root JSON, not info, so
                // GiftChatMsg's fields are matched against top-level keys.
                msg = gson.fromJson(json, GiftChatMsg.class);
            } else if ("TaskAd".equals(cmd)) {
                // From here on, most branches map ext, the info object, to one message class; a
                // cmd not listed anywhere leaves msg null.
                msg = gson.fromJson(ext, TaskAdMsg.class);
            } else if ("payment".equals(cmd)) {
                msg = gson.fromJson(ext, PaymentMsg.class);
            } else if ("user_task_jump_html".equals(cmd)) {
                msg = gson.fromJson(ext, TaskJumpMsg.class);
            } else if ("payment_vip".equals(cmd)) {
                msg = gson.fromJson(ext, PaymentVIPMsg.class);
            } else if ("endcall".equals(cmd)) {
                msg = gson.fromJson(ext, EndcallMsg.class);
            } else if ("live_notice".equals(cmd)) {
                msg = gson.fromJson(ext, LiveNoticeMsg.class);
            } else if ("video_verify".equals(cmd)) {
                msg = gson.fromJson(ext, VideoVerifyMsg.class);
            } else if ("chatblog".equals(cmd)) {
                msg = gson.fromJson(ext, BlogChatMsg.class);
            } else if ("chat_pic".equals(cmd)) {
                msg = gson.fromJson(ext, PicChatMsg.class);
            } else if ("NIM_USER_INFO_DATA".equals(cmd)) {
                msg = gson.fromJson(ext, NimUserInfoMsg.class);
            } else if ("TIPS_TEXT".equals(cmd)) {
                msg = gson.fromJson(ext, TipsTextMsg.class);
            } else if ("TIPS_URL_TEXT".equals(cmd)) {
                msg = gson.fromJson(ext, TipsUrlTextMsg.class);
            } else if ("chatctrl".equals(cmd)) {
                msg = gson.fromJson(ext, ChatctrlMsg.class);
            } else if ("RICH_TEXT".equals(cmd)) {
                msg = gson.fromJson(ext, RichTextMsg.class);
            } else if ("updateguardscore".equals(cmd)) {
                msg = gson.fromJson(ext, UpdateguardscoreMsg.class);
            } else if ("firstPaySuccess".equals(cmd)) {
                msg = gson.fromJson(ext, FirstPayMsg.class);
            } else if ("update_menu".equals(cmd)) {
                msg = gson.fromJson(ext, UpdateMenuMsg.class);
            } else if ("guard".equals(cmd)) {
                msg = gson.fromJson(ext, GuardMsg.class);
            } else if ("videotext".equals(cmd)) {
                msg = gson.fromJson(ext, VideoTextMsg.class);
            } else if ("redpacket_normal".equals(cmd)) {
                msg = gson.fromJson(ext, RedPacketMsg.class);
            } else if ("GIFT_WINNING".equals(cmd)) {
                msg = gson.fromJson(ext, GiftPrizeMsg.class);
            } else if ("DANMU_GIFT".equals(cmd)) {
                // Barrage commands build the wrapper themselves and fill barrage from info; isGift
                // is assigned after parsing, so any isGift value in the JSON is overwritten: true
                // here, false for DANMU_GENERAL.
                GiftBarrageMsg m = new GiftBarrageMsg("DANMU_GIFT");
                m.barrage = gson.fromJson(ext, BarrageInfo.class);
                m.barrage.isGift = true;
                msg = m;
            } else if ("DANMU_GENERAL".equals(cmd)) {
                BarrageMsg m = new BarrageMsg("DANMU_GENERAL");
                m.barrage = gson.fromJson(ext, BarrageInfo.class);
                m.barrage.isGift = false;
                msg = m;
            } else if ("UPDATE_EX".equals(cmd)) {
                msg = gson.fromJson(ext, UpdateExtMsg.class);
            } else if ("CHATROOM_JOIN".equals(cmd)) {
                msg = gson.fromJson(ext, TeamJoinMsg.class);
            } else if ("Living_Like".equals(cmd)) {
                msg = gson.fromJson(ext, LiveLikeMsg.class);
            } else if ("livetext".equals(cmd)) {
                msg = gson.fromJson(ext, LiveTextMsg.class);
            } else if ("LIVE_INTERACTIVE".equals(cmd)) {
                msg = gson.fromJson(ext, LiveKickOutMsg.class);
            } else if ("LIVE_END".equals(cmd)) {
                msg = gson.fromJson(ext, LiveCloseMsg.class);
            } else if ("LIVE_WARNING".equals(cmd)) {
                msg = gson.fromJson(ext, LiveWarnMsg.class);
            } else if ("LIVING_LEAVE".equals(cmd)) {
                msg = gson.fromJson(ext, LiveLeaveMsg.class);
            } else if ("LIVING_BACK".equals(cmd)) {
                msg = gson.fromJson(ext, LiveBackMsg.class);
            } else if ("Living_AgreeConnectVideo".equals(cmd) || "Living_PushVideo".equals(cmd)) {
                msg = gson.fromJson(ext, LiveLinkMsg.class);
            } else if ("COUNT_DOWN".equals(cmd)) {
                msg = gson.fromJson(ext, AvCountDownMsg.class);
            } else if ("SYSTEM_PROMPT".equals(cmd)) {
                msg = gson.fromJson(ext, GlobalTipsMsg.class);
            } else if ("living_SpeakingUsersReport".equals(cmd) || "living_SpeakingMasterReport".equals(cmd)) {
                // living_SpeakingUsersReport and living_SpeakingMasterReport both map to
                // AVolumeMsg, so one class covers both report kinds.
                msg = gson.fromJson(ext, AVolumeMsg.class);
            } else if ("MSGROOMNAME".equals(cmd)) {
                msg = gson.fromJson(ext, RoomChangeMsg.class);
            } else if ("endcamera".equals(cmd)) {
                msg = gson.fromJson(ext, CloseCameraMsg.class);
            } else if ("FULLSCREEN".equals(cmd)) {
                msg = gson.fromJson(ext, FullScreenMsg.class);
            } else if ("LIVE_DICE".equals(cmd)) {
                msg = gson.fromJson(ext, LiveDiceMsg.class);
            } else if ("AUTO_SHUTDOWN".equals(cmd)) {
                msg = gson.fromJson(ext, LiveLinkBrokenMsg.class);
            } else if ("UPDATE_SESSION_DATA".equals(cmd)) {
                msg = gson.fromJson(ext, UpdateSessionDataMsg.class);
            } else if ("REMIND_MSG".equals(cmd)) {
                msg = gson.fromJson(ext, LiveRemindMsg.class);
            } else if ("room_abnormal_out".equals(cmd)) {
                msg = gson.fromJson(ext, TeamReJoinMsg.class);
            } else if ("room_admin_out".equals(cmd)) {
                msg = gson.fromJson(ext, TeamKickOutMsg.class);
            } else if ("chatroom_top".equals(cmd)) {
                // Like gift, chatroom_top reads the root JSON instead of info.
                msg = gson.fromJson(json, MsgPlacement.class);
            } else if ("refresh_party".equals(cmd)) {
                msg = gson.fromJson(ext, ClubRefreshMsg.class);
            } else if ("video_joinroom_invite".equals(cmd)) {
                msg = gson.fromJson(ext, FastVideoInviteMsg.class);
            } else if ("audio_joinroom_invite".equals(cmd)) {
                msg = gson.fromJson(ext, FastAudioInviteMsg.class);
            } else if ("endmicrophone".equals(cmd)) {
                msg = gson.fromJson(ext, ClubCloseMicMsg.class);
            } else if ("auto_disconnect".equals(cmd)) {
                msg = gson.fromJson(ext, ClubAutoBrokenMsg.class);
            } else if ("location_lock".equals(cmd)) {
                msg = gson.fromJson(ext, ClubLocationLockMsg.class);
            } else if ("TOOLTIP_DOT".equals(cmd)) {
                msg = gson.fromJson(ext, ToolTipsMsg.class);
            } else if ("update_notice".equals(cmd)) {
                msg = gson.fromJson(ext, ClubNoticeMsg.class);
            } else if ("club_refresh_link".equals(cmd)) {
                msg = gson.fromJson(ext, ClubRefreshLinkMsg.class);
            } else if ("CONNECT_ASK".equals(cmd)) {
                msg = gson.fromJson(ext, ClubLinkApplyMsg.class);
            } else if ("DEAL_CONNECT_ASK".equals(cmd)) {
                msg = gson.fromJson(ext, ClubLinkApplyDealMsg.class);
            } else if ("update_qinmidu_level".equals(cmd)) {
                msg = gson.fromJson(ext, UpdateShellMsg.class);
            } else if ("call_count_down".equals(cmd)) {
                msg = gson.fromJson(ext, EndCallTipsMsg.class);
            } else if ("supei_audio_edition".equals(cmd)) {
                msg = gson.fromJson(ext, FastNertcMatchMsg.class);
            } else if ("NO_FACE_FREE_CALL".equals(cmd)) {
                msg = gson.fromJson(ext, FaceCheckMsg.class);
            } else if ("check_id_card".equals(cmd)) {
                msg = gson.fromJson(ext, UserCardVerifyMsg.class);
            } else if ("JOIN_CONNECTION".equals(cmd)
                    || "Living_Reconnect".equals(cmd)
                    || "new_audit".equals(cmd)
                    || "show_luck_draw".equals(cmd)
                    || "hidden_luck_draw".equals(cmd)
            ) {
                // None of these commands has a payload parsed here; only the cmd string is kept,
                // in a CustomCmdMsg.
                msg = new CustomCmdMsg(cmd);
            }
        } catch (Exception e) {
            // Every failure ends here and leaves msg null, including missing keys, wrong element
            // types and Gson syntax errors.
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * Picks the type for TEXT and CUSTOM_BOX bodies from text_ext: invite_club and random_box get
     * their own extension data types, any other string gets ComMsgExtData, and a missing or JSON
     * null text_ext gives a raw CommonTextMsg.
     */
    public static CommonTextMsg parseWithTEXT(JsonObject ext) {
        Type type = CommonTextMsg.class;
        String text_ext = null;
        try {
            // get returns null for a missing key and getAsString throws on null or on a JSON null
            // value; the catch turns both cases into the raw result.
            text_ext = ext.get("text_ext").getAsString();
        } catch (Exception e) {
            // With the raw class, Gson has no type argument to use, so a field declared with the
            // type parameter is read as generic maps and lists.
            return gson.fromJson(ext, type);
        }
        if ("invite_club".equals(text_ext)) {
            // An anonymous TypeToken subclass keeps the full generic type at runtime, which Gson
            // needs in order to build the typed extension data.
            type = new TypeToken<CommonTextMsg<ClubInviteData>>() {
            }.getType();
        } else if ("random_box".equals(text_ext)) {
            type = new TypeToken<CommonTextMsg<RandomBoxData>>() {
            }.getType();
        } else {
            type = new TypeToken<CommonTextMsg<ComMsgExtData>>() {
            }.getType();
        }
        // Passing a JsonElement skips text parsing; Gson maps ext's fields straight onto the
        // chosen type.
        return gson.fromJson(ext, type);
    }

    /**
     * Called with attachment JSON; returns parseMsg's result, or else whatever CustomAttachParser
     * returns for the same string.
     */
    @Override
    public MsgAttachment parse(String json) {

        Log.i("查看json解析", "parse: ==========" + json);

        MsgAttachment msg = parseMsg(json);
        // The fallback runs only on null, so JSON that parseMsg maps never reaches
        // CustomAttachParser, even if that parser also knows the command.
        if (msg == null) {
            msg = customAttachParser.parse(json);
        }
        return msg;
    }
}
