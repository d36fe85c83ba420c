/*
 * Renders live-room chat messages as one styled TextView per row. convert dispatches on the
 * message's runtime type and builds a SpannableStringBuilder through appendUserName,
 * appendGiftText and appendIcons. Level and badge icons are resolved by key against the emoticon
 * list loaded once in the constructor. Tapping a sender's name opens a profile dialog filled from
 * the optional RoomInfoProvider and resultListener fields.
 */
package com.ixdazo.niu.module.live.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.avchat.UrlImageSpan;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveRemindMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.R;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.InitConfig_Icon;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftInfo;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.util.IconsUtil;

import app.util.ScreenUtil;

import java.util.List;

public class LiveMsgAdapter extends BaseQuickAdapter<BaseCustomMsg, BaseViewHolder> {

    /**
     * Indexed by dice point minus one, so a roll of 3 uses index 2 (ic_dice_3).
     */
    public final int[] diceFaces = new int[]{
            R.drawable.ic_dice_1, R.drawable.ic_dice_2, R.drawable.ic_dice_3,
            R.drawable.ic_dice_4, R.drawable.ic_dice_5, R.drawable.ic_dice_6};
    /**
     * Fetched once at construction; findIcon searches only this list, and when it is null no icons
     * are drawn.
     */
    public final List<InitConfig_Icon> emoticons;
    /**
     * Optional. When it is null, a name tap opens the dialog with role 0 and empty room ids.
     */
    public RoomInfoProvider infoProvider;
    /**
     * Handed to each profile dialog opened from a tapped nickname.
     */
    public BaseDialogFragment.DialogResultListener resultListener;

    public LiveMsgAdapter() {
        super(R.layout.item_room_msg);
        emoticons = IconsUtil.getInstance().getIcons();
    }

    @Override
    public void convert(BaseViewHolder helper, BaseCustomMsg item) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        TextView tvContent = helper.getView(R.id.tv_content);
        // Color and movement method are reset on every bind because rows are recycled.
        // LinkMovementMethod is what lets the ClickableSpan on nicknames receive taps.
        tvContent.setTextColor(Color.WHITE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        // Each branch below sets its own text. Any subclass not matched here falls through to the
        // unsupported-type text.
        if (item instanceof TipsTextMsg) {
            TipsTextMsg chatRoomTextMsg = (TipsTextMsg) item;
            tvContent.setText(chatRoomTextMsg.msg);
            tvContent.setTextColor(Color.parseColor("#4EFFFE"));
        } else if (item instanceof GiftChatMsg) {
            GiftChatMsg msg = (GiftChatMsg) item;
            if (msg == null) return;
            spannableString = appendGiftText(tvContent, msg, spannableString);
            tvContent.setText(spannableString);
        } else if (item instanceof LiveTextMsg) {

            // 文本消息
            LiveTextMsg msg = (LiveTextMsg) item;
            spannableString = appendUserName(tvContent, msg.fromUser, spannableString);
            spannableString.append(msg.msg);
            tvContent.setText(spannableString);

        } else if (item instanceof LiveDiceMsg) {
            //骰子消息
            LiveDiceMsg msg = (LiveDiceMsg) item;
            spannableString = appendUserName(tvContent, msg.fromUser, spannableString);
            // Only points 1–6 get a face image. Any other value shows the sender prefix alone, so
            // diceFaces is never indexed out of range.
            if (msg.dicePoint > 0 && msg.dicePoint < 7) {
                Drawable itemIcon = mContext.getResources().getDrawable(diceFaces[msg.dicePoint - 1]);
                int w = ScreenUtil.dpToPx(25);
                itemIcon.setBounds(0, 0, w, w);
                UrlImageSpan span = new UrlImageSpan(itemIcon);
                // The digit is a one-character placeholder that the image span draws over.
                SpannableString dice = new SpannableString(String.valueOf(msg.dicePoint));
                dice.setSpan(span, 0, dice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.append(dice);
            }
            tvContent.setText(spannableString);

        } else if (item instanceof LiveRemindMsg) {
            //提醒消息
            LiveRemindMsg msg = (LiveRemindMsg) item;
            // Icons, if present, go before the HTML tip text.
            if (msg.icons != null && !msg.icons.isEmpty()) {
                appendIcons(tvContent, spannableString, msg.icons);
            }
            // On API 24+ the flags overload is used; older versions only have the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spannableString.append(Html.fromHtml(msg.tipMsg, Html.FROM_HTML_MODE_LEGACY));
            } else {
                spannableString.append(Html.fromHtml(msg.tipMsg));
            }
            tvContent.setText(spannableString);
        } else {
            // Gray fallback for message types this adapter does not render.
            tvContent.setText("不支持的消息类型");
            tvContent.setTextColor(ContextCompat.getColor(mContext, com.netease.nim.demo.R.color.gray_aaaaaa));
        }
    }

    /**
     * Builds "sender: 送给recipient gift xN", or "送出gift xN" when there is no recipient. The sender
     * prefix is added only when a nickname exists, and without a gift only the prefix remains. For
     * example, recipient "A", gift "Rose" and number 3 give "送给A Rose x3".
     */
    public final SpannableStringBuilder appendGiftText(TextView tvContent, GiftChatMsg msg, SpannableStringBuilder spannableString) {
        GiftInfo giftInfo = msg.info;
        MsgUserInfo fromUser = giftInfo.msgUserInfo;
        MsgUserInfo toUser = giftInfo.toUserInfo;
        if (fromUser != null && !TextUtils.isEmpty(fromUser.nickname)) {
            spannableString = appendUserName(tvContent, fromUser, spannableString);
        }
        GiftInMsg gift = giftInfo.gift;
        if (gift != null) {
            if (toUser != null) {
                spannableString.append(String.format("送给%s %s x%s", toUser.nickname, gift.realmGet$name(), giftInfo.number));
            } else {
                spannableString.append(String.format("送出%s x%s", gift.realmGet$name(), giftInfo.number));
            }
        }
        return spannableString;
    }

    public final SpannableStringBuilder appendUserName(TextView tvContent, MsgUserInfo userInfo, SpannableStringBuilder spannableString) {
        // A null user adds nothing, so a LiveTextMsg or LiveDiceMsg without sender info shows its
        // body alone.
        if (userInfo == null) return spannableString;

        // Icons go before the name and are skipped when userInfo.icons is null.
        appendIcons(tvContent, spannableString, userInfo.icons);

        if (!TextUtils.isEmpty(userInfo.nickname)) {
            SpannableString spName = new SpannableString(userInfo.nickname);
            // Gender 1 is drawn in blue; every other value, including unset, is drawn in pink.
            final int c = Color.parseColor(userInfo.gender == 1 ? "#51CDFF" : "#FFC2DC");
            spName.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The provider is read at tap time, not at bind time, so the dialog gets the
                    // room state current when the name is clicked.
                    int liveRole = (infoProvider == null) ? 0 : infoProvider.getLiveRole();
                    String roomId = "", mRoomId = "";
                    final LiveCommonInfo commonInfo = (infoProvider == null) ? null : infoProvider.getCommonInfo();
                    if (commonInfo != null) {
                        roomId = commonInfo.ID;
                        mRoomId = commonInfo.msgroomId;
                    }
                    // Requires mContext to be a FragmentActivity, because the dialog is shown on
                    // its support fragment manager.
                    new PersonalInfoDialog().setFriendId(userInfo.userid)
                            .setScene(2)
                            .setRoomId(roomId)
                            .setMessageId(mRoomId)
                            .setLiveRole(liveRole)
                            .setResultListener(resultListener)
                            .show(((FragmentActivity) mContext).getSupportFragmentManager(), null);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Overrides the default link styling so the name keeps its gender color and
                    // has no underline.
                    ds.setColor(c);
                    ds.setUnderlineText(false);
                }
            }, 0, spName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.append(spName);
            // The full-width colon separates the name from the message body and is only added when
            // a name was appended.
            spannableString.append("：");
        }
        return spannableString;
    }

    /**
     * Appends each icon that resolves to an image, followed by a space. Keys with no match in
     * emoticons are skipped silently.
     */
    public final void appendIcons(TextView tvContent, SpannableStringBuilder spannableString, List<String> icons) {
        if (emoticons == null || icons == null) return;
        for (int i = 0; i < icons.size(); i++) {
            SpannableString spIcon = createIconSpan(icons.get(i), tvContent);
            if (spIcon != null) {
                spannableString.append(spIcon);
                spannableString.append(" ");
            }
        }
    }

    /**
     * Returns null for unknown keys. Otherwise the span text is the icon URL, which UrlImageSpan
     * covers with the loaded image.
     */
    public final SpannableString createIconSpan(String key, TextView tvContent) {
        final IconInfo iconInfo = findIcon(key);
        if (iconInfo == null) return null;

        SpannableString spannableString = new SpannableString(iconInfo.realmGet$url());
        spannableString.setSpan(new UrlImageSpan(mContext, iconInfo.realmGet$url(), tvContent), 0,
                iconInfo.realmGet$url().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Linear search that returns the icon of the first entry whose key matches. It returns null
     * for an empty key or when no entry matches.
     */
    public final IconInfo findIcon(String key) {
        if (TextUtils.isEmpty(key) || emoticons == null) return null;
        for (int i = 0; i < emoticons.size(); i++) {
            if (key.equals(emoticons.get(i).realmGet$key())) {
                return emoticons.get(i).realmGet$icon();
            }
        }
        return null;
    }

    /**
     * Implemented by the hosting screen to supply room ids and the viewer's role for the profile
     * dialog.
     */
    public interface RoomInfoProvider {
        /**
         * 获取直播间信息
         */
        LiveCommonInfo getCommonInfo();

        /**
         * 获取自己在直播间的身份
         */
        int getLiveRole();

    }
}
