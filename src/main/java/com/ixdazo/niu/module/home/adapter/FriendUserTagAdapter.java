/*
 * Shows each user tag as text on a rounded background built in code. The color comes from the
 * tag's bg_color string through the platform color parser, and a value the parser rejects leaves
 * the tag without a background.
 */
package com.ixdazo.niu.module.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.UserTag;

import app.util.ScreenUtil;

public class FriendUserTagAdapter extends BaseQuickAdapter<UserTag, BaseViewHolder> {

    public FriendUserTagAdapter() {
        super(2131493181);
    }

    @Override
    public void convert(BaseViewHolder helper, UserTag item) {
        TextView tv = helper.getView(R.id.tv_user_tag);
        tv.setText(item.realmGet$tag());
        // parseColor throws on a null or malformed bg_color, so such a tag is shown without a background.
        try {
            tv.setBackgroundDrawable(createTagBackground(Color.parseColor(item.realmGet$bg_color())));
        } catch (RuntimeException e) {
            tv.setBackgroundDrawable(null);
        }
    }

    /**
     * A new drawable is built on each call, so no two tags share background state.
     */
    public GradientDrawable createTagBackground(int color) {
        // A corner radius of 12 dp, converted to pixels with the adapter's context.
        float cornerRadius = ScreenUtil.dpToPx(mContext, 12);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // Eight values, an x and a y radius for each of the four corners, all equal so every
        // corner is rounded the same.
        float[] radius = new float[] {
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius
        };
        gradientDrawable.setCornerRadii(radius);
        // setColor fills the shape with a single solid color.
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }
}
