package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalretec.modellib.data.model.ManagerMenuItemInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.NewTeamMessageFragment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import app.menu.ManagerMenuDialog;
import app.util.JsonUtil;

/**
 * Team chat screen that hosts a NewTeamMessageFragment.
 */
public class TeamMessageActivity extends BaseMessageActivity<NewTeamMessageFragment> {

    public static void start(Context context, String tid, SessionCustomization customization, IMMessage anchor) {
        start(context, tid, null, customization, anchor);
    }

    /**
     * A null customization is replaced by a default instance, so the extra is never null.
     */
    public static void start(Context context, String tid, String teamName, SessionCustomization customization, IMMessage anchor) {
        start(context, new Intent(context, TeamMessageActivity.class)
                .putExtra(EXTRA_ACCOUNT, tid)
                .putExtra("teamName", teamName)
                .putExtra(EXTRA_CUSTOMIZATION, customization != null ? customization : new SessionCustomization())
                .putExtra("type", SessionTypeEnum.Team), anchor);
    }

    @Override
    public void init() {
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        String teamName = getIntent().getStringExtra("teamName");
        // May return null when the team is not known locally. The title below falls back in that
        // case.
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(sessionId);
        // Title order: the teamName passed in, then the team's own name, then the raw team id.
        showFragment(!TextUtils.isEmpty(teamName) ? teamName : team != null ? team.getName() : sessionId, new NewTeamMessageFragment());
    }

    public void showPersonalInfoDialog(String userId) {
        new PersonalInfoDialog()
                .setFriendId(userId)
                .setMessageId(sessionId)
                .setRoomId(sessionId)
                .setScene(2)
                .setResultListener((code, data) -> {
                    // Only the manager result is handled. The user JSON sits under KEY_USER and
                    // the menu items under "data".
                    if (code == PersonalInfoDialog.RESULT_MANAGER_CODE) {
                        new ManagerMenuDialog(this).addItems(JsonUtil.fromJson(data.getStringExtra(PersonalInfoDialog.KEY_USER), UserInfo.class),
                                JsonUtil.fromJsonList(data.getStringExtra("data"), ManagerMenuItemInfo.class)).showMenu();
                    }
                })
                .show(getSupportFragmentManager(), null);
    }

    public void aitUser(IMMessage message) {
        // Ignores null messages, messages from another session, and calls made while the activity
        // is finishing.
        if (isFinishing() || message == null || !TextUtils.equals(sessionId, message.getSessionId())) {
            return;
        }
        if (fragment != null && fragment.aitManager != null) {
            Intent data = new Intent();
            data.putExtra("type", 3);
            data.putExtra("userid", message.getFromAccount());
            data.putExtra("nick", TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount()));
            // Sends the sender's account and team display name through the ait manager's
            // onActivityResult path. It uses request code 16, RESULT_OK and type 3.
            fragment.aitManager.onActivityResult(16, Activity.RESULT_OK, data);
        }
    }

    @Override
    public boolean fragmentBackPressed() {
        return fragment.onBackPressed();
    }
}
