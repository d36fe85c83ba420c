/*
 * Binds each Product of a recharge list into a list_item_product row: the icon is loaded into
 * iv_product scaled to fit, and the price, title, subtitle and usable text fill the pay button and
 * three text views.
 */
package com.dalretec.apppublicmodule.module.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.data.model.Product;

import app.util.glide.GlideImageLoader;

/**
 * 充值列表 adapter
 *
 */
public class ProductListAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    public ProductListAdapter() {
        super(R.layout.list_item_product);
    }

    @Override
    public void convert(BaseViewHolder holder, Product item) {
        GlideImageLoader.loadImageWithScale(item.icon, (ImageView) holder.getView(R.id.iv_product),ImageView.ScaleType.FIT_CENTER);
        // A null or empty usable value is passed to tv_coupon as an empty string.
        holder.setText(R.id.btn_pay, item.priceText)
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_sub_title, item.subtitle)
                .setText(R.id.tv_coupon, TextUtils.isEmpty(item.usable) ? "" : item.usable);
    }
}
