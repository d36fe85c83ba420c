package com.netease.nim.uikit.business.session.module.list;

import android.view.View;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Adds nothing to MessageListPanelEx. All arguments are passed through unchanged.
 */
public class TeamMessageListPanelEx extends MessageListPanelEx {

    public TeamMessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        super(container, rootView, anchor, recordOnly, remote);
    }
}
