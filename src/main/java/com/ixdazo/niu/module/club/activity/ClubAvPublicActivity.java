package com.ixdazo.niu.module.club.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.club.ClubLinkApplyInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;
import com.ixdazo.niu.module.club.ClubLinkApplyDialog;

import java.util.List;

import app.navigation.IntentNavigator;
import app.util.ScreenUtil;
import app.util.ToastUtil;

/**
 * Public club room (club_type 1): the club room with voice mic linking. A member asks to join the
 * mic or withdraws the request; the owner sees the requests and agrees to them.
 */
public class ClubAvPublicActivity extends ClubAvActivity implements ClubLinkApplyDialog.ApplyListener {

    public static final String CONNECT_TYPE = "audio";
    public static final String DEAL_AGREE = "1";

    public TextView tvLink;

    @Override
    public void init() {
        super.init();
        if (initInfo == null) {
            return;
        }
        tvLink = new TextView(this);
        tvLink.setText("连麦");
        int padding = ScreenUtil.dpToPx(10);
        tvLink.setPadding(padding, padding / 2, padding, padding / 2);
        tvLink.setBackgroundResource(com.dalretec.modellib.R.drawable.common_bg_pink_round10_sp);
        tvLink.setTextColor(0xFFFFFFFF);
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLinkApplies();
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        params.rightMargin = padding;
        addContentView(tvLink, params);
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
