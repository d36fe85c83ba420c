/*
 * Binds each membership benefit from the purchase info into a row, using its copywriting as the
 * caption and its icon loaded through the shared Glide loader. Nothing in a row is clickable or
 * keeps state.
 */
package com.ixdazo.niu.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.VipBuyNoInfo;

import app.util.glide.GlideImageLoader;

public class VipActionAdapter extends BaseQuickAdapter<VipBuyNoInfo.TabListDTO.LegalRightListDTO, BaseViewHolder> {
    public VipActionAdapter() {
        super(R.layout.item_vip_action);
    }

    @Override
    public void convert(BaseViewHolder helper, VipBuyNoInfo.TabListDTO.LegalRightListDTO item) {

        helper.setText(R.id.tvName, item.copywriting);
        ImageView iv_actionImg = helper.getView(R.id.iv_action);
        GlideImageLoader.loadImage(item.icon, iv_actionImg);

    }
}
