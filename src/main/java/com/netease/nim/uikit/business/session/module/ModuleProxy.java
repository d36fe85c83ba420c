package com.netease.nim.uikit.business.session.module;

import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Host callbacks used by session panels. The two default methods are optional no-ops.
 */
public interface ModuleProxy {

    boolean sendMessage(IMMessage msg);

    boolean sendRedPacketMessage(IMMessage msg, List<AitUserInfo> aitUserInfos);

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    default void onInputPanelExpand() {
    }

    default void onItemFooterClick(IMMessage message) {
    }
}
