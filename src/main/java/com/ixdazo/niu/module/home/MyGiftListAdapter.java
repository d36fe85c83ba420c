/*
 * Lists gifts with their picture and a caption of name and count, with the count part drawn in
 * red.
 */
package com.ixdazo.niu.module.home;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.MyGift;

import app.util.ImageLoader2;

public class MyGiftListAdapter extends BaseQuickAdapter<MyGift, BaseViewHolder> {

    public MyGiftListAdapter() {
        super(R.layout.item_my_gift_list);
    }

    @Override
    public void convert(BaseViewHolder helper, MyGift item) {
        ImageView giftImage = helper.getView(R.id.iv_gift);
        ImageLoader2.loadImage(item.image, giftImage);

        // E.g. name "Rose" and num 3 give "Rose X 3"; the span starts at the name's length, 4, and
        // runs to 8, so " X 3" is red.
        String text = String.format("%s X %s", item.name, item.num);
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), item.name.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_name_num, spannable);
    }
}
