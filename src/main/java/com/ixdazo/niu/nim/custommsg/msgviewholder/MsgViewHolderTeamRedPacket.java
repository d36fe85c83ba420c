/*
 * Shows a group red packet message and claims it when tapped. A tap shows a loading dialog and
 * requests the packet by its id and scene. On success with a non-empty amount, it builds a
 * thank-you text mentioning the sender and passes it to the adapter's event listener. It then
 * opens a RedPacketDialog in its opened state, filled with the server's amount, content and button
 * text.
 */
package com.ixdazo.niu.nim.custommsg.msgviewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixdazo.niu.module.login.RedPacketDialog;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.RedpacketMoney;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.util.ToastUtil;
import app.loading.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;

public class MsgViewHolderTeamRedPacket extends MsgViewHolderBase {

    public RelativeLayout ivRedPacket;
    public TextView tv_nick;
    public TextView tv_type;


    public MsgViewHolderTeamRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ivRedPacket = findViewById(R.id.ll_red_packet);
        tv_nick = findViewById(R.id.tv_nick);
        tv_type = findViewById(R.id.tv_type);
    }

    @Override
    public int getContentResId() {
        return R.layout.view_holder_red_packet;
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    private void sendMsg(RedpacketMoney redpacket, String nickname) {
        String text = String.format("抢到了%s，谢谢老板@%s", redpacket.money, nickname);
        List<AitUserInfo> userInfos = new ArrayList<>();
        AitUserInfo aitUserInfo = new AitUserInfo();
        aitUserInfo.nickName = nickname;
        aitUserInfo.userId = message.getFromAccount();
        userInfos.add(aitUserInfo);
        IMMessage message1 = MessageBuilder.createTextMessage(message.getSessionId(), message.getSessionType(), text);
        getMsgAdapter().getEventListener().onRedPacketClick(message1, userInfos);
    }

    @Override
    public void bindContentView() {
        // Inside TeamMessageActivity the label reads as a hall packet, in any other non-P2P
        // activity as a club packet, and in P2PMessageActivity it is left unchanged.
        if (context instanceof TeamMessageActivity) {
            tv_type.setText("大厅红包");
        } else if (!(context instanceof P2PMessageActivity)) {
            tv_type.setText("俱乐部红包");
        }

        RedPacketMsg redPacketMsg = (RedPacketMsg) message.getAttachment();
        tv_nick.setText(redPacketMsg.nickname);
        // One loading dialog is created per bind and shared by every tap on this packet until the
        // next bind.
        LoadingDialog2 loadingDialog = new LoadingDialog2(ivRedPacket.getContext(), "加载中...", false);
        ivRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                // The request is keyed by the packet id and scene from the attachment, not by the
                // message id.
                UserBiz.getTeamRedPacket(redPacketMsg.redpacketId, redPacketMsg.scene).subscribe(new BaseRespObserver<RedpacketMoney>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.showToastNoIcon(error);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(RedpacketMoney redpacket) {
                        if (redpacket != null) {
                            // An empty amount skips the thank-you message but still opens the
                            // dialog.
                            if (!TextUtils.isEmpty(redpacket.money))
                                sendMsg(redpacket, redPacketMsg.nickname);
                            // The dialog's model starts from the attachment's own packet data and
                            // takes amount, content and button text from the server reply.
                            UserUpdateResp.Redpacket redpacket1 = redPacketMsg.toRedpacket();
                            redpacket1.money = redpacket.money;
                            redpacket1.content = redpacket.content;
                            redpacket1.button = redpacket.button;
                            // context must be a FragmentActivity here to supply the fragment
                            // manager.
                            new RedPacketDialog()
                                    .setOpened(true)
                                    .setRedpacket(redpacket1)
                                    .show(((FragmentActivity) context).getSupportFragmentManager(), null);
                            loadingDialog.dismiss();
                        }
                    }
                });

            }
        });
    }
}
