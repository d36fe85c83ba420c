package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

/**
 * Answered once per join: with the channel and its cid, or with a message and code.
 */
public interface JoinChannelCallBack {

    void onJoinChannel(ChannelFullInfo channel, Long cid);

    void onJoinFail(String msg, int code);
}
