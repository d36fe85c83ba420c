package com.ixdazo.niu.nim.custommsg.msgviewholder;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Any custom message type this version does not know: shown as a plain hint.
 */
public class MsgViewHolderDefCustom extends MsgViewHolderText {

    public MsgViewHolderDefCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Ignores the payload of the unknown type and always shows the upgrade hint.
     */
    @Override
    public void bindContentView() {
        bodyTextView.setText("[自定义消息] 请升级到最新版本查看");
    }
}
