package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.navigation.IntentNavigator;

public class P2PMessageActivity extends BaseMessageActivity<MessageFragment> {

    /**
     * Puts the account and customization in the intent. The base start() adds the anchor and
     * flags.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        start(context, new Intent(context, P2PMessageActivity.class)
                .putExtra(EXTRA_ACCOUNT, contactId)
                .putExtra(EXTRA_CUSTOMIZATION, customization), anchor);
    }

    @Override
    public void init() {
        // The title starts as the account id. It is replaced only when the async lookup returns a
        // user with a non-null name.
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        showFragment(sessionId, new MessageFragment());
        // The user info provider must be set, since it is called without a null check.
        NimUIKit.getUserInfoProvider().getUserInfoAsync(sessionId, new RequestCallbackWrapper<UserInfo>() {
            @Override
            public void onResult(int code, UserInfo user, Throwable exception) {
                if (user != null && user.getName() != null) {
                    setTitle(user.getName());
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String account = intent.getStringExtra(EXTRA_ACCOUNT);
        // Because of SINGLE_TOP, another chat can arrive here. A null or identical account is
        // ignored. A different account replaces the intent and reruns init() with a fresh
        // fragment.
        if (account != null && !account.equals(sessionId)) {
            setIntent(intent);
            init();
        }
    }

    public String getFId() {
        return sessionId;
    }

    public void report() {
        IntentNavigator.openReport(this);
    }

    @Override
    public boolean fragmentBackPressed() {
        return fragment.onBackPressed();
    }
}
