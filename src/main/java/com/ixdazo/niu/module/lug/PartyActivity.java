package com.ixdazo.niu.module.lug;

import android.view.View;
import android.widget.FrameLayout;

import com.pingan.baselibs.base.BaseActivity;

/**
 * Party (gathering) hub: hosts the party list with its tabs and city filter.
 */
public class PartyActivity extends BaseActivity {

    public FrameLayout container;
    public LugFragment lugFragment;

    @Override
    public View getContentView() {
        container = new FrameLayout(this);
        container.setId(android.R.id.tabcontent);
        return container;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("聚会");
    }

    @Override
    public void init() {
        lugFragment = new LugFragment();
        getSupportFragmentManager().beginTransaction().replace(container.getId(), lugFragment).commitAllowingStateLoss();
    }
}
