package com.ixdazo.niu.module.club.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.avclub.ClubNoticeInfo;
import com.dalretec.modellib.data.model.club.ClubInfo;
import com.dalretec.modellib.data.model.club.ClubLinkApplyInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;
import com.ixdazo.niu.module.club.ClubAddNoticeDialog;
import com.ixdazo.niu.module.club.ClubLinkApplyDialog;
import com.ixdazo.niu.module.club.ClubNoticeDialog;

import java.util.List;

import app.navigation.IntentNavigator;
import app.util.ScreenUtil;
import app.util.ToastUtil;

/**
 * Public club room (club_type 1): the club room with voice mic linking and the club notice. A member
 * asks to join the mic or withdraws the request; the owner sees the requests and agrees to them.
 * Everyone reads the notice; the owner posts a new one.
 */
public class ClubAvPublicActivity extends ClubAvActivity implements ClubLinkApplyDialog.ApplyListener {

    public static final String CONNECT_TYPE = "audio";
    public static final String DEAL_AGREE = "1";

    public TextView tvLink;
    public TextView tvNotice;
    public TextView tvAddNotice;

    @Override
    public void init() {
        super.init();
        if (initInfo == null) {
            return;
        }
        tvLink = addTag("连麦", Gravity.END, 0);
        tvNotice = addTag("公告", Gravity.START, 0);
        tvAddNotice = addTag("发公告", Gravity.START, ScreenUtil.dpToPx(44));
        tvAddNotice.setVisibility(View.GONE);
    }

    public final TextView addTag(String text, int gravity, int topMargin) {
        TextView tag = new TextView(this);
        tag.setText(text);
        int padding = ScreenUtil.dpToPx(10);
        tag.setPadding(padding, padding / 2, padding, padding / 2);
        tag.setBackgroundResource(com.dalretec.modellib.R.drawable.common_bg_pink_round10_sp);
        tag.setTextColor(0xFFFFFFFF);
        tag.setOnClickListener(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_VERTICAL);
        params.leftMargin = padding;
        params.rightMargin = padding;
        params.topMargin = topMargin;
        addContentView(tag, params);
        return tag;
    }

    @Override
    public void onClick(View v) {
        if (v == tvLink) {
            showLinkApplies();
        } else if (v == tvNotice) {
            presenter.loadClubNotice(initInfo.roomId);
        } else if (v == tvAddNotice) {
            new ClubAddNoticeDialog().setRoomId(initInfo.roomId).show(getSupportFragmentManager(), null);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void showClubInfo(ClubInfo clubInfo) {
        super.showClubInfo(clubInfo);
        tvAddNotice.setVisibility(isOwner ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showClubNotice(ClubNoticeInfo info) {
        new ClubNoticeDialog().setNoticeInfo(info).show(getSupportFragmentManager(), null);
    }

    public final void showLinkApplies() {
        NearbyBiz.clubLinkApplies(initInfo.roomId).subscribe(new BaseRespObserver<List<ClubLinkApplyInfo>>() {
            @Override
            public void onSuccess(List<ClubLinkApplyInfo> list) {
                if (isFinishing()) {
                    return;
                }
                if (!isOwner && !hasOwnApply(list)) {
                    requestLink();
                    return;
                }
                ClubLinkApplyDialog dialog = new ClubLinkApplyDialog();
                dialog.applyList = list;
                dialog.isOwner = isOwner;
                dialog.listener = ClubAvPublicActivity.this;
                dialog.show(getSupportFragmentManager(), null);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToastNoIcon(errorMsg);
            }
        });
    }

    public final boolean hasOwnApply(List<ClubLinkApplyInfo> list) {
        if (list == null || currentUser == null) {
            return false;
        }
        for (ClubLinkApplyInfo info : list) {
            if (currentUser.realmGet$userid().equals(info.userid)) {
                return true;
            }
        }
        return false;
    }

    public final void requestLink() {
        NearbyBiz.clubLinkRequest(initInfo.roomId, CONNECT_TYPE, "").subscribe(new ToastObserver("已申请连麦，等待族长同意"));
    }

    @Override
    public void onApply(ClubLinkApplyInfo item, boolean isSelfStop) {
        if (isSelfStop) {
            NearbyBiz.clubLinkApplyCancel(initInfo.roomId, CONNECT_TYPE).subscribe(new ToastObserver("已取消连麦申请"));
        } else if (isOwner) {
            NearbyBiz.clubLinkApplyDeal(initInfo.roomId, CONNECT_TYPE, item.userid, DEAL_AGREE).subscribe(new ToastObserver("已同意连麦"));
        }
    }

    @Override
    public void onUserClick(String userid) {
        IntentNavigator.openFriendDetails(this, userid);
    }

    public static final class ToastObserver extends BaseRespObserver<VoidObject> {
        public final String success;

        public ToastObserver(String success) {
            this.success = success;
        }

        @Override
        public void onSuccess(VoidObject data) {
            ToastUtil.showToastNoIcon(success);
        }

        @Override
        public void onError(String errorMsg) {
            ToastUtil.showToastNoIcon(errorMsg);
        }
    }
}
