/*
 * Lists a user's profile entries, one text row per entry with its name and value joined by a
 * colon.
 */
package com.ixdazo.niu.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.UserProfile;

public class ProFileAdapter extends BaseQuickAdapter<UserProfile, BaseViewHolder> {
    public ProFileAdapter() {
        super(R.layout.item_profile_one);
    }

    @Override
    public void convert(BaseViewHolder helper, UserProfile item) {
        // E.g. name "height" with value "170" shows "height:170"; a null part appears as "null"
        // through string concatenation.
        helper.setText(R.id.tv_content, item.realmGet$name() + ":" + item.realmGet$value());
    }
}
