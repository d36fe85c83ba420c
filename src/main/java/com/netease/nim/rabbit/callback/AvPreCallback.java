package com.netease.nim.rabbit.callback;

/**
 * Actions before a call connects: accept or refuse an invite, or cancel an outgoing call.
 */
public interface AvPreCallback {

    void acceptInvite();

    void refuseInvite();

    void cancelCall();
}
