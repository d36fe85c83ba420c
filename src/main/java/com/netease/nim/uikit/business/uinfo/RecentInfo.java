package com.netease.nim.uikit.business.uinfo;

import java.io.Serializable;

/**
 * Serializable, so every field must stay serializable. Today the fields are only Strings and an
 * int.
 */
public class RecentInfo implements Serializable {

    public String title;

    public String msg;

    public int unreadCount;

    public String account;

    public RecentInfo(String title, String msg, int unreadCount, String account) {
        this.title = title;
        this.msg = msg;
        this.unreadCount = unreadCount;
        this.account = account;
    }
}
