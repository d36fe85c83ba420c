/*
 * Binds each product into one list row. The first row always gets a hot badge, and the row at
 * selectedPosition gets a checked icon and background. setSelectedPosition stores the new index
 * and rebinds every row, so the old and new selections both repaint.
 */
package com.dalretec.apppublicmodule;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.InitConfig_Product;

public class NewFastChargeListAdapter extends BaseQuickAdapter<InitConfig_Product, BaseViewHolder> {

    /**
     * Adapter position of the checked row. It starts at 0, so the first product shows as checked
     * before any selection is made.
     */
    public int selectedPosition = 0;

    public NewFastChargeListAdapter() {
        super(R.layout.list_item_fast_charge_product);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full rebind, not a single-item refresh, so the previously checked row also drops its
        // check state.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, InitConfig_Product item) {
        helper.setText(R.id.tv_coin, String.format("%s %s", item.title, item.subtitle))
                .setText(R.id.tv_desc, item.description)
                .setText(R.id.tv_money, item.priceText)
                .setText(R.id.tv_coupon, TextUtils.isEmpty(item.usable) ? "" : item.usable);

        TextView tvTitle=helper.getView(R.id.tv_coin);
        // The badge depends only on position, so whatever product sits first gets the hot icon.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,0, helper.getAdapterPosition() == 0? R.mipmap.ic_hot : 0,0);
        TextView tvPrice=helper.getView(R.id.tv_money);
        tvPrice.setCompoundDrawablesWithIntrinsicBounds(0,0,selectedPosition == helper.getAdapterPosition() ? R.mipmap.ic_check : R.mipmap.ic_uncheck,0);
        helper.itemView.setBackgroundResource(selectedPosition == helper.getAdapterPosition() ? R.drawable.bg_fast_charge_product_item_check : R.drawable.bg_fast_charge_product_item_uncheck);
        // Rows with a null or empty description collapse their description block.
        helper.getView(R.id.layout_desc).setVisibility(TextUtils.isEmpty(item.description) ? View.GONE : View.VISIBLE);
    }
}
