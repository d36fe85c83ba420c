/*
 * Renders topic chips as "#" plus the name on one of four backgrounds chosen by the item's
 * background code, and reports taps on the root through the base adapter's child-click listener.
 */
package com.ixdazo.niu.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.R;
import com.dalretec.modellib.data.model.TopicInfo;

public class TopicAdapter extends BaseQuickAdapter<TopicInfo, BaseViewHolder> {
    public TopicAdapter() {
        super(R.layout.item_topic);
    }

    @Override
    public void convert(BaseViewHolder helper, TopicInfo item) {

        RelativeLayout rl_root = helper.getView(R.id.rl_root);
        TextView textView = helper.getView(R.id.topic_name);
        textView.setText("#" + item.name );
        // White is reset on every bind, so a recycled view that last showed style 4 does not keep
        // its purple text.
        textView.setTextColor (textView.getResources().getColor(R.color.white_ffffff));
        // Codes 1 to 4 each pick a background; any other code leaves whatever background the
        // recycled view already had.
        if (item.textBg == 1) {
            rl_root.setBackgroundResource(R.drawable.shape_topic_item_bg_1);
        } else if (item.textBg == 2) {
            rl_root.setBackgroundResource(R.drawable.shape_topic_item_bg_2);
        } else if (item.textBg == 3) {
            rl_root.setBackgroundResource(R.drawable.shape_topic_item_bg_3);
        } else if (item.textBg == 4) {
            rl_root.setBackgroundResource(R.drawable.shape_topic_item_bg_4);
            textView.setTextColor(Color.parseColor("#7B00FF"));
        }
        helper.addOnClickListener(R.id.rl_root);
    }
}
