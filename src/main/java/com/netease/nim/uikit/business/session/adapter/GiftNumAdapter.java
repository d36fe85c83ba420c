/*
 * Shows each gift quantity option as a row with a title, a description and an effect-level icon
 * that GiftRewardManager picks from the quantity.
 */
package com.netease.nim.uikit.business.session.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.dalretec.modellib.data.model.gift.GiftNumInfo;

import app.gift.GiftRewardManager;

public class GiftNumAdapter extends BaseQuickAdapter<GiftNumInfo, BaseViewHolder> {
    public GiftNumAdapter() {
        super(R.layout.item_gift_num);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftNumInfo item) {
        // The icon depends only on num, so options with the same count show the same icon.
        helper.setImageResource(R.id.iv_effect_level, GiftRewardManager.getEffectLevelIcon(item.num))
                .setText(R.id.tv_num_title, item.numTitle)
                .setText(R.id.tv_num_desc, item.numDesc);
    }
}
