/*
 * Shows a full-screen dialog built from a ClubInviteDetailInfo, which init uses to fill the title,
 * description, circular avatar and a styled action button. The button and the close view share one
 * click handler. The button passes the invite's buttonInfo tag to UriRouter and then dismisses,
 * while the close view only dismisses. The companion _ViewBinding class fills the view fields and
 * wires both clicks to click.
 */
package com.ixdazo.niu.module.club;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.yunxin.nertc.nertcvideocall.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.club.ClubInviteDetailInfo;

import app.deeplink.UriRouter;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class ClubInvitationDialog extends BaseDialogFragment {

    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(com.open.ad.R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_desc)
    public TextView tv_desc;

    @BindView(R.id.btn_option)
    public Button btn_option;


    public ClubInviteDetailInfo inviteDetail;

    /**
     * Returns this so it can be chained after construction. init reads the field, so it must be
     * set before init runs.
     */
    public ClubInvitationDialog setInviteDetail(ClubInviteDetailInfo inviteDetail) {
        this.inviteDetail = inviteDetail;
        return this;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_club_invitation;
    }

    @OnClick({R.id.btn_option, com.dalretec.modellib.R.id.iv_close})
    public void click(View v) {
        int id = v.getId();
        if (id == R.id.btn_option) {
            // Routing is skipped when the detail or its buttonInfo is null, but the dialog is
            // still dismissed.
            if (inviteDetail != null && inviteDetail.buttonInfo != null) {
                UriRouter.handleUri(getActivity(), inviteDetail.buttonInfo.realmGet$tag());
            }
            dismiss();
        } else if (id == com.dalretec.modellib.R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Width and height come from ScreenUtil's stored screen dimensions, so the dialog covers the
     * whole screen.
     */
    @Override
    public int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    public int getDiaLogHeight() {
        return ScreenUtil.screenHeight;
    }

    @Override
    public void init() {
        // With no detail, every view keeps the layout's defaults.
        if (inviteDetail == null) return;
        tv_title.setText(inviteDetail.title);
        tv_desc.setText(inviteDetail.describe);
        GlideImageLoader.loadCircleImage(inviteDetail.club_avatar, iv_head);
        // A null buttonInfo throws NullPointerException, and a malformed color string makes
        // Color.parseColor throw. Both land in the catch, which restores the gradient background.
        try {
            ButtonInfo buttonInfo = inviteDetail.buttonInfo;
            btn_option.setText(buttonInfo.realmGet$text());
            // An empty background color keeps the gradient drawable. Otherwise a solid drawable of
            // that color with a 100dp corner radius replaces it.
            if (TextUtils.isEmpty(buttonInfo.realmGet$background_color())) {
                btn_option.setBackgroundResource(R.drawable.club_gradient_btn_bg);
            } else {
                int backgroundColor = Color.parseColor(TextUtils.isEmpty(buttonInfo.realmGet$background_color()) ? "#FFD832" : buttonInfo.realmGet$background_color());
                GradientDrawable normal = new GradientDrawable();
                normal.setColor(backgroundColor);
                normal.setCornerRadius(ScreenUtil.dpToPx(100.0F));
                btn_option.setBackground(normal);
            }
            // An empty text_color falls back to a fixed default color string.
            btn_option.setTextColor(Color.parseColor(TextUtils.isEmpty(buttonInfo.realmGet$text_color()) ? "#AD5400" : buttonInfo.realmGet$text_color()));
        } catch (Exception e) {
            btn_option.setBackgroundResource(R.drawable.club_gradient_btn_bg);
        }
    }
}
