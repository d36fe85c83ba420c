package com.ixdazo.niu.module.lug;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.Enroll;

import app.util.glide.GlideImageLoader;

/**
 * Row adapter for enrollment entries; each row shows avatar, nickname and the agree/refuse state.
 */
public class BMPartyAdapter extends BaseQuickAdapter<Enroll, BaseViewHolder> {
    public BMPartyAdapter(){
        super(R.layout.item_bm_activity);
    }

    @Override
    public void convert(final BaseViewHolder helper, final Enroll man) {
        // A null entry leaves the recycled row exactly as its previous binding left it.
        if (man != null) {
            final RoundedImageView iv_photo = helper.getView(R.id.iv_photo);
            TextView tv_nickname = helper.getView(R.id.tv_nickname);
            TextView tv_ok = helper.getView(R.id.tv_ok);
            TextView tv_agree = helper.getView(R.id.tv_agree);

            // Remember the layout's own tv_agree text on the first binding of this row.
            if (tv_agree.getTag(R.id.tv_agree) == null) {
                tv_agree.setTag(R.id.tv_agree, tv_agree.getText());
            }

            // Throws if is_agree is null. "1" and "2" hide tv_ok and set the state text; any other
            // value shows tv_ok and restores the layout's tv_agree text.
            if (man.is_agree.equals("1")) {
                tv_ok.setVisibility(View.GONE);
                tv_agree.setText("已同意");
            } else if (man.is_agree.equals("2")) {
                tv_ok.setVisibility(View.GONE);
                tv_agree.setText("已拒绝");
            } else {
                tv_ok.setVisibility(View.VISIBLE);
                tv_agree.setText((CharSequence) tv_agree.getTag(R.id.tv_agree));
            }
            GlideImageLoader.loadImage(man.avatar, iv_photo);

            tv_nickname.setText(man.nickname);

            // Clicks on these two children go to the adapter's item-child click listener, not the
            // item click listener.
            helper.addOnClickListener(R.id.tv_ok);
            helper.addOnClickListener(R.id.tv_agree);
        }
    }
}
