package com.netease.nim.uikit.business.recent.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.dalretec.modellib.data.model.RecentHeaderInfo;

import app.util.glide.GlideImageLoader;

/**
 * Adapter for the header row of the recent list.
 */
public class RecentHeadAdapter extends BaseQuickAdapter<RecentHeaderInfo, BaseViewHolder> {

    public RecentHeadAdapter() {
        super(R.layout.item_recent_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentHeaderInfo item) {
        ImageView head = helper.getView(R.id.iv_head);
        // Item type 1 gets the default avatar and a fixed label. Every other type shows the item's
        // own avatar and name.
        if (item.getItemType() == 1) {
            head.setImageResource(R.drawable.nim_avatar_default);
            helper.setText(R.id.tv_name, "打招呼");
        } else {
            GlideImageLoader.loadImage(item.realmGet$avatar(), head);
            // A non-empty name_new wins over the stored name.
            helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.name_new) ? item.name_new : item.realmGet$name());
        }
        // The same preference applies to the subtitle, for every item type.
        helper.setText(R.id.tv_desc, !TextUtils.isEmpty(item.subtitle_new) ? item.subtitle_new : item.realmGet$subtitle());
        // The badge sums both unread counts. For example, 3 + 120 = 123 shows "99+".
        int unread = item.unread + item.nimUnread;
        View dot = helper.getView(R.id.tv_dot);
        dot.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_dot, unread > 99 ? "99+" : String.valueOf(unread));
    }
}
