/*
 * Builds and sends the app's custom IM messages and notifications through the NIM MsgService.
 * Scene messages, including the gift combo end and the room quit, go through sendSceneMessage as
 * P2P custom messages to the "1000" account. The verification, stream-start, dice and video text
 * payloads are turned into JSON with toJson and sent as custom notifications. sendGiftMsg does the
 * most work: it attaches any pending reward, sends the gift, may store a local copy in the forward
 * session and updates the cached gold balance. Every method is static, and the class keeps no
 * state of its own.
 */
package com.netease.nim.uikit.rabbit.custommsg;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ChatRoomQuitMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftComboEndMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.InviteVideoverifyMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.StreamstartMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.gift.GiftInfo;
import com.dalretec.modellib.data.model.gift.GiftReward;

import app.gift.GiftRewardManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息发送管理类
 */

public class NimCustomMsgManager {

	/**
	 * 官方消息10001
	 */
	public static final String OFFICIAL_NUMBER = "10001";
	/**
	 * 好友提醒10003
	 */
	public static final String FRIEND_NUMBER = "10003";

	/**
	 * 服务通告10000
	 */
	public static final String SERVICE_NUMBER = "10000";

	/**
	 * Same value as the literal "1000" that the methods below use as the target of scene messages
	 * and of the verify and stream-start notifications.
	 */
	public static final String SYSTEM_NUMBER = "1000";

	/**
	 * 创建自定义消息
	 * @param account 会话id
	 * @param attachment 消息附件
	 * @param sessionTypeEnum sessionTypeEnum
	 * @return IMMessage
	 */
	@NonNull
	public static IMMessage createMessage(String account, MsgAttachment attachment, SessionTypeEnum
			sessionTypeEnum, String content, CustomMessageConfig config) {
		// Only reorders the arguments for MessageBuilder.createCustomMessage; sendSceneMessage
		// calls it with null content and null config.
		return MessageBuilder.createCustomMessage(account, sessionTypeEnum, content, attachment,
				config);
	}

	/**
	 * 发送礼物连击结束的消息
	 * @param msg
	 */
	public static void sendComboEndMsg(GiftChatMsg msg) {
		// The sender's own user info is needed to fill msgUserInfo, so nothing is sent without it;
		// this check runs before the null check on msg.
		UserInfo userInfo = UserBiz.getUserInfo();
		if(userInfo == null) {
			return;
		}
		if (msg == null) return;
		GiftComboEndMsg endMsg = new GiftComboEndMsg();
		// Copies the forward, sender, receiver, count and gift from the combo's info, plus
		// multi_amount from the message itself.
		endMsg.forward = msg.info.forward;
		endMsg.from = msg.info.from;
		endMsg.number = msg.info.number;
		endMsg.to = msg.info.to;
		endMsg.gift = msg.info.gift;
		endMsg.msgUserInfo = MsgUserInfo.from(userInfo);
		endMsg.multi_amount = msg.multi_amount;
		sendSceneMessage(endMsg);
	}

	public static void sendCustomNotification(String account, String content) {
		sendCustomNotification(account, content,SessionTypeEnum.P2P);
	}


	public static void sendCustomNotification(final String account, String content, SessionTypeEnum sessionType) {

		CustomNotification notification = new CustomNotification();
		notification.setSessionId(account);
		notification.setSessionType(sessionType);
		notification.setContent(content);
		// With false, the notification is not limited to recipients who are online at send time.
		notification.setSendToOnlineUserOnly(false);

		// No callback is attached, so send failures are not reported here.
		NIMClient.getService(MsgService.class).sendCustomNotification(notification);
	}


	/**
	 * msg.info, its toUserInfo and its gift are dereferenced without checks, so all must be
	 * non-null.
	 */
	public static void sendGiftMsg(GiftChatMsg msg, String sentenceType, SessionTypeEnum sessionType) {
		String to = "1000";
		// The reward is stored in the attachment before either message is built, so both copies
		// carry it; the same reward is applied to the gold balance at the end.
		GiftReward reward = GiftRewardManager.getInstance().getReward(msg.info.toUserInfo.userid, msg.info.gift.id) ;
		msg.info.reward = reward;

		// The first copy goes as a P2P message to "1000" with msg as its attachment and no custom
		// config.
		IMMessage giftMessage = MessageBuilder.createCustomMessage(to, SessionTypeEnum.P2P, null, msg);

		// 非通话场景：设置远程扩展并存本地
		final int scene = "call".endsWith(sentenceType) ? 0 : 1;

		// scene is 0 when "call" ends with sentenceType, as for "call" itself, and 1 for any other
		// value; the map is then {"scene":1,"cmd":"gift"} outside calls.
		Map<String, Object> remoteExtention = new GiftExt(scene,"gift").toMap();

		if(scene==1){
			giftMessage.setRemoteExtension(remoteExtention);
		}

		Log.e("TAG", "sendGiftMsg: " + scene );

		// The callback only logs, so a failed send does not stop the local save or the gold update
		// below.
		NIMClient.getService(MsgService.class).sendMessage(giftMessage, false).setCallback(new RequestCallback<Void>() {
			@Override
			public void onSuccess(Void result) {
				Log.i("查看发送8","onSuccess:===" + giftMessage.getSessionId() + "===" + giftMessage.getUuid());
			}

			@Override
			public void onFailed(int code) {
				Log.i("查看发送9","onFailed:===" + code);
			}

			@Override
			public void onException(Throwable exception) {
				Log.i("查看发送10","onException:===" + exception.toString());
			}
		});

		// The second copy goes to msg.info.forward in the given session type, does not raise the
		// unread count and is marked successful, because it is written locally instead of sent.
		CustomMessageConfig config = new CustomMessageConfig();
		config.enableUnreadCount = false;
		IMMessage giftMsg = MessageBuilder.createCustomMessage(msg.info.forward, sessionType, null, msg, config);
		giftMsg.setStatus(MsgStatusEnum.success);

		if(scene==1) {
			giftMsg.setRemoteExtension(remoteExtention);
			// Saved only for scene 1, so during calls no local copy appears in the forward
			// session.
			NIMClient.getService(MsgService.class).saveMessageToLocal(giftMsg, true);
		}

		// Backpack gifts cost no gold. For other gifts the balance drops by number times price and
		// rises by any reward's gold: 500 gold, 3 gifts at 10 and a reward of 5 give 500 - 30 + 5
		// = 475, which is passed to PayBiz.
		if(!"backpack".equals(msg.info.gift.gift_type)) {
			MyAccount account = PayBiz.getMyAccount();
			int gold = account.gold - msg.info.number * msg.info.gift.price;
			account.gold = gold;
			if (reward != null) {
				account.gold += reward.gold;
				GiftRewardManager.getInstance().consumeReward(reward);
			}
			PayBiz.upDateGold(account.gold);
		}
	}

	/**
	 * 发送视频认证邀请通知
	 * @param userid
	 */
	public static void sendInviteVerifyNotification(String userid) {
		InviteVideoverifyMsg attachment = new InviteVideoverifyMsg();
		attachment.userid = userid;
		// Content is the attachment's own toJson output, sent as a P2P notification to "1000".
		String content = attachment.toJson(true);
		sendCustomNotification("1000", content);
	}

	/**
	 * 发送推流开始通知
	 * @param called_userid 被叫的userid
	 * @param caller_userid 主叫的userid
	 * @param streamtype 推流类型
	 * @param channelid 频道号
	 */
	public static void sendStreamStartNotification(String called_userid, String caller_userid, String channelid,
												  String streamtype) {
		StreamstartMsg attachment = new StreamstartMsg();
		attachment.called_userid = called_userid;
		attachment.caller_userid = caller_userid;
		attachment.channelid = channelid;
		attachment.streamtype = streamtype;
		String content = attachment.toJson(true);
		sendCustomNotification("1000", content);
	}

	public static void sendQuitMsg(String roomId) {
		sendQuitMsg(roomId, null);
	}

	public static void sendQuitMsg(String roomId, String streams_id) {
		ChatRoomQuitMsg quitMsg = new ChatRoomQuitMsg();
		quitMsg.roomId = roomId;
		// TextUtils.isEmpty covers both null and empty, so in those cases streams_id stays null
		// and Gson leaves it out of the JSON.
		if(!TextUtils.isEmpty(streams_id)){
			quitMsg.streams_id = streams_id;
		}
		sendSceneMessage(quitMsg);
	}


	/**
	 * Sends a P2P custom message to "1000" with no text or config and resend set to false. It logs
	 * the outcome and returns the same msg to the caller.
	 */
	public static BaseCustomMsg sendSceneMessage(BaseCustomMsg msg) {
		IMMessage message = createMessage("1000", msg, SessionTypeEnum.P2P, (String) null, null);
		NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
			@Override
			public void onSuccess(Void param) {
				Log.e("RequestCallback","onSuccess");
			}

			@Override
			public void onFailed(int code) {
				Log.e("RequestCallback","onFailed");
			}

			@Override
			public void onException(Throwable exception) {
				Log.e("RequestCallback","onException");
			}
		});

		return msg;
	}

	public static class GiftExt {

		public final int scene;

		public GiftExt(int scene,String cmd) {
			this.scene = scene;
			this.cmd = cmd;
		}

		public final String cmd;

		public Map<String, Object> toMap() {
			Map<String, Object> map = new HashMap<>();
			map.put("scene", scene);
			map.put("cmd",cmd);
			return map;
		}
	}

	/**
	 * 发送视频聊天的摇骰子，使用系统通知
	 */
	public static LiveDiceMsg sendVideoDiceMsg(String to, String dicePoint, UserInfo userInfo) {
		LiveDiceMsg diceMsg = new LiveDiceMsg();
		diceMsg.from = userInfo.userid;
		diceMsg.fromUser = MsgUserInfo.from(userInfo);
		diceMsg.msg = "";
		// parseInt throws NumberFormatException on non-numeric dicePoint before anything is sent,
		// and userInfo must be non-null.
		diceMsg.dicePoint = Integer.parseInt(dicePoint);
		diceMsg.to = to;
		String content = diceMsg.toJson(true);
		// Goes straight to the peer as a P2P notification; the caller gets back the object that
		// was serialized.
		sendCustomNotification(to, content);
		return diceMsg;
	}

	/**
	 * 发送视频聊天的文字，使用系统通知
	 */
	public static VideoTextMsg sendVideoTextMessage(String to, String msg, UserInfo userInfo) {
		VideoTextMsg customMsg = new VideoTextMsg();
		customMsg.from = userInfo.userid;
		customMsg.msgUserInfo = MsgUserInfo.from(userInfo);
		customMsg.msg = msg;
		customMsg.to = to;
		String content = customMsg.toJson(true);
		sendCustomNotification(to, content);
		return customMsg;
	}

}
