package com.netease.nim.demo.contact.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class RobotProfileActivity extends Activity {

    private static final String EXTRA_ID = "EXTRA_ID";

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, RobotProfileActivity.class);
        intent.putExtra(EXTRA_ID, id);
        // Starting an activity from a non-Activity context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.robot_profile_activity);
        String account = getIntent().getStringExtra(EXTRA_ID);
        // Local user info may be null when not cached, and the name then falls back to the account
        // id. The account line is shown either way.
        UserInfo robot = NIMClient.getService(UserService.class).getUserInfo(account);
        HeadImageView avatar = findViewById(R.id.robot_avatar);
        TextView name = findViewById(R.id.robot_name);
        TextView accountView = findViewById(R.id.robot_account);
        accountView.setText(account);
        if (robot != null) {
            name.setText(robot.getName());
            avatar.loadAvatar(robot.getAvatar());
        } else {
            name.setText(account);
        }
    }
}
