/*
 * Binds each purchasable membership plan as a row with its price, title and subtitle, and marks
 * the plan flagged as checked.
 */
package com.ixdazo.niu.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.VipBuyNoInfo;

public class VipPriceAdapter extends BaseQuickAdapter<VipBuyNoInfo.TabListDTO.GoodListDTO, BaseViewHolder> {
    public VipPriceAdapter() {
        super(R.layout.item_vip_price);
    }

    @Override
    public void convert(BaseViewHolder helper, VipBuyNoInfo.TabListDTO.GoodListDTO item) {


        helper.setText(R.id.tv_price_tv, item.price);
        helper.setText(R.id.tv_money_fixed, item.title);
        helper.setText(R.id.tv_money_fixed2, item.subtitle);

        // Only the string "1" counts as checked. Null or any other value clears the selection, so
        // a reused row does not keep an old selected state.
        if ("1".equals(item.checked)) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }

        // A selected row is clicked in code on every bind, so the row's click handling runs for
        // the preselected plan without a tap.
        if (helper.itemView.isSelected()) {
            helper.itemView.performClick();
        }

    }
}
