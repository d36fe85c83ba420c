/*
 * Shows the user's own posts: a title bar with a back button and a right icon that opens
 * BlogNewsActivity, above a BlogListFragment added to the container. The fragment gets type
 * "myblog", which makes it show its post button.
 */
package com.ixdazo.niu.module.blogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.tools.DoubleUtils;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.R;

public class BlogMineActivity extends BaseActivity {
    public BlogListFragment listFragment;
    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_mine;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setBack();
        setTitle("我的动态");
        getTitleBar().setRightImage(R.mipmap.mf_notice, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap in quick succession is ignored so two notice screens are not
                // opened.
                if(DoubleUtils.isFastDoubleClick()){
                    return;
                }
                startActivity(new Intent(BlogMineActivity.this, BlogNewsActivity.class));
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("type", "myblog");
        // autoLoad is read by the pager fragment base class, not by BlogListFragment.
        bundle.putBoolean("autoLoad",true);
        listFragment = com.pingan.baselibs.pagerfragment.BasePagerFragment
                .newInstance(this, BlogListFragment.class, bundle,true);

        getSupportFragmentManager().beginTransaction().add(R.id.container, listFragment).commit();
    }

}
