/*
 * Binds each tag string from a party's comma-separated tag list to the tv_tagName text of one tag
 * row.
 */
package com.ixdazo.niu.module.lug;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;

public class LugTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LugTagAdapter() {
        super(R.layout.item_ac_tag_lug_item);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tagName,item);
    }
}
