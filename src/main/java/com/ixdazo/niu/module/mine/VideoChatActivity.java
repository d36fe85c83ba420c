package com.ixdazo.niu.module.mine;

import android.view.View;
import android.widget.FrameLayout;

import com.ixdazo.niu.module.video.VideoChatFragment;
import com.pingan.baselibs.base.BaseActivity;

/**
 * The video-chat feed as its own screen (from the home header): hosts VideoChatFragment.
 */
public class VideoChatActivity extends BaseActivity {

    public FrameLayout container;

    @Override
    public View getContentView() {
        container = new FrameLayout(this);
        container.setId(android.R.id.tabcontent);
        return container;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void init() {
        getSupportFragmentManager().beginTransaction().replace(container.getId(), new VideoChatFragment()).commitAllowingStateLoss();
    }
}
