package com.netease.nim.uikit.business.ait;

import java.io.Serializable;

/**
 * A mentioned user: account id and the nickname shown after @.
 */
public class AitUserInfo implements Serializable {

    public String userId;

    public String nickName;
}
