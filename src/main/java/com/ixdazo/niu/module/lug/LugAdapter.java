/*
 * Binds each party in a list to an item_lug row: cover image, title, city, a start-to-end time
 * span, and a nested list of tag chips built from the party's comma-separated tags. Rows with no
 * tags hide that nested list.
 */
package com.ixdazo.niu.module.lug;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdazo.niu.widget.MyLayoutManager;
import com.open.ad.R;
import com.dalretec.modellib.data.model.dynamic.LugModel;

import app.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LugAdapter extends BaseQuickAdapter<LugModel, BaseViewHolder> {
    public LugAdapter(){
        super(R.layout.item_lug);
    }

    @Override
    public void convert(final BaseViewHolder helper, final LugModel man) {
        final TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_city = helper.getView(R.id.tv_city);
        TextView tv_time = helper.getView(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_time);
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        RecyclerView recyclerView = helper.getView(R.id.rv_ac_tag_lug_item);
        String party_tags = man.party_tags;
        Log.d("wwwdd", "convert: "+party_tags);
        // Null or empty tags hide the nested list. Rows are recycled, so the other branch must set
        // VISIBLE again.
        if (TextUtils.isEmpty(party_tags)){
            recyclerView.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh tag adapter and layout manager are attached on every bind, so a recycled row
            // never keeps another party's chips.
            LugTagAdapter tagAdapter1 = new LugTagAdapter();
            recyclerView.setLayoutManager(new MyLayoutManager());
            recyclerView.setAdapter(tagAdapter1);
            // For example "music,food" gives two chips. split drops trailing empties, so "a,b,"
            // also gives two, while "a,,b" gives an empty middle chip.
            String[] split = party_tags.split(",");

            List<String> arrayList = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                arrayList.add(split[i]);
            }
            tagAdapter1.setNewData(arrayList);
            tagAdapter1.notifyDataSetChanged();
        }
        GlideImageLoader.loadImage(man.party_cover_pic, iv_cover);
        tv_title.setText(man.party_title);
        tv_city.setText(man.party_city);
        // Shown as "start-end", each unix-seconds stamp as a date and time; a null field prints as "null".
        tv_time.setText(PartyDetailsActivity.formatTime(man.party_start_time)+"-"+PartyDetailsActivity.formatTime(man.party_end_time));
    }
}
