/*
 * Drives a club management screen where members can view a club, toggle its notification mute,
 * clear its chat history, invite people, and quit. The owner can also edit the name, notice and
 * avatar, remove members, and dissolve the club. `init` reads the club id from the intent's "data"
 * extra and builds the presenter, member grid, image picker, photo dialog and loading dialog, then
 * requests the mute state. `onResume` reloads the club info each time the screen comes back. The
 * `ClubDetailView` callbacks (`showClubDetail`, `showClubMembers`, `showClubStatus`, `onTipMsg`,
 * `showClubError`, `onClubLeft`) then update the views. `isOwner` is set only in `showClubDetail`,
 * and every owner-only path reads it at the moment it runs.
 */
package com.ixdazo.niu.module.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.club.adapter.ClubMemberAdapter;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.club.ClubDetailInfo;
import com.dalretec.modellib.data.model.club.ClubMemberInfo;
import com.dalretec.modellib.util.IconsUtil;

import app.dialog.PhotoPickDialog;
import app.rentania.view.ClubDetailView;
import app.nearby.presenter.ClubManagePresenter;
import app.navigation.IntentNavigator;
import app.base.window.ActivityStack;
import app.util.glide.GlideImageLoader;
import app.util.PermissionHelper;
import app.util.ToastUtil;
import app.util.JsonUtil;
import app.loading.LoadingDialog2;
import app.main.core.media.ImagePicker;

import java.util.ArrayList;
import java.util.List;

/**
 *@描述 修改俱乐部信息
 */
public class ClubInfoActivity extends BaseActivity implements ClubDetailView, BaseQuickAdapter.OnItemClickListener, PhotoPickDialog.PickListener, ImagePicker.Listener {

    /**
     * The view fields below are assigned by `ClubInfoActivity_ViewBinding` and set back to null by
     * its `unbind`.
     */
    @BindView(2131298381)
    public RecyclerView rv_member;
    @BindView(2131297042)
    public ImageView iv_club_level;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;
    @BindView(2131298827)
    public TextView tv_level_desc;
    @BindView(2131298737)
    public TextView tv_club_name;
    @BindView(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_desc)
    public TextView tv_desc;
    @BindView(2131296500)
    public Button btn_dissolve;
    @BindView(2131297108)
    public ImageView iv_notify;

    /**
     * Feeds the five-column member grid, including the trailing invite and remove tiles.
     */
    public ClubMemberAdapter memberAdapter;

    /**
     * Comes from the "data" extra; when it is empty, `init` stops before creating the presenter,
     * so `clubPresenter` stays null.
     */
    public String clubId;
    public ClubManagePresenter clubPresenter;
    public UserInfo currentUser;
    /**
     * Holds only the real members from the last `showClubMembers` call, without the action tiles;
     * `onItemClick` builds the removal list from it.
     */
    public List<ClubMemberInfo> members;
    /**
     * `isOwner` stays false until `showClubDetail` matches the owner id; `notifyEnabled` mirrors
     * the last state passed to `showClubStatus`.
     */
    public boolean isOwner, notifyEnabled;
    public PhotoPickDialog photoDialog;
    public ImagePicker imagePicker;
    public LoadingDialog2 progressDialog;

    /**
     * Static accessors let the anonymous dialog and permission callbacks below reach instance
     * state.
     */
    public static boolean isClubOwner(ClubInfoActivity context) {
        return context.isOwner;
    }

    public static String getClubId(ClubInfoActivity context) {
        return context.clubId;
    }

    public static ClubManagePresenter getClubPresenter(ClubInfoActivity context) {
        return context.clubPresenter;
    }

    public static ImagePicker getImagePicker(ClubInfoActivity context) {
        return context.imagePicker;
    }

    /**
     * One handler for every bound clickable view; owner-only actions check `isOwner` here rather
     * than hiding the views.
     */
    @OnClick({2131296500, 2131298303, 2131298304, 2131298757, 2131297108, 2131298302})
    public void click(View view) {
        switch (view.getId()) {
            case 2131296500:
                confirmDissolveOrQuit();
                break;
            case 2131297108:
                // Sends the opposite of the current state; the icon and `notifyEnabled` change
                // only when `showClubStatus` is called again.
                clubPresenter.setTeamMute(clubId, !notifyEnabled);
                break;
            // 修改俱乐部名称
            case 2131298304:
                // Name and notice edits open the same editor, differing only in the text passed
                // and the trailing 1 or 2.
                if (isOwner) {
                    IntentNavigator.openClubTextEdit(this, clubId, tv_club_name.getText().toString(), 1);
                }
                break;
            case com.netease.yunxin.nertc.nertcvideocall.R.id.tv_desc:
                if (isOwner) {
                    IntentNavigator.openClubTextEdit(this, clubId, tv_desc.getText().toString(), 2);
                }
                break;
            // 更换俱乐部头像
            case 2131298303:
                if (!isOwner) {
                    return;
                }
                // The title is set after `show()`, once the dialog is on screen.
                photoDialog.show();
                photoDialog.setTitleText("请选择照片");
                break;
            // 清空聊天记录
            case 2131298302:
                clearChatHistory();
                break;
        }
    }

    /**
     * 清空俱乐部聊天记录
     */
    public final void clearChatHistory() {
        // OK clears the stored history first and then tells the message panel helper, so any open
        // message list for this club empties too.
        EasyAlertDialogHelper.createOkCancelDiolag(ClubInfoActivity.this, null, "确定清空当前俱乐部的聊天记录吗？", true,
                new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {

                    }

                    @Override
                    public void doOkAction() {
                        // 清空云信记录
                        NIMClient.getService(MsgService.class).clearChattingHistory(clubId, SessionTypeEnum.Team);
                        MessageListPanelHelper.getInstance().notifyClearMessages(clubId);
                        ToastUtil.showToastNoIcon("清除成功");
                    }
                }).show();
    }

    /**
     * 显示提示框，确定是否需要解散俱乐部或退出俱乐部
     */
    public final void confirmDissolveOrQuit() {
        // The wording depends on `isOwner` when the dialog is built; `doOkAction` checks `isOwner`
        // again when pressed.
        String tips = String.format("确定%s当前俱乐部吗?", isOwner ? "解散" : "退出");
        EasyAlertDialogHelper.createOkCancelDiolag(ClubInfoActivity.this, null, tips, true,
                new EasyAlertDialogHelper.OnDialogActionListener() {

                    @Override
                    public void doOkAction() {
                        if (isClubOwner(ClubInfoActivity.this)) {
                            getClubPresenter(ClubInfoActivity.this).dissolveClub(getClubId(ClubInfoActivity.this));
                        } else {
                            getClubPresenter(ClubInfoActivity.this).quitClub(getClubId(ClubInfoActivity.this));
                        }
                    }

                    @Override
                    public void doCancelAction() {

                    }
                }).show();
    }

    @Override
    public boolean showTitleBar() {
        return super.showTitleBar();
    }

    @Override
    public int getContentViewId() {
        return 2131492922;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        setBack();
        setTitle("管理俱乐部");
        // The club id doubles as the team session id in `clearChatHistory`.
        clubId = getIntent().getStringExtra("data");
        // Returning here leaves the presenter, adapter, picker and dialogs null; `onResume` and
        // `onDestroy` guard against the null presenter.
        if (TextUtils.isEmpty(clubId)) {
            return;
        }
        clubPresenter = new ClubManagePresenter(this);
        // Five members per row.
        rv_member.setLayoutManager(new GridLayoutManager(this, 5));
        memberAdapter = new ClubMemberAdapter();
        memberAdapter.setOnItemClickListener(this);
        rv_member.setAdapter(memberAdapter);

        // `currentUser` may be null; both the owner check and the self-removal step skip their
        // work in that case.
        currentUser = UserBiz.getUserInfo();
        imagePicker = new ImagePicker(this, true);
        imagePicker.setListener(this);

        photoDialog = new PhotoPickDialog(this);
        photoDialog.setListener(this);

        progressDialog = new LoadingDialog2(this);

        // Only the mute state is requested here; club info is loaded from `onResume`.
        clubPresenter.loadTeamMuteState(clubId);
    }

    @Override
    public void showClubStatus(boolean enabled) {
        notifyEnabled = enabled;
        // Chooses between two drawables according to the mute state.
        iv_notify.setImageResource(notifyEnabled ? 2131231683 : 2131231684);
    }

    @Override
    public void showClubDetail(ClubDetailInfo detailInfo) {
        if (detailInfo == null) {
            return;
        }
        GlideImageLoader.loadCircleImage(detailInfo.image, iv_icon);
        tv_club_name.setText(detailInfo.room_name);
        if (detailInfo.level_info != null) {
            tv_level_desc.setText(detailInfo.level_info.level_text);
            GlideImageLoader.loadImageWithScale(IconsUtil.getInstance().getIconUrl(detailInfo.level_info.level_icon), iv_club_level, ImageView.ScaleType.FIT_CENTER);
        }
        tv_desc.setText(detailInfo.notice);
        // If the owner id is empty or the user is unknown, `isOwner` keeps its previous value.
        // Otherwise it is true when the owner id string ends with the current user's id.
        if (!TextUtils.isEmpty(detailInfo.userid) && currentUser != null) {
            isOwner = detailInfo.userid.endsWith(currentUser.realmGet$userid());
        }
        // The same button either dissolves or quits, as `confirmDissolveOrQuit` decides.
        btn_dissolve.setText(isOwner ? "解散当前俱乐部" : "退出当前俱乐部");
    }

    @Override
    public void showClubMembers(List<ClubMemberInfo> memberInfos) {
        if (members == null) {
            members = new ArrayList<>();
        }
        // Copies the members before the tiles are appended; the tiles are then added to the
        // caller's own list.
        members.clear();
        members.addAll(memberInfos);

        // `ClubMemberInfo(1)` is the invite tile, shown to everyone; `ClubMemberInfo(2)` is the
        // remove tile, shown only when `isOwner` is already true at this point.
        memberInfos.add(new ClubMemberInfo(1));
        if (isOwner) {
            memberInfos.add(new ClubMemberInfo(2));
        }
        memberAdapter.setNewData(memberInfos);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        // The picker sees camera and album results before the base class handles them.
        imagePicker.onActivityResult(i, i1, intent);
        super.onActivityResult(i, i1, intent);
    }

    @Override
    public void showClubError(String url) {
        // Loads the given url into the avatar and ends any upload spinner started by
        // `updateClubName`.
        GlideImageLoader.loadCircleImage(url, iv_icon);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        if (clubPresenter != null) {
            // Detaches this view from the presenter before teardown; the presenter is null when
            // `init` returned early.
            clubPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ClubMemberInfo memberInfo = (ClubMemberInfo) baseQuickAdapter.getItem(i);
        // `showType` 1 opens the invite screen, 2 opens member removal, and any other value is a
        // real member.
        if (1 == memberInfo.showType) {
            IntentNavigator.openClubInvite(this, clubId);
        } else if (2 == memberInfo.showType) {
            // Removes the current user from `members` in place, so the owner can't pick
            // themselves. For example, [me, B] becomes [B] and only B is sent as JSON. The entry
            // stays removed until the next `showClubMembers`.
            if (members != null && currentUser != null) {
                for (int j = 0; j < members.size(); j++) {
                    if (currentUser.realmGet$userid().equals(members.get(j).userid)) {
                        members.remove(j);
                        break;
                    }
                }
                // If the owner was the only member, nothing can be removed, so a toast is shown
                // instead.
                if (members.isEmpty()) {
                    ToastUtil.showToastNoIcon("没有可移除的成员");
                    return;
                }
                IntentNavigator.openClubMemberRemove(this, JsonUtil.toJson(members));
            }
        } else {
            // Opens the member's profile dialog with scene 3, using the club id as the message id.
            new PersonalInfoDialog()
                    .setFriendId(memberInfo.userid)
                    .setScene(3)
                    .setMessageId(clubId)
                    .setResultListener(new BaseDialogFragment.DialogResultListener() {

                        @Override
                        public void onDialogResult(int requestCode, Intent data) {
                            // Forwards the dialog result to any live `ClubAvActivity` and
                            // `ClubAvPublicActivity` on the activity stack, then closes this
                            // screen.
                            ClubAvActivity clubAvActivity = (ClubAvActivity) ActivityStack.getInstance().findActivity(ClubAvActivity.class);
                            if (clubAvActivity != null && !clubAvActivity.isFinishing()) {
                                clubAvActivity.onDialogResult(requestCode, data);
                            }
                            ClubAvPublicActivity clubPublicAvActivity = (ClubAvPublicActivity) ActivityStack.getInstance().findActivity(ClubAvPublicActivity.class);
                            if (clubPublicAvActivity != null && !clubPublicAvActivity.isFinishing()) {
                                clubPublicAvActivity.onDialogResult(requestCode, data);
                            }
                            finish();
                        }
                    }).show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (clubPresenter != null) {
            // Reloads on every return, so edits made in the text editor or invite screens appear
            // here afterwards.
            clubPresenter.loadClubInfo(clubId);
        }
    }

    @Override
    public void onTakePhoto() {
        // The camera opens only after permission is granted; the helper retries the request.
        PermissionHelper.requestWithRetry(this, getString(R.string.camera_upload_target), new PermissionHelper.RequestSuccessCallback() {
            @Override
            public void onRequestSuccess() {
                getImagePicker(ClubInfoActivity.this).takePhoto();
            }
        });
    }

    @Override
    public void onPickFromAlbum() {
        // The album opens only after storage permission is granted.
        PermissionHelper.requestStorage(this, getString(R.string.local_upload_head_target), new PermissionHelper.RequestSuccessCallback() {
            @Override
            public void onRequestSuccess() {
                getImagePicker(ClubInfoActivity.this).pickFromAlbum();
            }
        });
    }

    @Override
    public void updateClubName(String filePath) {
        // Receives a picked image path; an empty path is ignored. Otherwise the spinner shows
        // until `onTipMsg` or `showClubError` dismisses it and the avatar is uploaded.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        progressDialog.show();
        clubPresenter.updateClubImg(clubId, filePath);
    }

    @Override
    public void onTipMsg(String tip) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtil.showToastNoIcon(tip);
    }

    @Override
    public void onClubLeft() {
        // Clears the stored combo entry keyed by this club id, closes a live `ClubAvActivity`, and
        // finishes this screen.
        PropertiesUtil.getInstance().remove(String.format(PropertiesUtil.SpKey.CLUB_COMBO_USER.text, clubId));
        Activity clubAvActivity = ActivityStack.getInstance().findActivity(ClubAvActivity.class);
        if (clubAvActivity != null && !clubAvActivity.isFinishing()) {
            clubAvActivity.finish();
        }
        finish();
    }
}
