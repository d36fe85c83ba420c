/*
 * A confirmation dialog that sends one gift to one chosen recipient. The caller configures it with
 * the chained setters (gift, recipient, forward id, listener, combo state) before showing it, and
 * init fills the views from that gift. The quantity comes back from a picker dialog through
 * onDialogResult. On send, sendGift either repeats the previous combo message with combo raised by
 * one, or checks the gift and builds a new GiftChatMsg. Both paths attach any reward, then
 * sendAfter either starts the combo timer or sends the message as a P2P or Team message, and
 * notifies the listener.
 */
package com.netease.nim.uikit.business.session.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.ixdazo.niu.dialog.gift.GiftNumInputDialog;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftInfo;
import com.dalretec.modellib.data.model.gift.GiftReward;

import app.base.lib.util.ComboTimer;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;
import app.module.core.EventTracker;
import app.gift.GiftRewardManager;

import java.util.Collections;
import java.util.List;

/**
 * 发送礼物弹窗
 */
public class SendGiftDialog extends BaseDialogFragment implements BaseDialogFragment.DialogResultListener {


    public TextView gift_name, tv_price;
    public ImageView iv_gift;
    public LinearLayout ll_send_num;
    public TextView btn_send, btn_send_gift, btn_cancel;
    /**
     * HTML pieces of the send-count label; only the middle piece is rebuilt when num changes.
     */
    public String first, second, third;
    /**
     * Quantity per send, default 1; notEnoughCoin multiplies the price by it and it becomes
     * GiftInfo.number.
     */
    public int num = 1;

    /**
     * Consecutive-send counter, written into multi_amount; the combo path raises it by one per
     * tap.
     */
    public int combo = 1;
    public GiftChatMsg lastComboGift;//上一个礼物消息
    public GiftShopListener giftShopListener;
    public String send_type = "user";
    public UserInfo userInfo;
    public MsgUserInfo choseUser;
    public Gift gift;
    public List<String> icons;
    /**
     * forward is compared with the recipient's id in sendAfter to pick the session type; streamId
     * is copied into the message.
     */
    public String forward, streamId;

    public SendGiftDialog() {
    }

    @Override
    public int getLayoutID() {
        return R.layout.send_gift_dialog;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(50.0F);
    }

    @Override
    public void init() {
        // gift must be set before the dialog is shown, since its name, tips and image are read
        // below without a null check.
        View v = getView();
        userInfo = UserBiz.getUserInfo();

        gift_name = (TextView) v.findViewById(R.id.gift_name);
        iv_gift = (ImageView) v.findViewById(R.id.iv_gift);
        ll_send_num = v.findViewById(R.id.ll_send_num);

        btn_send = v.findViewById(R.id.btn_send);
        btn_send_gift = v.findViewById(R.id.btn_send_gift);
        btn_cancel = v.findViewById(R.id.btn_cancel);
        gift_name.setText(gift.name);

        tv_price = v.findViewById(R.id.tv_price);
        tv_price.setText(gift.tips);
        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_send_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity can only be changed for gifts whose animType is "multi" and whose type
                // is not "4"; any other gift gets a toast instead.
                if (!"multi".equals(gift.animType) || "4".equals(gift.type)) {
                    ToastUtil.showToastNoIcon("当前礼物暂不支持设置数量");
                    return;
                }
                // The picker reports back through onDialogResult because this dialog is its result
                // listener.
                new GiftShopNumDialog().setResultListener(SendGiftDialog.this).show(getFragmentManager(), null);
            }
        });

        btn_send_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes after the tap even when sendGift returned early on a failed
                // check.
                sendGift(true);
                dismiss();

            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With num 3 the label reads 送3个, with the 3 in the highlight colour.
        first = "<font color='#333333'>送</font>";
        second = "<font color='#F3CC8A'>" + num + "</font>";
        third = "<font color='#333333'>个</font>";
        btn_send.setText(Html.fromHtml(first + second + third));
        GlideImageLoader.loadImage(gift.image, iv_gift);
    }

    private void sendGift(boolean setAni) {
        if (choseUser == null) {
            ToastUtil.showToastNoIcon("请选择收礼人~");
            return;
        }
        MyAccount account = PayBiz.getMyAccount();
        if (giftShopListener != null) {
            PayBiz.upDateGold(account.gold);
        }
        // Combo path: setAni is true and a previous message exists, so that message is reused. It
        // is checked against its own gift price, and multi_amount rises, for example from 1 to 2
        // on the next tap.
        if (setAni && lastComboGift != null) {
            if (notEnoughCoin(account, lastComboGift.info.gift.price)) {
                return;
            }
            combo++;
            lastComboGift.multi_amount = combo;
            getReward(account, lastComboGift);
        } else {
            if (gift == null) {
                ToastUtil.showToastNoIcon("请选择礼物~");
                return;
            }
            //礼物可发送
            String limit = gift.limit;
            // Only a limit of "1" is sendable; otherwise the gift's own tips are shown, or a
            // default text when they are empty.
            if (!"1".equals(limit)) {
                ToastUtil.showToastNoIcon(TextUtils.isEmpty(gift.tips) ? "当前礼物暂不可送" : gift.tips);
                return;
            }
            if (notEnoughCoin(account, gift.price)) {
                return;
            }
            // createGiftChatMsg returns null when no logged-in user info was loaded; nothing is
            // sent then.
            lastComboGift = createGiftChatMsg(account);
            if (lastComboGift == null) {
                return;
            }
        }
        sendAfter(lastComboGift);
    }

    private void sendAfter(GiftChatMsg chatMsg) {
        // A "multi" gift sent with quantity 1 goes to the combo route: it is kept for the next
        // tap, and the combo timer is started. Here it is handed only to the listener, with no
        // call to NimCustomMsgManager. giftShopListener must be set on both branches.
        if ("multi".equals(chatMsg.info.gift.animType) && chatMsg.info.number == 1) {
            lastComboGift = chatMsg;
            ComboTimer.getInstance().start();
            giftShopListener.onSendGiftMsg(chatMsg);
        } else {
            PayBiz.getMyAccount();
            // Recipient equal to forward means a P2P session, any other recipient a Team session;
            // forward must be non-null here.
            NimCustomMsgManager.sendGiftMsg(chatMsg, send_type, forward.equals(choseUser.userid) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
            giftShopListener.onSendGiftMsg(chatMsg);
        }
    }

    private void getReward(MyAccount account, GiftChatMsg lastComboGift) {
        // The reward is looked up by recipient id and gift id. A null result also clears any
        // reward left on a reused message.
        GiftReward reward = GiftRewardManager.getInstance().getReward(lastComboGift.info.toUserInfo.userid, lastComboGift.info.gift.id);
        lastComboGift.info.reward = reward;
        if (reward != null) {
            // A found reward is added to the local account gold at once and handed back to the
            // manager to be saved.
            account.gold += reward.gold;
            GiftRewardManager.getInstance().saveReward(reward);
        }
    }

    // 不够钱
    private boolean notEnoughCoin(MyAccount account, int amount) {
        // Price 10, num 5 and gold 40 give 40 < 50, so the send is blocked and the event tracked.
        // A null account never blocks.
        if (account != null && (account.gold < (amount * num))) {
            EventTracker.getInstance().track(getActivity().getString(com.dalretec.apppublicmodule.R.string.gold_not_enough), "sendgift", "user");
            return true;
        }
        return false;
    }

    private GiftChatMsg createGiftChatMsg(MyAccount account) {
        if (userInfo == null) {
            return null;
        }
        GiftChatMsg giftChatMsg = new GiftChatMsg();
        GiftInfo info = new GiftInfo();
        info.forward = forward;
        info.from = userInfo.userid;
        // Quantity and combo are copied now; later taps on the combo path change only
        // multi_amount.
        info.number = num;

        info.gift = GiftInMsg.from(gift);
        info.gift.gift_type = gift.gift_type;
        info.msgUserInfo = MsgUserInfo.from(userInfo);
        // Caller-supplied icons replace the sender's icons only when the list is non-empty.
        if (icons != null && !icons.isEmpty())
            info.msgUserInfo.icons = icons;
        info.toUserInfo = choseUser;
        info.streams_id = streamId;
        // The message always targets exactly the one chosen recipient.
        info.to = Collections.singletonList(choseUser.userid);

        giftChatMsg.multi_amount = combo;
        giftChatMsg.type = 100;
        giftChatMsg.info = info;

        getReward(account, giftChatMsg);
        return giftChatMsg;
    }

    @Override
    public void onDialogResult(int requestCode, Intent data) {
        if (data == null) {
            return;
        }
        // Codes 1 and 3 only clear the selected state; only code 2 carries a quantity, in the
        // "data" extra, default 1.
        if (requestCode == 1 || requestCode == 3) {
            ll_send_num.setSelected(false);
        } else if (requestCode == 2) {
            ll_send_num.setSelected(false);
            num = data.getIntExtra("data", 1);
            // -1 asks for a custom number. The input dialog reports back to this method, and the
            // label is left unchanged until it does.
            if (num == -1) {
                new GiftNumInputDialog().setResultListener(this).show(getFragmentManager(), null);
                return;
            }
            second = "<font color='#F3CC8A'>" + num + "</font>";
            btn_send.setText(Html.fromHtml(first + second + third));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Each setter returns this, so the configuration can be chained before show.
     */
    public SendGiftDialog setGiftShopListener(GiftShopListener giftShopListener) {
        this.giftShopListener = giftShopListener;
        return this;
    }

    public SendGiftDialog setSend_type(String send_type) {
        this.send_type = send_type;
        return this;
    }

    public SendGiftDialog setForward(String forward) {
        this.forward = forward;
        return this;
    }

    public SendGiftDialog setChoseUser(MsgUserInfo choseUser) {
        this.choseUser = choseUser;
        return this;
    }

    public SendGiftDialog setGift(Gift gift) {
        this.gift = gift;
        return this;
    }

    public SendGiftDialog setLastComboGift(GiftChatMsg lastComboGift) {
        this.lastComboGift = lastComboGift;
        return this;
    }

    public SendGiftDialog setCombo(int combo) {
        this.combo = combo;
        return this;
    }

    public SendGiftDialog setStreamId(String streamId) {
        this.streamId = streamId;
        return this;
    }

    public SendGiftDialog setIcons(List<String> icons) {
        this.icons = icons;
        return this;
    }

    /**
     * Deducts number times price of the last message; number 2, price 30 and gold 100 leave 40.
     * lastComboGift must be non-null.
     */
    public void setBalance() {
        MyAccount account = PayBiz.getMyAccount();
        int gold = account.gold;
        account.gold = gold - (lastComboGift.info.number * lastComboGift.info.gift.price);
        PayBiz.upDateGold(account.gold);
    }
}
