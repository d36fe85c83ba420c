package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgForwardFilter {

    /**
     * True means the message is skipped by whatever applies this filter.
     */
    boolean shouldIgnore(IMMessage message);
}
