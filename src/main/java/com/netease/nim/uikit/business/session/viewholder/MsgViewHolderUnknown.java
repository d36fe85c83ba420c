package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Reuses the text layout, but shows the default digest instead of the content, without emoji
 * parsing.
 */
public class MsgViewHolderUnknown extends MsgViewHolderText {

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        bodyTextView.setText(MessageHelper.getInstance().getDefaultDigest(message, context));
    }
}
