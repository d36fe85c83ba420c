package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseActivity;

public abstract class BaseMessageActivity<F extends Fragment> extends BaseActivity {

    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_CUSTOMIZATION = "customization";
    public static final String EXTRA_ANCHOR = "anchor";

    public String sessionId;

    public F fragment;

    /**
     * The anchor is attached only when given. NEW_TASK is required when starting from a
     * non-activity context. SINGLE_TOP sends a repeat start to onNewIntent() of the top instance.
     */
    public static void start(Context context, Intent intent, IMMessage anchor) {
        if (anchor != null) {
            intent.putExtra(EXTRA_ANCHOR, anchor);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public abstract boolean fragmentBackPressed();

    @Override
    public int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    public void showFragment(CharSequence title, F fragment) {
        setBack();
        setTitle(title);
        this.fragment = fragment;
        // The fragment receives all activity extras: account, customization and anchor.
        fragment.setArguments(getIntent().getExtras());
        // The commit is allowed after state is saved, but then the transaction can be lost if the
        // activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.message_fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance at back. Returning true consumes the event.
        if (fragment != null && fragmentBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
