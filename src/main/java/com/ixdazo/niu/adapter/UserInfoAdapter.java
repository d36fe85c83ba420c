/*
 * Lists profile fields as "name: value" lines. Fields marked copyable show an icon that copies the
 * value to the clipboard and confirms with a toast.
 */
package com.ixdazo.niu.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdazo.niu.R;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.dalretec.modellib.data.model.LabelInfo;

import app.util.ToastUtil;

public class UserInfoAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {
  public UserInfoAdapter() {
    super(2131493223);
  }

  @Override
  public void convert(BaseViewHolder helper, final LabelInfo item) {
    helper.setText(2131296999, item.realmGet$name() + ": " + item.realmGet$value());
    // The second argument is visibility, so the copy icon appears only when the copy flag is
    // exactly "1".
    helper.setGone(R.id.item_image_icon, "1".equals(item.realmGet$copy()));
    helper
        .getView(R.id.item_image_icon)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Copies the raw value only, without the "name: " prefix shown in the text.
                ClipboardUtil.clipboardCopyText(mContext, item.realmGet$value());
                ToastUtil.showToastNoIcon("已成功复制到粘贴板");
              }
            });
  }
}
