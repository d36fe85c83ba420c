package com.netease.nim.rabbit.callback;

/**
 * Requests from call controls to their host: timing, closing, dice and following a user.
 */
public interface AvCallControlCallback {

    void countTime();

    void closeActivity();

    void getDice();

    void attention(String toUid);
}
