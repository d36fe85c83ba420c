/*
 * Shows a guard-success popup built from a GuardMsg passed in the launching intent: both users'
 * avatars and guard scores, their combined score, a message and tips. The layout, init and
 * initView are overrides of BaseActivity hooks, and init closes the screen when no message
 * arrives. Tapping the details link opens a help page in the app's browser through the router, and
 * the close button finishes the activity.
 */
package com.netease.nim.uikit.rabbit.guard;

import android.content.Intent;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.rabbit.custommsg.msg.GuardMsg;
import com.pingan.baselibs.base.BaseActivity;

import app.util.ImageLoader2;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

public class GuardSuccessDialogActivity extends BaseActivity {

    /**
     * Intent extra key; the caller must put a Serializable GuardMsg under it.
     */
    public static final String KEY_GUARD_MSG = "guardMsg";
    @BindView(R2.id.iv_user1)
    public RoundedImageView ivUser1;
    @BindView(R2.id.tv_guard_score_user1)
    public TextView tvGuardScoreUser1;
    @BindView(R2.id.iv_user2)
    public RoundedImageView ivUser2;
    @BindView(R2.id.tv_guard_score_user2)
    public TextView tvGuardScoreUser2;
    @BindView(R2.id.tv_guard_score)
    public TextView tvGuardScore;
    @BindView(R2.id.tv_msg)
    public TextView tvMsg;
    @BindView(R2.id.tv_tips)
    public TextView tvTips;
    @BindView(R2.id.tv_see_details)
    public TextView tvSeeDetails;
    @BindView(R2.id.btn_close)
    public Button btnClose;

    public GuardMsg guardMsg;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_guard_success;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves guardMsg null, which is handled below.
            guardMsg = (GuardMsg) intent.getSerializableExtra(KEY_GUARD_MSG);
        }

        // Without a message there is nothing to show, so the dialog closes before the field reads
        // below.
        if (guardMsg == null) {
            finish();
            return;
        }

        // user1 and user2 are read without null checks, so the sender must fill both.
        ImageLoader2.load(guardMsg.user1.avatar, ivUser1);
        tvGuardScoreUser1.setText(String.valueOf(guardMsg.user1.guardscore));
        ImageLoader2.load(guardMsg.user2.avatar, ivUser2);
        tvGuardScoreUser2.setText(String.valueOf(guardMsg.user2.guardscore));
        // The total is the sum of both scores, e.g. 30 and 45 show 75.
        tvGuardScore.setText(String.valueOf(guardMsg.user2.guardscore + guardMsg.user1.guardscore));

        tvMsg.setText(guardMsg.msg);
        tvTips.setText(guardMsg.tips);

        // Underlines the details text so it reads as a link, and anti-aliasing keeps the text
        // smooth.
        TextPaint paint = tvSeeDetails.getPaint();
        paint.setAntiAlias(true);
        paint.setUnderlineText(true);
    }

    @Override
    public void initView() {
        // Hides the base layout's title view; showTitleBar also returns false.
        findViewById(R.id.title).setVisibility(View.GONE);
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @OnClick({R2.id.tv_see_details, R2.id.btn_close})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_see_details) {
            // The navigator may be absent, in which case the tap does nothing.
            AppRouter appRouter = AppRouterProvider.getNavigator();
            if (appRouter != null) {
                appRouter.openBrowser(this, "https://app-host.example/user/guardhelp.php", null, true, null);
            }
        } else if (i == R.id.btn_close) {
            finish();

        }
    }
}
