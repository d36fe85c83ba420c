/*
 * Shows a user's profile card as a dialog and sends the viewer's choices back to the caller
 * through resultListener as result codes with Intent extras. Callers chain the setters before the
 * dialog is shown, because init reads friendId, messageid and scene to work out whether the card
 * is the current user's and to ask the presenter for the profile and a manager menu. The presenter
 * answers through the PersonalInfoMvpView callbacks, which fill the views and flip follow, mute
 * and ban flags on the held userInfo. Clicks either call the presenter and wait for a callback, or
 * pack an Intent and dismiss. The presenter is detached when the dialog is dismissed.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.widget.GrowingItemView;
import com.netease.nim.uikit.rabbit.mvp.mvpview.PersonalInfoMvpView;
import com.netease.nim.uikit.rabbit.mvp.presenter.PersonalInfoPresenter;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.ManagerMenuItemInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserInfo_Growing;
import com.dalretec.modellib.data.model.UserManagerMenuInfo;

import app.util.JsonUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

import java.util.List;

public class PersonalInfoDialog extends BaseDialogFragment implements PersonalInfoMvpView {

    /**
     * Extra keys: KEY_FRIEND_ID carries a bare user id, KEY_USER carries the whole profile as
     * JSON, and KEY_FORBID carries the current audioForbid int.
     */
    public static final String KEY_FRIEND_ID = "friendid";
    public static final String KEY_FORBID = "forbid";
    public static final String KEY_USER = "userinfo";

    /**
     * Result codes handed to resultListener.onDialogResult. All but RESULT_FOCUS_CODE are sent
     * just before the dialog closes; the focus code is sent while it stays open.
     */
    public static final int RESULT_GIFT_CODE = 101;
    public static final int RESULT_REPORT_CODE = 102;
    public static final int RESULT_FOCUS_CODE = 103;
    public static final int RESULT_MANAGER_CODE = 104;
    public static final int RESULT_VIDEO_CODE = 105;
    public static final int RESULT_BROKEN_CODE = 106;
    public static final int RESULT_FORBID_CODE = 107;

    public static final int KEY_CODE = 100;

    @BindView(R2.id.tv_sign)
    public TextView tv_sign;
    @BindView(R2.id.tv_nick)
    public TextView tv_nick;
    @BindView(R2.id.tv_age)
    public TextView tv_age;
    @BindView(R2.id.iv_gender)
    public ImageView iv_gender;
    @BindView(R2.id.iv_head)
    public ImageView iv_head;
    @BindView(R2.id.iv_guardian)
    public ImageView iv_guardian;
    @BindView(R2.id.btn_focus)
    public TextView btn_focus;
    @BindView(R2.id.btn_gift)
    public TextView btn_gift;
    @BindView(R2.id.btn_video)
    public TextView btn_video;
    @BindView(R2.id.btn_chat)
    public TextView btn_chat;
    @BindView(R2.id.btn_audio_forbid)
    public TextView btn_audio_forbid;
    @BindView(R2.id.btn_forbid_msg)
    public TextView btn_forbid_msg;
    @BindView(R2.id.btn_forbid_account)
    public TextView btn_forbid_account;
    @BindView(R2.id.tv_info)
    public TextView tv_info;
    @BindView(R2.id.tv_report)
    public TextView tv_report;
    @BindView(R2.id.tv_force)
    public TextView tv_force;
    @BindView(R2.id.givCharmValue)
    public GrowingItemView givCharmValue;
    @BindView(R2.id.givFansValue)
    public GrowingItemView givFansValue;
    @BindView(R2.id.givRichValue)
    public GrowingItemView givRichValue;
    @BindView(R2.id.rl_guardian)
    public RelativeLayout rl_guardian;
    @BindView(R2.id.tv_manager)
    public TextView tv_manager;
    @BindView(R2.id.flag_layout)
    public LinearLayout flag_layout;

    /**
     * Set only by getMenuSuccess, and only when the server returned a non-empty menu.
     * dismissResult serializes it into the "data" extra.
     */
    public List<ManagerMenuItemInfo> menuInfo;
    public PersonalInfoPresenter presenter;
    /**
     * Stays false when no cached login user exists, so the follow and report controls then show
     * even on one's own card.
     */
    public boolean isMe;
    public UserInfo userInfo;
    public int audioForbid; // 禁麦
    /**
     * Sent to the server as a string for the menu request and as an int for mute and ban. A tap on
     * the avatar opens the friend page only when it is 1.
     */
    public int scene;
    public int liveRole;
    public String roomId;//房间Id
    public String friendId = null;
    public boolean showForce;
    public String messageid;

    /**
     * Each setter returns this so they can be chained. Values set after init has run do not change
     * the requests already made.
     */
    public PersonalInfoDialog setLiveRole(int liveRole) {
        this.liveRole = liveRole;
        return this;
    }

    public PersonalInfoDialog setFriendId(String friendId) {
        this.friendId = friendId;
        return this;
    }

    public PersonalInfoDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public PersonalInfoDialog setAudioForbid(int audioForbid) {
        this.audioForbid = audioForbid;
        return this;
    }

    public PersonalInfoDialog setMessageId(String messageid) {
        this.messageid = messageid;
        return this;
    }

    public PersonalInfoDialog setScene(int scene) {
        this.scene = scene;
        return this;
    }

    public PersonalInfoDialog setShowForce(boolean showForce) {
        this.showForce = showForce;
        return this;
    }

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
    }

    @Override
    public int getDialogWidth() {
        // As wide as its layout (300dp): a wrap-content window cuts its words and buttons off.
        return app.util.ScreenUtil.dpToPx(300);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void init() {
        // Without a target id there is nothing to load. The dialog closes before a presenter
        // exists, which is why onDismiss checks for null.
        if (TextUtils.isEmpty(friendId)) {
            dismiss();
            return;
        }
        // No callback is passed, so this dialog does not use the result; the profile shown comes
        // from presenter.loadUserInfo below.
        NimUIKit.getUserInfoProvider().getUserInfoAsync(friendId, null);
        UserInfo cacheUserInfo = UserBiz.getUserInfo();
        if (cacheUserInfo != null) {
            isMe = friendId.equals(cacheUserInfo.userid);
        }
        // The presenter is created before both requests are issued. Their results arrive in
        // loadUserInfoSuccess and getMenuSuccess, in whatever order the server answers.
        presenter = new PersonalInfoPresenter(this);
        presenter.loadUserInfo(friendId);
        presenter.getManagerMenu(friendId, messageid, String.valueOf(scene));
    }

    @OnClick({R2.id.btn_chat, R2.id.btn_video, R2.id.btn_gift, R2.id.btn_focus, R2.id.tv_report, R2.id.iv_head,
            R2.id.tv_manager, R2.id.tv_force, R2.id.btn_audio_forbid, R2.id.btn_forbid_msg, R2.id.btn_forbid_account})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Every action needs the loaded profile, so taps before loadUserInfoSuccess do nothing.
        // Rapid repeat taps are also dropped.
        if (userInfo == null || DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // The JSON is built on every click, even for branches that pass only the id or nothing at
        // all.
        String userInfoStr = JsonUtil.toJson(userInfo);
        if (id == R.id.btn_chat) {
            // Opens the chat screen without dismissing or notifying the listener.
            NimUIKit.startP2PSession(getActivity(), userInfo.userid);
        } else if (id == R.id.btn_video) {
            dismissResult(KEY_FRIEND_ID, userInfo.userid, RESULT_VIDEO_CODE);
        } else if (id == R.id.btn_gift) {
            dismissResult(KEY_USER, userInfoStr, RESULT_GIFT_CODE);
        } else if (id == R.id.btn_focus) {
            onFollowClicked();
        } else if (id == R.id.tv_report) {
            dismissResult(KEY_USER, userInfoStr, RESULT_REPORT_CODE);
        } else if (id == R.id.iv_head) {
            AppRouter appRouter = AppRouterProvider.getNavigator();
            // Both a registered router and scene 1 are required. In any other case the tap has no
            // effect.
            if (appRouter != null && this.scene == 1) {
                appRouter.openFriendDetails(getActivity(), userInfo.userid);
            }
        } else if (id == R.id.tv_manager) {
            dismissResult(KEY_USER, userInfoStr, RESULT_MANAGER_CODE);
        } else if (id == R.id.tv_force) {
            dismissResult(KEY_USER, userInfoStr, RESULT_BROKEN_CODE);
        } else if (id == R.id.btn_audio_forbid) {
            // This result does not go through dismissResult, so it has no "data" menu extra. The
            // dialog does not change audioForbid; the listener decides what the current value
            // means.
            Intent intent = new Intent();
            intent.putExtra(KEY_FORBID, audioForbid);
            intent.putExtra(KEY_FRIEND_ID, userInfo.userid);
            if (resultListener != null) {
                resultListener.onDialogResult(RESULT_FORBID_CODE, intent);
            }
            dismiss();
        } else if (id == R.id.btn_forbid_msg) {
            // Disabled until a success callback or onTipMsg turns it back on, so a second request
            // cannot be sent while one is in flight. freeze_action 1 means the user is already
            // muted, so the tap lifts the mute. The lift call takes messageid, while the mute call
            // takes scene and roomId.
            btn_forbid_msg.setClickable(false);
            if (userInfo.management.freeze_action == 1) {
                presenter.unForbidMsg(userInfo.userid, messageid);
            } else {
                presenter.forbidMsg(userInfo.userid, scene, roomId);
            }
        } else if (id == R.id.btn_forbid_account) {
            // freeze_user 1 means the account is already banned, so the confirmation text and the
            // action both switch to lifting the ban. The button is disabled only after OK; Cancel
            // leaves everything unchanged.
            boolean unFreeze = userInfo.management.freeze_user == 1;
            EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null, String.format("确定对%s进行%s吗？",
                    userInfo.nickname, unFreeze ? "解除封号" : "封号"), true, new EasyAlertDialogHelper.OnDialogActionListener() {
                @Override
                public void doOkAction() {
                    btn_forbid_account.setClickable(false);
                    if (unFreeze) {
                        presenter.unForbidAccount(userInfo.userid);
                    } else {
                        presenter.forbidAccount(userInfo.userid, scene, roomId);
                    }
                }

                @Override
                public void doCancelAction() {
                }
            }).show();
        }
    }

    /**
     * The button text and icon are not changed here. followSuccess or unFollowSuccess updates them
     * once the server confirms.
     */
    private void onFollowClicked() {
        if (userInfo == null) {
            return;
        }
        if (userInfo.isfollowed == 0) {
            presenter.follow(userInfo.userid);
        } else {
            presenter.unFollow(userInfo.userid);
        }
    }

    /**
     * Each result carries the one key/value pair plus the menu JSON under "data". The listener
     * runs before dismiss, and with no listener the dialog simply closes.
     */
    private void dismissResult(String key, String value, int resultCode) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        intent.putExtra("data", JsonUtil.toJson(menuInfo));
        if (resultListener != null) {
            resultListener.onDialogResult(resultCode, intent);
        }
        dismiss();
    }

    @Override
    public void loadUserInfoSuccess(UserInfo userInfo) {
        // A late response is dropped once the dialog is dismissed, so views are not filled after
        // close.
        if (userInfo != null && !dismissed) {
            updateUserInfo(userInfo);

        }
    }

    private void setLiveManager() {
        if (audioForbid == 0) {
            btn_audio_forbid.setVisibility(View.GONE);
        } else {
            btn_audio_forbid.setVisibility(View.VISIBLE);
            btn_audio_forbid.setCompoundDrawablesWithIntrinsicBounds(0, audioForbid == 1 ? R.drawable.ic_pop_audio_p : R.drawable.ic_pop_audio_n, 0, 0);
            btn_audio_forbid.setText(audioForbid == 1 ? "放麦" : "禁麦");
        }
    }

    /**
     * On one's own card the follow and report controls hide, and the force control also needs
     * showForce. Gift is shown in every case.
     */
    private void updateUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        btn_focus.setVisibility(isMe ? View.GONE : View.VISIBLE);
        btn_gift.setVisibility(View.VISIBLE);
        tv_report.setVisibility(isMe ? View.GONE : View.VISIBLE);
        tv_force.setVisibility(!isMe && showForce ? View.VISIBLE : View.GONE);
        setLiveManager();
        btn_focus.setText(userInfo.isfollowed == 0 ? R.string.follow : R.string.unfollow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0, userInfo.isfollowed == 0 ? R.drawable.ic_pop_focus_n : R.drawable.ic_pop_focus_p, 0, 0);
        GlideImageLoader.loadCircleImage(userInfo.avatarL, iv_head);
        if (userInfo.guardian != null && userInfo.guardian.isAngel != null && userInfo.guardian.isAngel == 1) {
            rl_guardian.setVisibility(View.VISIBLE);
            GlideImageLoader.loadCircleImage(userInfo.guardian.avatar, iv_guardian);
        } else {
            rl_guardian.setVisibility(View.GONE);
        }

        // Text is appended to what tv_info already holds. For username 123 and an empty city it
        // reads "ID:123 | 火星".
        tv_info.append(String.format("ID:%s | ", userInfo.username));
        tv_info.append(!TextUtils.isEmpty(userInfo.city) ? userInfo.city : "火星");
        // Entries map by position: index 0 to rich, 1 to charm, 2 to fans. Extra entries are
        // ignored. With only two entries the fans view is not set here.
        if (userInfo.growing != null && !userInfo.growing.isEmpty()) {
            GrowingItemView[] growingItemViews = {givRichValue, givCharmValue, givFansValue};
            for (int i = 0; i < userInfo.growing.size() && i < growingItemViews.length; i++) {
                UserInfo_Growing growing = userInfo.growing.get(i);
                growingItemViews[i].setGrowing(growing);
            }
        }
        // INVISIBLE rather than GONE keeps the signature's space in the layout when it is empty.
        if (TextUtils.isEmpty(userInfo.signtext)) {
            tv_sign.setVisibility(View.INVISIBLE);
        } else {
            tv_sign.setVisibility(View.VISIBLE);
            tv_sign.setText(userInfo.signtext);
        }
        // gender 1 gets the male badge. Every other value, 0 included, gets the female one.
        iv_gender.setImageResource(userInfo.gender == 1 ? R.drawable.bg_pop_male : R.drawable.bg_pop_female);
        tv_age.setText(String.valueOf(userInfo.age));
        tv_nick.setText(userInfo.nickname);

        updateUserTags(userInfo.tags);
    }

    private void updateUserTags(List<IconInfo> tags) {
        // Old icons are cleared first, so a null or empty list leaves the row empty.
        flag_layout.removeAllViews();
        if (tags == null || tags.isEmpty()) {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        for (int i = 0; i < tags.size(); i++) {
            IconInfo iconInfo = tags.get(i);
            // Icons with no size are skipped. This also keeps iconInfo.h from being zero in the
            // width division below.
            if (iconInfo == null || iconInfo.w == 0 || iconInfo.h == 0) {
                continue;
            }
            ImageView imageView = new ImageView(getContext());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
            // width keeps the icon's aspect ratio at a fixed height of 16dp
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16 * iconInfo.w / iconInfo.h, dm);
            GlideImageLoader.loadImageWithScale(iconInfo.url, imageView, ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            // 5dp gap after each icon, including the last one.
            layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            flag_layout.addView(imageView, layoutParams);
        }
    }

    @Override
    public void getMenuSuccess(UserManagerMenuInfo info) {
        // The manager entry appears only when the menu has both a name and items. Otherwise
        // menuInfo stays unset and tv_manager keeps its layout visibility.
        if (!TextUtils.isEmpty(info.menuName) && !info.menu.isEmpty()) {
            menuInfo = info.menu;
            tv_manager.setText(info.menuName);
            tv_manager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void followSuccess() {
        ToastUtil.showToastRes(R.string.follow_success);
        // The flag is flipped locally so the next tap on the follow button calls unFollow.
        userInfo.isfollowed = 1;
        btn_focus.setText(R.string.unfollow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pop_focus_p, 0, 0);
        // The fans count shown is bumped by one in place rather than reloaded. This is skipped if
        // the fans view never got a value.
        UserInfo_Growing growing = givFansValue.getGrowing();
        if (growing != null) {
            growing.value++;
        }
        givFansValue.setGrowing(growing);
        if (resultListener != null) {
            // The dialog stays open after this result, unlike the results that go through
            // dismissResult.
            resultListener.onDialogResult(RESULT_FOCUS_CODE, new Intent().putExtra("focus", true));
        }
    }

    @Override
    public void unFollowSuccess() {
        ToastUtil.showToastRes(R.string.del_follow_success);
        userInfo.isfollowed = 0;
        btn_focus.setText(R.string.follow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pop_focus_n, 0, 0);
        UserInfo_Growing growing = givFansValue.getGrowing();
        // The count is not lowered below zero, so a stale 0 stays 0.
        if (growing != null && growing.value > 0) {
            growing.value--;
        }
        givFansValue.setGrowing(growing);
        if (resultListener != null) {
            resultListener.onDialogResult(RESULT_FOCUS_CODE, new Intent().putExtra("focus", false));
        }
    }

    @Override
    public void forbidAccountSuccess() {
        ToastUtil.showToastNoIcon("封号操作成功");
        // The flag flip sends the next tap on the ban button to unForbidAccount, and its label now
        // offers to lift the ban. The button was disabled on OK and is turned back on here.
        userInfo.management.freeze_user = 1;
        btn_forbid_account.setText("解除封号");
        btn_forbid_account.setClickable(true);
    }

    @Override
    public void forbidMsgSuccess() {
        ToastUtil.showToastNoIcon("禁言操作成功");
        // After this, freeze_action 1 sends the next tap on the mute button to unForbidMsg.
        userInfo.management.freeze_action = 1;
        btn_forbid_msg.setText("解除禁言");
        btn_forbid_msg.setClickable(true);
    }

    @Override
    public void unForbidAccountSuccess() {
        ToastUtil.showToastNoIcon("解除封号操作成功");
        // Returns the ban button to its ban state and sends the next confirmed tap to
        // forbidAccount.
        userInfo.management.freeze_user = 0;
        btn_forbid_account.setText("封号");
        btn_forbid_account.setClickable(true);
    }

    @Override
    public void unForbidMsgSuccess() {
        ToastUtil.showToastNoIcon("解除禁言操作成功");
        // Returns the mute button to its mute state. The next tap calls forbidMsg with scene and
        // roomId.
        userInfo.management.freeze_action = 0;
        btn_forbid_msg.setText("禁言");
        btn_forbid_msg.setClickable(true);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
        btn_forbid_account.setClickable(true);
        btn_forbid_msg.setClickable(true);
    }

    @Override
    public void onTipMsg(int code) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The presenter is detached before the parent dismiss, so later callbacks do not reach
        // this view. It is skipped when init closed the dialog before creating the presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDismiss(dialog);
    }
}
