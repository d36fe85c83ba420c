package com.netease.nim.uikit.api.model.main;

/**
 * Gives short and detailed online-state text for an account.
 */
public interface OnlineStateContentProvider {

    String getSimpleDisplay(String account);

    String getDetailDisplay(String account);
}
