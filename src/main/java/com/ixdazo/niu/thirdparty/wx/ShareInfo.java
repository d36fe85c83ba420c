package com.ixdazo.niu.thirdparty.wx;

import java.io.Serializable;

/**
 * What to share to WeChat: a web page (targetUrl) with title, text and a local thumbnail image.
 * shareType 0 is a chat, 1 the moments timeline.
 */
public class ShareInfo implements Serializable {
    public int type;
    /**
     * Read by WXActionActivity: 1 selects the timeline, any other value a chat.
     */
    public int shareType;
    /**
     * Decoded as a local file path for the thumbnail, not downloaded.
     */
    public String imgUrl;
    public String content;
    public String targetUrl;
    public String title;
}
