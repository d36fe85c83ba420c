/*
 * Binds one call-record entry per list row (avatar, nickname, call type, time, call icon and
 * duration) and makes a tap on the row open that caller's friend details through the app router.
 */
package com.netease.nim.uikit.business.msg.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.dalretec.modellib.data.model.CallRecordEntity;

import app.util.ImageLoader2;
import app.util.glide.GlideImageLoader;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

import java.util.List;

public class CallRecordAdapter extends BaseQuickAdapter<CallRecordEntity, BaseViewHolder> {

    public final AppRouter moduleBridge;

    /**
     * The router is looked up once here and shared by the click listener of every row.
     */
    public CallRecordAdapter(List<CallRecordEntity> data) {
        super(R.layout.item_call_record, data);
        moduleBridge = AppRouterProvider.getNavigator();
    }

    @Override
    public void convert(BaseViewHolder helper, CallRecordEntity item) {

        ImageLoader2.loadImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
        // An empty nickname leaves the name view untouched; a non-empty one is parsed as HTML, so
        // any markup in it is rendered rather than shown as text.
        if (!TextUtils.isEmpty(item.nickname)) {
            helper.setText(R.id.user_name_tv, Html.fromHtml(item.nickname));
        }
        helper.setText(R.id.type_tv, item.callType);
        helper.setText(R.id.time_tv, item.dateline);
        GlideImageLoader.loadImage(item.callIcon, (ImageView) helper.getView(R.id.video_type_iv));
        helper.setText(R.id.time_long_tv, item.duration);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter's context to be an Activity; any other context
                // fails when a row is tapped.
                moduleBridge.openFriendDetails((Activity) mContext, item.userid);
            }
        });
    }

}
