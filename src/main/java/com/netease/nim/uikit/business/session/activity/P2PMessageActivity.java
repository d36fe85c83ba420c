package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pingan.baselibs.base.BaseActivity;

import app.navigation.IntentNavigator;

public class P2PMessageActivity extends BaseActivity {

    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_CUSTOMIZATION = "customization";
    public static final String EXTRA_ANCHOR = "anchor";

    public String sessionId;

    public MessageFragment fragment;

    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ACCOUNT, contactId);
        intent.putExtra(EXTRA_CUSTOMIZATION, customization);
        if (anchor != null) {
            intent.putExtra(EXTRA_ANCHOR, anchor);
        }
        intent.setClass(context, P2PMessageActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    @Override
    public void init() {
        setBack();
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        UserInfo user = NIMClient.getService(UserService.class).getUserInfo(sessionId);
        setTitle(user != null && user.getName() != null ? user.getName() : sessionId);
        fragment = new MessageFragment();
        Bundle arguments = getIntent().getExtras();
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.message_fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String account = intent.getStringExtra(EXTRA_ACCOUNT);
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
    public void onBackPressed() {
        if (fragment != null && fragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
