/*
 * Lists payment methods and tracks the chosen one as a pay_mode string. The constructor takes the
 * starting mode from the data's "1" flags, and convert highlights the row whose mode matches. A
 * click moves the selection and rewrites every item's isSelected flag to match.
 */
package com.ixdazo.niu.dialog.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.PayListBean;

import app.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ChargePayAdapter extends BaseMultiItemQuickAdapter<PayListBean, BaseViewHolder> {
    public String selectedMode = "0";
    public List<PayListBean> payList = new ArrayList<PayListBean>();

    public ChargePayAdapter(List<PayListBean> data, boolean isAliPay) {
        super(data);
        // payList is the same list as the adapter data, so the flags rewritten on click belong to
        // the displayed items.
        this.payList = data;
        if(data!= null && data.size() > 0) {
            // The loop has no break, so when several items are flagged "1", the last one's mode
            // wins. With no items and isAliPay set, the mode becomes "alipay".
            for (int i = 0; i < data.size(); i++) {
                if("1".equals(data.get(i).realmGet$isSelected())) {
                    selectedMode = data.get(i).realmGet$pay_mode();
                }
            }
        }else if(isAliPay){
            selectedMode = "alipay";
        }
        addItemType(0, 2131493166);
    }

    @Override
    public void convert(BaseViewHolder helper, final PayListBean pay) {
        helper.setText(2131298146, pay.realmGet$pay_text());
        GlideImageLoader.loadImage(pay.realmGet$pay_icon(), (ImageView) helper.getView(2131298144));
        helper.itemView.setSelected(pay.realmGet$pay_mode().equals(selectedMode));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = pay.realmGet$pay_mode();
                try {
                    // Every item whose mode equals the clicked one gets "1" and all others get
                    // "0", which keeps the flags in step with selectedMode.
                    for (int i = 0; i < payList.size(); i++) {
                        if(!payList.get(i).realmGet$pay_mode().equals(pay.realmGet$pay_mode())){
                            payList.get(i).realmSet$isSelected("0");
                        }else{
                            payList.get(i).realmSet$isSelected("1");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                notifyDataSetChanged();
            }
        });
        //默认选中
        if("1".equals(pay.realmGet$isSelected())){
            // A "1" flag is applied only when no mode has been chosen yet, so it never overrides a
            // click or the constructor's choice.
            if(selectedMode.equals("0")){
                selectedMode = pay.realmGet$pay_mode();
                helper.itemView.setSelected(true);
            }
        }
    }

    public String getSelectedMode() {
        return selectedMode;
    }
}
