/*
 * Shows each label's name in a list item and can collect the ids of all labels the adapter
 * currently holds.
 */
package com.ixdazo.niu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdazo.niu.R;
import com.dalretec.modellib.data.model.LabelEntity;

import java.util.ArrayList;

public class InfoLabelAdapter extends BaseQuickAdapter<LabelEntity,BaseViewHolder> {
    public InfoLabelAdapter() {
        super(R.layout.item_info_label);
    }

    @Override
    public void convert(BaseViewHolder helper, LabelEntity item) {
        helper.setText(R.id.item_tag_name,item.realmGet$name());
    }

    /**
     * Builds a new list of ids in adapter order; an empty adapter gives an empty list, and
     * duplicate ids are kept.
     */
    public ArrayList<String> getIds() {
        ArrayList<String> ids=new ArrayList<>();
        for(LabelEntity labelEntity:getData()){
            ids.add(labelEntity.realmGet$id());
        }
        return ids;
    }
}
