/*
 * Renders a gift message: a gift picture beside the recipient's avatar, a "name X count" line, a
 * title naming who received it, and optional shell reward texts. bindContentView first sets the
 * layout direction and bubble background according to whether the message was received. It then
 * reads the GiftChatMsg info; a null attachment, info or gift stops binding after that styling.
 * initGiftInfoView picks which of the paired left and right image views are shown for each
 * direction.
 */
package com.ixdazo.niu.nim.custommsg.msgviewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.open.ad.R;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;

import app.util.glide.GlideImageLoader;

public class MsgViewHolderGift extends MsgViewHolderBase {
    public TextView titleTextView, giftNumTextView, tv_shell, tv_more_shell;
    public ImageView userLeft, giftLeft, giftRight, userRight;
    public LinearLayout ll_more_shell;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return com.netease.nim.demo.R.layout.nim_message_item_gift;
    }

    @Override

    public void inflateContentView() {
        titleTextView = (TextView) findViewById(R.id.tv_title);
        giftNumTextView = (TextView) findViewById(com.netease.nim.demo.R.id.tv_gift_sum);
        giftLeft = (ImageView) findViewById(R.id.img_gift_left);
        userLeft = (ImageView) findViewById(R.id.img_gift_user_left);
        giftRight = (ImageView) findViewById(R.id.img_gift_right);
        userRight = (ImageView) findViewById(R.id.img_gift_user_right);
        tv_shell = (TextView) findViewById(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_shell);
        tv_more_shell = (TextView) findViewById(com.netease.nim.demo.R.id.tv_more_shell);
        ll_more_shell = findViewById(R.id.ll_more_shell);
    }

    /**
     * Both sides return 0; the bubble background is set in layoutDirection from the NimUIKit
     * options instead.
     */
    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public void bindContentView() {
        // This runs before the null checks, so direction, background and title color are reset
        // even when the attachment cannot be shown.
        layoutDirection();
        GiftChatMsg msg = (GiftChatMsg) message.getAttachment();
        if (msg == null) {
            return;
        }
        if(msg.info==null || msg.info.gift==null){
            return;
        }
        String giftName = msg.info.gift.realmGet$name();
        String giftUrl = msg.info.gift.realmGet$src();
        int number = msg.info.number;
        ChatShellInfo shellInfo = msg.info.shellInfo;
        // When prizeShell is empty, tv_shell is hidden.
        if (shellInfo != null) {
            if (!TextUtils.isEmpty(shellInfo.realmGet$prizeShell())){
                tv_shell.setVisibility(View.VISIBLE);
                tv_shell.setText(msg.info.shellInfo.realmGet$prizeShell());
            }else{
                tv_shell.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(msg.info.shellInfo.realmGet$moreShell())){
                tv_more_shell.setVisibility(View.VISIBLE);
                ll_more_shell.setVisibility(View.VISIBLE);
                tv_more_shell.setText(msg.info.shellInfo.realmGet$moreShell());
            }else{
                tv_more_shell.setVisibility(View.GONE);
                ll_more_shell.setVisibility(View.GONE);
            }
        } else {
            tv_shell.setVisibility(View.GONE);
            ll_more_shell.setVisibility(View.GONE);
            tv_more_shell.setVisibility(View.GONE);
        }

        // For example, a gift named Rose with number 3 reads "Rose X 3".
        giftNumTextView.setText(String.format("%s X %s", giftName, number));

        MsgUserInfo userInfo = msg.info.toUserInfo;

        // A missing recipient gives an empty avatar URL, which initGiftInfoView treats as no
        // avatar and hides.
        String url = userInfo == null ? "" : userInfo.avatar;

        initGiftInfoView(giftUrl, url);
        if (userInfo == null) {
            titleTextView.setText("送出礼物");
        } else {
            String targetName = userInfo.nickname;
            // With several recipients, toUserInfo's nickname is shown with the total. For example,
            // nickname Amy with 4 entries in to gives "Amy等共4人" (Amy and 4 people in all).
            if (msg.info.to.size() > 1) {
                targetName = String.format("%s等共%s人", userInfo.nickname, msg.info.to.size());
            }
            titleTextView.setText(String.format("送给 %s", targetName));
            Log.i("hushgift", String.format("送给 %s", targetName));
        }
    }

    /**
     * 根据消息方向设置样式
     */
    private void layoutDirection() {
        if (isReceivedMessage()) {
            ViewCompat.setLayoutDirection(contentContainer, ViewCompat.LAYOUT_DIRECTION_LTR);
            contentContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
        } else {
            ViewCompat.setLayoutDirection(contentContainer, ViewCompat.LAYOUT_DIRECTION_RTL);
            contentContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
        }
        titleTextView.setTextColor(Color.BLACK);
    }

    /**
     * 设置礼物相关信息 补充礼物图标，接受者头像等
     *
     * @param url  图标地址
     * @param uUrl 头像地址
     */
    private void initGiftInfoView(String url, String uUrl) {
        ImageView img;
        ImageView uImg;
        ImageView imgShow;
        ImageView userShow;
        // A received message shows giftLeft with userRight and hides giftRight and userLeft. A
        // sent message shows giftRight with userLeft and hides the other two.
        if (isReceivedMessage()) {
            img = giftLeft;
            uImg = userRight;
            imgShow = giftRight;
            userShow = userLeft;
        } else {
            img = giftRight;
            uImg = userLeft;
            imgShow = giftLeft;
            userShow = userRight;

        }
        // All four views get a visibility on every bind, so a recycled row never keeps the
        // arrangement of the other direction.
        img.setVisibility(View.VISIBLE);
        imgShow.setVisibility(View.GONE);
        uImg.setVisibility(View.VISIBLE);
        userShow.setVisibility(View.GONE);
        // 礼物
        GlideImageLoader.loadImage(url, img);
        // 用户头像
        if (!TextUtils.isEmpty(uUrl)) {
            GlideImageLoader.loadRoundedImage(uUrl, uImg, 5);
        } else {
            uImg.setVisibility(View.GONE);
        }
    }
}
