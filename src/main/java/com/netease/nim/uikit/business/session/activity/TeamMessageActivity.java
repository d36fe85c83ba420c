package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.NewTeamMessageFragment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseActivity;

public class TeamMessageActivity extends BaseActivity {

    public String sessionId;

    public NewTeamMessageFragment fragment;

    public static void start(Context context, String tid, SessionCustomization customization, IMMessage anchor) {
        start(context, tid, null, customization, anchor);
    }

    public static void start(Context context, String tid, String teamName, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent(context, TeamMessageActivity.class);
        intent.putExtra("account", tid);
        intent.putExtra("teamName", teamName);
        intent.putExtra("customization", customization != null ? customization : new SessionCustomization());
        intent.putExtra("type", SessionTypeEnum.Team);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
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
        sessionId = getIntent().getStringExtra("account");
        String teamName = getIntent().getStringExtra("teamName");
        setTitle(!TextUtils.isEmpty(teamName) ? teamName : sessionId);
        fragment = new NewTeamMessageFragment();
        Bundle arguments = getIntent().getExtras();
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.message_fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    public void showPersonalInfoDialog(String userId) {
        new PersonalInfoDialog()
                .setFriendId(userId)
                .setMessageId(sessionId)
                .setScene(2)
                .show(getSupportFragmentManager(), null);
    }

    public void aitUser(IMMessage message) {
        if (isFinishing() || message == null || !TextUtils.equals(sessionId, message.getSessionId())) {
            return;
        }
        if (fragment != null && fragment.aitManager != null) {
            Intent data = new Intent();
            data.putExtra("type", 3);
            data.putExtra("userid", message.getFromAccount());
            data.putExtra("nick", TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount()));
            fragment.aitManager.onActivityResult(16, Activity.RESULT_OK, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (fragment != null && fragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
