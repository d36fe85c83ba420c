/*
 * Generic text message with cmd "TEXT" holding code, msg, text_ext, duration, an error dialog
 * under "data_err" and a datas payload of type T. ExtType groups string constants, each with its
 * use in a comment. Its LIVE_DICE equals the cmd that BaseCustomMsg maps to item type 1, and
 * CUSTOM_BOX equals CustomBoxMsg's cmd. Because T is erased at runtime, Gson needs the full
 * generic type to read datas back as T.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

public class CommonTextMsg<T> extends BaseCustomMsg {

	@SerializedName("code")
	public String code;

	@SerializedName("msg")
	public String msg;

	@SerializedName("text_ext")
	public String text_ext;

	@SerializedName("duration")
	public String duration;

	@SerializedName("data_err")
	public ErrorDialogInfo errorDialogInfo;

	@SerializedName("datas")
	public T datas;


	public interface ExtType {
		String SIXIN_TEXT = "sixin_text";//  私信文本
		String WEIXIN_TEXT = "we_chat";//  微信
		String SHOUYE_TEXT = "shouye_text";//  首页文本
		String SHOUYE_AUDIO = "shouye_audio";//  首页语音
		String SIXINJ_AUDIO = "sixin_audio";//  私信语音
		String ROOM_TEXT = "room_text";//  房间文本
		String GREET = "say_hello";//  打招呼
		String REPLY = "reply_hello";//  回复打招呼
		String CUSTOM_BOX = "CUSTOM_BOX";//  自定义盒子
		String PRIZE_BOX = "random_box";//  随机盒子
		String EXT = "text_ext";//  单一文本类型
		String LIVE_DICE = "LIVE_DICE";//  视频聊天摇骰子
		String INVITE_CLUB = "invite_club";//  邀请俱乐部
		String FACE_DETECTION = "face_detection"; //面部认证
	}

	public CommonTextMsg() {
		super("TEXT");
	}
}
