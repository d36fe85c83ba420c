/*
 * Shows selectable label tags and keeps the chosen ids in a list that each tap toggles; the whole
 * list is rebound after every toggle so the selected states refresh.
 */
package com.ixdazo.niu.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdazo.niu.R;
import com.dalretec.modellib.data.model.LabelEntity;

import java.util.ArrayList;
import java.util.List;

public class UserLabelAdapter extends BaseQuickAdapter<LabelEntity, BaseViewHolder> {

  public List<String> selectedIds = new ArrayList<>();

  public UserLabelAdapter() {
    super(R.layout.item_sign_label);
  }

  /**
   * Keeps the caller's list itself, so later taps change that list too, and getSelectedIds returns
   * the same object.
   */
  public void setSelectedIds(List<String> selectedIds) {
    this.selectedIds = selectedIds;
  }

  @Override
  public void convert(BaseViewHolder helper, final LabelEntity entity) {
    helper.setText(R.id.item_tag_name, entity.realmGet$name());
    // Selection is looked up by id, so entries that share an id also share one selected state.
    helper.itemView.setSelected(selectedIds.contains(entity.realmGet$id()));
    helper
        .itemView
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (selectedIds.contains(entity.realmGet$id())) {
                  selectedIds.remove(entity.realmGet$id());
                } else {
                  selectedIds.add(entity.realmGet$id());
                }
                notifyDataSetChanged();
              }
            });
  }

  public List<String> getSelectedIds() {
    return selectedIds;
  }
}
