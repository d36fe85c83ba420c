/*
 * Renders users who viewed the current user: avatar, name, an age badge styled by gender, at most
 * one level icon chosen from wealth or charm info, and the update time. A tap on a row opens that
 * user's details via the router. Rows are recycled, so each bind rebuilds the label strip.
 */
package com.netease.nim.uikit.business.msg.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.UserLabelInfo;
import com.dalretec.modellib.util.IconsUtil;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

public class LookMeAdapter extends BaseQuickAdapter<Friend, BaseViewHolder> {

    public final AppRouter moduleBridge;


    public LookMeAdapter() {
        super(R.layout.item_user_look_me);
        moduleBridge = AppRouterProvider.getNavigator();
    }

    @Override
    public void convert(BaseViewHolder helper, Friend item) {
        GlideImageLoader.loadImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.nickname);
        TextView ageTV = (TextView) helper.getView(R.id.tv_age);
        // Gender 1 gets the male background and icon; every other value gets the female pair.
        ageTV.setBackgroundResource(1 == item.gender ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        ageTV.setCompoundDrawablesWithIntrinsicBounds(1 == item.gender ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        ageTV.setText(String.valueOf(item.age));

        LinearLayout ll_label = (LinearLayout) helper.getView(R.id.ll_label);
        // Clearing first keeps icons from piling up when a recycled row is bound again.
        ll_label.removeAllViews();
        String keyLabel = "";
        UserLabelInfo tuhao = item.tuhao;
        UserLabelInfo charm = item.charm;
        // Gender 1 with wealth info uses it, so level 3 gives "wealth_3". Otherwise charm info is
        // used if present, so a gender-1 user without wealth info can still get a "charm_" key.
        if (1 == item.gender && tuhao != null) {
            keyLabel = String.format("wealth_%s", tuhao.level);
        } else if (charm != null) {
            keyLabel = String.format("charm_%s", charm.level);
        }

        IconInfo iconInfo = IconsUtil.getInstance().getIcon(keyLabel);
        // An icon view is added only when the lookup returns an entry. It is drawn 14 dp in size
        // with a 5 dp gap on its right.
        if (null != iconInfo) {
            ImageView imgView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = ScreenUtil.dpToPx(5.0F);
            imgView.setLayoutParams(params);
            GlideImageLoader.loadImageSized(iconInfo.url, imgView, ScreenUtil.dpToPx(14.0F));
            ll_label.addView(imgView);
        }


        helper.setText(R.id.time_tv, item.update_time);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be an Activity for this cast to succeed.
                moduleBridge.openFriendDetails((Activity) mContext, item.userid);
            }
        });
    }

}
