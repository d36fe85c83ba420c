/*
 * Confirms sending one gift to one receiver and keeps a cached message for combo sends. gift and
 * receiver have to be assigned before use, and init reads gift to show its name, tips and image.
 * The quantity is picked through GiftShopNumDialog, with GiftNumInputDialog for a custom value,
 * and both results return to onDialogResult. sendGift checks the balance, builds or reuses a
 * GiftChatMsg, and passes it to sendAfter, which deducts the local balance and hands the message
 * to giftShopListener.
 */
package com.ixdazo.niu.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.dialog.GiftShopNumDialog;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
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

public class SendGiftDialog extends BaseDialogFragment implements BaseDialogFragment.DialogResultListener {

    public UserInfo currentUser;
    public MsgUserInfo receiver;
    public String forward;
    public Gift gift;
    public GiftShopListener giftShopListener;
    public TextView nameView;
    public ImageView giftImage;
    public TextView priceView;
    public LinearLayout numberLayout;
    public TextView sendButton;
    public TextView sendGiftButton;
    public TextView cancelButton;
    public List<String> icons;

    public String sendLabel;
    public String unitLabel;

    public String numberHtml;
    /**
     * Quantity per send, default 1; it is used both in the message and in the balance check.
     */
    public int number = 1;
    public String streamsId;
    /**
     * Combo counter for the cached msg; it starts at 1 and goes up once per repeat send.
     */
    public int multiAmount = 1;
    /**
     * 连送时复用的礼物消息
     */
    public GiftChatMsg msg;

    @Override
    public int getLayoutID() {
        return R.layout.send_gift_dialog;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(50);
    }

    /**
     * Returns null when no user is logged in, and sendGift then sends nothing.
     * receiver and gift must be non-null.
     */
    public final GiftChatMsg createGiftChatMsg(MyAccount myAccount) {
        if (currentUser == null) return null;
        GiftChatMsg msg = new GiftChatMsg();
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.forward = forward;
        giftInfo.from = currentUser.realmGet$userid();
        giftInfo.number = number;
        giftInfo.gift = GiftInMsg.from(gift);
        giftInfo.gift.realmSet$gift_type(gift.realmGet$gift_type());

        giftInfo.msgUserInfo = MsgUserInfo.from(currentUser);
        // The sender's icons are replaced only when a non-empty icons list was provided.
        if (icons != null && !icons.isEmpty()) {
            giftInfo.msgUserInfo.icons = icons;
        }
        giftInfo.toUserInfo = receiver;
        giftInfo.streams_id = streamsId;

        giftInfo.to = Collections.singletonList(receiver.userid);
        msg.multi_amount = multiAmount;
        msg.type = 100;
        msg.info = giftInfo;

        // This may add reward gold to myAccount before the message is sent.
        getReward(myAccount, msg);
        return msg;
    }

    /**
     * Looks up a reward for this receiver and gift id and attaches it, even when it is null; when
     * one exists, its gold is added to the account and the reward is stored.
     */
    public final void getReward(MyAccount myAccount, GiftChatMsg msg) {
        GiftReward reward = GiftRewardManager.getInstance().getReward(msg.info.toUserInfo.userid,
                msg.info.gift.realmGet$id());
        msg.info.reward = reward;
        if (reward != null) {
            myAccount.realmSet$gold(myAccount.realmGet$gold() + reward.realmGet$gold());
            GiftRewardManager.getInstance().saveReward(reward);
        }
    }

    @Override
    public void init() {
        View view = getView();
        // Read once here; if no user is logged in, createGiftChatMsg returns null and sending
        // stops silently.
        currentUser = UserBiz.getUserInfo();
        nameView = view.findViewById(R.id.gift_name);
        giftImage = view.findViewById(R.id.iv_gift);
        numberLayout = view.findViewById(R.id.ll_send_num);
        sendButton = view.findViewById(com.netease.yunxin.nertc.nertcvideocall.R.id.btn_send);
        sendGiftButton = view.findViewById(R.id.btn_send_gift);
        cancelButton = view.findViewById(R.id.btn_cancel);

        nameView.setText(gift.realmGet$name());
        priceView = view.findViewById(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_price);
        priceView.setText(gift.realmGet$tips());

        ImageView close = view.findViewById(com.dalretec.modellib.R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        numberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quantity can be chosen only for gifts with animType "multi" whose type is not
                // "4"; other gifts stay at the current number.
                if("multi".equals(gift.realmGet$animType())&&!"4".equals(gift.realmGet$type())) {
                    new GiftShopNumDialog().setResultListener(SendGiftDialog.this).show(getFragmentManager(), null);
                }else {
                    ToastUtil.showToastNoIcon("当前礼物暂不支持设置数量");
                }
            }
        });
        sendGiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first send msg is still null, so sendGift takes the full path that checks
                // and creates a message.
                sendGift(true);
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Shows the quantity in its own colour between the two labels, e.g. number 10 reads as
        // send-10-pieces.
        sendLabel = "<font color='#333333'>" +"送"+ "</font>";
        numberHtml = "<font color='#F3CC8A'>"+number+"</font>";
        unitLabel = "<font color='#333333'>" +"个"+ "</font>";
        sendButton.setText(Html.fromHtml( sendLabel + numberHtml + unitLabel));
        GlideImageLoader.loadImage(gift.realmGet$image(), giftImage);
    }


    @Override
    public void onDialogResult(int resultCode, Intent data) {
        // A result with no Intent is ignored entirely, including the deselect for codes 1 and 3.
        if (data == null) return;
        switch (resultCode) {
            case 1:
            case 3:
                numberLayout.setSelected(false);
                break;
            case 2:
                numberLayout.setSelected(false);
                // -1 asks for a custom quantity: number stays -1 until GiftNumInputDialog reports
                // back here with code 2.
                number = data.getIntExtra("data", 1);
                if (number == -1) {
                    new GiftNumInputDialog().setResultListener(this).show(getFragmentManager(), null);
                } else {
                    numberHtml = "<font color='#F3CC8A'>" + number + "</font>";
                    sendButton.setText(Html.fromHtml(sendLabel + numberHtml + unitLabel));
                }
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Deducts number times price from the local balance before anything is sent, so the displayed
     * gold drops at once.
     */
    public final void sendAfter(GiftChatMsg giftChatMsg) {
        setBalance();
        // A message is cached for combo only when it is a "multi" gift at quantity 1. Every send
        // is passed to giftShopListener.
        if ("multi".equals(giftChatMsg.info.gift.realmGet$animType()) && giftChatMsg.info.number == 1) {
            msg = giftChatMsg;
            ComboTimer.getDefault().start();
        }
        if (giftShopListener != null) {
            giftShopListener.onSendGiftMsg(giftChatMsg);
        }
    }

    /**
     * Checks run in this order: receiver, then either the combo path or gift availability and
     * balance, and only then the send.
     */
    public final void sendGift(boolean multi) {
        if (receiver==null) {
            ToastUtil.showToastNoIcon("请选择收礼人~");
            return;
        }
        MyAccount myAccount = PayBiz.getMyAccount();
        if (giftShopListener!=null) {
            PayBiz.upDateGold(myAccount.realmGet$gold());
        }

        // The combo path reuses the cached message as it is; it checks the balance against the
        // cached gift's price and bumps multi_amount, e.g. the second tap sets it to 2.
        if (multi && msg != null) {
            if (notEnoughCoin(myAccount, msg.info.gift.realmGet$price())) return;
            multiAmount += 1;
            msg.multi_amount = multiAmount;
            getReward(myAccount, msg);
        } else {
            if (gift==null) {
                ToastUtil.showToastNoIcon("请选择礼物~");
                return;
            }
            // Only gifts whose limit is "1" can be sent; otherwise the gift's tips, or a generic
            // "cannot be sent now" text, is shown.
            if (!"1".equals(gift.realmGet$limit())) {
                String tip = TextUtils.isEmpty(gift.realmGet$tips()) ? "当前礼物暂不可送" : gift.realmGet$tips();
                ToastUtil.showToastNoIcon(tip);
                return;
            }
            if (notEnoughCoin(myAccount, gift.realmGet$price())) return;
            // This replaces any cached combo message; a null result means no logged-in user, and
            // nothing is sent.
            msg = createGiftChatMsg(myAccount);
            if (msg == null) return;
        }
        sendAfter(msg);
    }


    /**
     * Returns true when gold is below price times the current number, e.g. 100 gold, price 30 and
     * number 4 gives 120, so it is not enough and an event is tracked; a null account counts as
     * enough.
     */
    public final boolean notEnoughCoin(MyAccount myAccount, int price) {
        if (myAccount!=null && myAccount.realmGet$gold() < price * number) {
            EventTracker.getInstance().trackEvent(
                    getActivity().getString(com.netease.yunxin.nertc.nertcvideocall.R.string.gold_not_enough),
                    "sendgift", "user");
            return true;
        }
        return false;
    }


    /**
     * 送出礼物只修改本地钱数
     */
    public void setBalance() {
        // Works on the cached msg field, so msg must already be set, as it is whenever sendAfter
        // runs from sendGift.
        MyAccount myAccount = PayBiz.getMyAccount();
        myAccount.realmSet$gold(myAccount.realmGet$gold() - msg.info.number * msg.info.gift.realmGet$price());
        PayBiz.upDateGold(myAccount.realmGet$gold());
    }

    public static Gift getGift(SendGiftDialog dialog) {
        return dialog.gift;
    }
}
