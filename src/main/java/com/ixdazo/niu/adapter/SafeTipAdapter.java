/*
 * Shows each tip string as the text of one view in the item layout.
 */
package com.ixdazo.niu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.R;

public class SafeTipAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper
                .setText(R.id.content_tv,item);
    }

    /**
     * Protected, so instances come from subclasses or this package; it passes 0 as the layout id.
     */
    protected SafeTipAdapter() {
        super(0);
    }
}
