/*
 * Lists coin packages as selectable rows, plus a second row type that opens the coin charge
 * screen. The constructor picks the initial selection and tells the listener. convert draws each
 * package and marks the row whose id equals selectedId. A click moves the selection, redraws every
 * row and notifies the listener again.
 */
package com.ixdazo.niu.dialog.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.GoodsListBean;

import app.navigation.IntentNavigator;
import app.util.glide.GlideImageLoader;

import java.util.List;

public class ChargeCoinAdapter extends BaseMultiItemQuickAdapter<GoodsListBean, BaseViewHolder> {
    /**
     * "0" means nothing is chosen yet; convert adopts an item flagged "1" only while this is still
     * "0".
     */
    public String selectedId = "0";
    public OnGoodsSelectListener listener;

    /**
     * data must not be null, since its size is read first. With isSelect, a list of five picks the
     * item at index 2, a list of one or two picks index 0, and an empty list leaves "0". Without
     * isSelect, the listener is told about each item flagged "1", but selectedId is left for
     * convert to set.
     */
    public ChargeCoinAdapter(List<GoodsListBean> data, boolean isSelect, OnGoodsSelectListener listener) {
        super(data);
        int size = data.size();
        this.listener = listener;
        if(isSelect){
            if(size>=3){
                if(listener!=null){
                    listener.onGoodsSelected(data.get(2));
                }
                selectedId = data.get(2).realmGet$id();
            }else if(size >=1){
                if(listener!=null){
                    listener.onGoodsSelected(data.get(0));
                }
                selectedId = data.get(0).realmGet$id();
            }
        }else{
            for(GoodsListBean bean: data){
                if("1".equals(bean.realmGet$isSelected())){
                    if(listener!=null){
                        listener.onGoodsSelected(bean);
                    }
                }
            }
        }

        // Type 0 rows are package entries and type 1 rows are the charge-screen link; each type
        // gets its own layout.
        addItemType(0, 2131493165);
        addItemType(1, 2131493167);
    }

    @Override
    public void convert(BaseViewHolder helper, final GoodsListBean goods) {
        if(goods.getItemType()==0) {
            helper.setText(2131298111, goods.realmGet$title());
            helper.setGone(R.id.tip_tv, !TextUtils.isEmpty(goods.realmGet$subtitle()));
            helper.setText(R.id.tip_tv, goods.realmGet$subtitle());
            helper.setText(R.id.price_tv, goods.realmGet$price_text());
            GlideImageLoader.loadImage(goods.realmGet$icon(), (ImageView) helper.getView(R.id.charge_icon_view));
            helper.itemView.setSelected(goods.realmGet$id().equals(selectedId));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedId = goods.realmGet$id();
                    // Redrawing all rows clears the highlight on the previously chosen row,
                    // because each row's selected state is recomputed from selectedId.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onGoodsSelected(goods);
                    }
                }
            });
                //默认选中
                if("1".equals(goods.realmGet$isSelected())){
                    if(selectedId.equals("0")){
                        selectedId = goods.realmGet$id();
                        helper.itemView.setSelected(true);
                    }
                }
        }else{
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentNavigator.openChargeCoin(mContext);
                }
            });
        }
    }

    public String getSelectedId() {
        return selectedId;
    }

    public interface OnGoodsSelectListener{
        void onGoodsSelected(GoodsListBean goods);
    }
}
