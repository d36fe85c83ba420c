/*
 * Shows a dialog offering to send a set gift to another user as a guard action, and sends it as a
 * custom P2P gift message. show stores the GuardCondition as JSON and the target user as an
 * already serialized string in the arguments; parseBundle decodes them before init fills the
 * views. The send button checks for double taps, the gift and the gold balance before building a
 * GiftChatMsg. The underlined intro text opens a help page through the app router.
 */
package com.netease.nim.uikit.rabbit.guard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.GuardCondition;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftInfo;

import app.util.JsonUtil;
import app.util.ImageLoader2;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.module.core.EventTracker;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

import java.util.Collections;

public class GuardDialog extends BaseDialogFragment {
    public GuardCondition guardCondition;
    public String userInfoStr;

    /**
     * The target user is passed as a JSON string and parsed only when the gift is sent.
     */
    public static void show(FragmentActivity activity, GuardCondition guardCondition, String userInfoStr) {
        Bundle bundle = new Bundle();
        bundle.putString(GuardConstant.DATA, JsonUtil.toJson(guardCondition));
        bundle.putString(GuardConstant.TARGET, userInfoStr);
        GuardDialog giftDialog = new GuardDialog();
        giftDialog.setArguments(bundle);
        giftDialog.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_guard;
    }

    @Override
    public int getDialogWidth() {
        // Dialog width is the screen width minus 50dp, e.g. 1080 - 150 = 930 pixels at 3x density.
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(50.0F);
    }

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        if (null != bundle) {
            String data = bundle.getString(GuardConstant.DATA);
            userInfoStr = bundle.getString(GuardConstant.TARGET);
            guardCondition = JsonUtil.fromJson(data, GuardCondition.class);
            // A missing condition or an empty target string shows a toast and closes the dialog.
            if (guardCondition == null || TextUtils.isEmpty(userInfoStr)) {
                ToastUtil.showToastNoIcon("获取守护信息失败");
                dismiss();
            }
        }
    }

    @Override
    public void init() {
        View view = getView();

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tv_sub_title = view.findViewById(R.id.tv_sub_title);
        TextView tv_desc = view.findViewById(R.id.tv_desc);
        ImageView iv_gift = view.findViewById(R.id.iv_gift);

        TextView tvGiftName = view.findViewById(R.id.tv_gift_name);
        TextView tvGuardScore = view.findViewById(R.id.tv_guard_score);
        TextView tvCoin = view.findViewById(R.id.tv_coin);
        TextView tvGiftNum = view.findViewById(R.id.tv_gift_num);
        Button btnSend = view.findViewById(R.id.btn_send);
        TextView tvGuardIntro = view.findViewById(R.id.tv_guard_intro);
        ImageButton btnClose = view.findViewById(R.id.btn_close);

        tvTitle.setText(guardCondition.title);
        tv_sub_title.setText(guardCondition.subtitle);
        tv_desc.setText(guardCondition.description);
        tvGuardScore.setText(guardCondition.guardscore);
        // The count is shown even when no gift is set.
        tvGiftNum.setText(String.format("X %s", guardCondition.giftNum));
        Gift mGift = guardCondition.gift;
        // Without a gift the image, name and cost keep their layout defaults.
        if (mGift != null) {
            ImageLoader2.load(mGift.image, iv_gift);
            tvGiftName.setText(String.format("%s X %s", guardCondition.gift.name, guardCondition.giftNum));
            // Cost is price times count, e.g. 52 × 3 = 156, inserted into the format_coin string.
            tvCoin.setText(getContext().getString(R.string.format_coin, String.valueOf(guardCondition.gift.price * guardCondition.giftNum)));
        }

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeat taps are dropped so one press cannot send the gift twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }

                if (guardCondition.gift == null) {
                    ToastUtil.showToastNoIcon("发送失败");
                    return;
                }

                // Same total as the cost label, computed as an int.
                int price = guardCondition.gift.price * guardCondition.giftNum;

                MyAccount myAccount = PayBiz.getMyAccount();
                // A missing account or too little gold records an event named by the
                // gold_not_enough string and closes the dialog without sending.
                if (null == myAccount || myAccount.gold < price) {
                    EventTracker.getInstance().track(getActivity().getString(R.string.gold_not_enough), "sendgift", "user");
                    dismiss();
                    return;
                }

                UserInfo userInfo = UserBiz.getUserInfo();
                // Both sender and target must parse, otherwise nothing is sent.
                UserInfo userTarget = JsonUtil.fromJson(userInfoStr, UserInfo.class);
                if (userInfo == null || userTarget == null) {
                    ToastUtil.showToastNoIcon("发送失败");
                    return;
                }

                GiftChatMsg msg = new GiftChatMsg();

                GiftInfo giftInfo = new GiftInfo();
                // The target id goes both into forward and as the only recipient in to.
                giftInfo.forward = userTarget.userid;
                giftInfo.from = userInfo.userid;
                giftInfo.number = guardCondition.giftNum;
                giftInfo.gift = GiftInMsg.from(guardCondition.gift);
                giftInfo.msgUserInfo = MsgUserInfo.from(userInfo);
                giftInfo.toUserInfo = MsgUserInfo.from(userTarget);
                giftInfo.to = Collections.singletonList(userTarget.userid);
                msg.multi_amount = guardCondition.gift.multi_amount;

                msg.info = giftInfo;
                msg.type = 100;

                // Sent as a P2P message; the dialog stays open after sending.
                NimCustomMsgManager.sendGiftMsg(msg, "user", SessionTypeEnum.P2P);
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextPaint paint = tvGuardIntro.getPaint();
        paint.setAntiAlias(true);
        // Underlined so the intro reads as a link.
        paint.setUnderlineText(true);
        tvGuardIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter appRouter = AppRouterProvider.getNavigator();
                if (appRouter != null) {
                    // Does nothing when no navigator is registered.
                    appRouter.openBrowser(getActivity(), "https://app-host.example/user/guardhelp.php", null, true, null);
                }
            }
        });

    }

    /**
     * Argument keys shared by show and parseBundle.
     */
    public interface GuardConstant {
        public static final String DATA = "data";
        public static final String TARGET = "target";
    }
}
