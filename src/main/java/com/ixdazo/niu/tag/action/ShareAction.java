package com.ixdazo.niu.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.ixdazo.niu.thirdparty.wx.ShareInfo;

import app.navigation.IntentNavigator;
import app.route.action.BaseAction2;

/**
 * Route "share": shares the page given by the query (url, title, content, imgurl, scene) to WeChat;
 * scene 1 is the timeline, anything else a chat.
 */
public class ShareAction extends BaseAction2 {

    public final ShareInfo shareInfo;

    public ShareAction(Activity activity, ShareInfo shareInfo) {
        super(activity);
        this.shareInfo = shareInfo;
    }

    public static ShareAction fromUri(Activity activity, Uri uri) {
        ShareInfo info = new ShareInfo();
        // Parameters missing from the URI stay null in the ShareInfo.
        info.targetUrl = uri.getQueryParameter("url");
        info.title = uri.getQueryParameter("title");
        info.content = uri.getQueryParameter("content");
        info.imgUrl = uri.getQueryParameter("imgurl");
        // Only the exact value "1" selects the timeline; a missing or any other scene shares to a
        // chat.
        info.shareType = "1".equals(uri.getQueryParameter("scene")) ? 1 : 0;
        return new ShareAction(activity, info);
    }

    @Override
    public void execute() {
        IntentNavigator.openWxActionNoAppId(activity, shareInfo, 0);
    }
}
