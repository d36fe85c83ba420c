package com.ixdazo.niu.module.blogs;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixdazo.niu.base.BaseMainFragment;
import com.ixdazo.niu.module.video.VideoPagerFragment;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.rabbit.custommsg.msg.ToolTipsMsg;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.pingan.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.pagerfragment.RealVisibleOnPageChangeListener;
import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Tab;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.comment.ui.BlogUnreadManager;
import app.navigation.IntentNavigator;
import app.util.AnimatorUtil;
import app.util.glide.GlideImageLoader;

import app.loading.LoadingDialog2;

import io.realm.Realm;

import java.util.List;

public class BlogFragment extends BaseMainFragment implements BlogListCallback, BlogUnreadManager.BlogUnreadListener, TabLayout.OnTabSelectedListener {
    @BindView(R.id.tv_fail_tips)
    public View tv_fail_tips;
    @BindView(R.id.btn_send)
    public ImageView btn_send;
    @BindView(com.netease.nim.demo.R.id.viewPager)
    public ViewPager viewPager;
    @BindView(com.netease.nim.demo.R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.ll_news_tips)
    public LinearLayout ll_news_tips;
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(com.netease.nim.demo.R.id.tv_tips)
    public TextView tv_tips;
    @BindView(R.id.tv_top_unread)
    public TextView tv_top_unread;
    @BindView(R.id.iv_super)
    public ImageView iv_super;
    @BindView(R.id.iv_paihb)
    public ImageView iv_paihb;
    @BindView(R.id.ic_rank)
    public ImageView ic_rank;

    public TextView tv_unread;
    public BlogTabAdapter adapter;
    public int measuredWidth;
    public boolean shown;
    public List<InitConfig_Tab> data = null;
    public ToolTipsMsg tipsMsg;
    public int currentIndex, focusIndex;
    public LoadingDialog2 loadingDialog;
    public boolean isHidden=true;

    private void getInitData() {
        loadingDialog = new LoadingDialog2(getContext());
        loadingDialog.show();
        GlobalBiz
                .init()
                .subscribe(new BaseRespObserver<InitConfig>() {
                    @Override
                    public void onSuccess(InitConfig initConfig) {
                        if (initConfig != null) {
                            data = initConfig.realmGet$blogtab();
                        }
                        if (data == null || data.isEmpty()) {
                            tv_fail_tips.setVisibility(View.VISIBLE);
                        } else {
                            setTabView();
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                            tv_fail_tips.setVisibility(View.GONE);
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String errMsg) {
                        tv_fail_tips.setVisibility(View.VISIBLE);
                        loadingDialog.dismiss();
                    }
                });
    }

    private void goSendDynamic() {
        IntentNavigator.openPostImgDynamic(getActivity(), 2);
    }

    private void setTabView() {
        if (data == null) return;
        for (int i = 0; i < data.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();

            View view = getLayoutInflater().inflate(R.layout.view_blog_tab, null);
            tab.setCustomView(view);
            TextView tv_tab = view.findViewById(R.id.tv_tab);
            if ("follow".equals(data.get(i).realmGet$name())) {
                tv_unread = view.findViewById(R.id.tv_top_unread);
                int unreadCount = BlogUnreadManager.getInstance().getUnreadCount();
                tv_unread.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
                tv_unread.setText(String.valueOf(unreadCount));
                focusIndex = i;
            }
            tv_tab.setText(data.get(i).realmGet$title());
            tabLayout.addTab(tab);
        }
    }

    public void btnHide() {
        ObjectAnimator trans = AnimatorUtil.animateProperty(btn_send, "translationX", 0, measuredWidth, 300, new LinearInterpolator());
        trans.start();
    }

    public void btnShow() {
        ObjectAnimator trans = AnimatorUtil.animateProperty(btn_send, "translationX", measuredWidth, 0, 300, new LinearInterpolator());
        trans.start();
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        btn_send.measure(w, h);
        measuredWidth = btn_send.getMeasuredWidth();
        adapter = new BlogTabAdapter();
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        if (data == null || data.isEmpty()) {
            getInitData();
        } else {
            tv_fail_tips.setVisibility(View.GONE);
        }
        viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(adapter) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;
            }
        });
        setTabView();
        tabLayout.addOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        BlogUnreadManager.getInstance().setUnreadListener(this);

        iv_super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) return;
                IntentNavigator.openFastVideoAccepted(getActivity(), null, null);
            }
        });
        iv_paihb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) return;
                IntentNavigator.openBrowser(getContext(), "https://app-host.example/user/topusers.php", null, true);
            }
        });
    }

    @Override
    public void onBlogFocusRefresh() {
        if (tv_unread != null) {

            tv_unread.setText("");
            tv_unread.setVisibility(View.GONE);
        }
        BlogUnreadManager.getInstance().clearFocus();
    }

    @Override
    public boolean onBlogFocusUnread(int unreadArticle) {
        if (currentIndex == focusIndex) return false;
        try {
            tv_unread.setVisibility(unreadArticle <= 0 ? View.GONE : View.VISIBLE);
            tv_unread.setText(String.valueOf(unreadArticle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onBlogNewsUnread(ToolTipsMsg msg) {
        if (msg == null) return;
        ll_news_tips.setVisibility(View.VISIBLE);
        GlideImageLoader.loadCircleImage(msg.avatar, iv_head);
        tv_tips.setText(msg.content);
        tv_top_unread.setText(String.valueOf(msg.number));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Realm realm = Realm.getDefaultInstance();
        InitConfig initConfig = realm.where(InitConfig.class).findFirst();
        if (initConfig != null) {
            initConfig = realm.copyFromRealm(initConfig);
        }
        if (initConfig != null) data = initConfig.realmGet$blogtab();
        realm.close();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_blog;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BlogUnreadManager.getInstance().destroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        try {
            InitConfig_Tab tab_tt = data.get(currentIndex);
            if(hidden&&data.size()>currentIndex&&data.get(currentIndex).realmGet$title().equals("视频")){
                Fragment fragment = adapter.generateFragment(currentIndex, tab_tt);
                if (fragment instanceof VideoPagerFragment) {
                    ((VideoPagerFragment) fragment).stopPlayer();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isHidden)
            onHiddenChanged(false);
    }

    public class BlogTabAdapter extends BaseFragmentPagerAdapter<InitConfig_Tab> {

        public BlogTabAdapter() {
            super(BlogFragment.this.getActivity(), getChildFragmentManager());
        }

        @Override
        public Fragment generateFragment(int pos, InitConfig_Tab data) {
            boolean isFirst = pos == 0;
            Bundle args = new Bundle();
            args.putString("type", data.realmGet$name());
            if(data.realmGet$title().equals("视频")){
                return BasePagerFragment.newInstance(mContext, VideoPagerFragment.class, args,isFirst);
            }else{
                BlogListFragment fragment = BasePagerFragment.newInstance(mContext, BlogListFragment.class, args, isFirst);
                fragment.setCallback(BlogFragment.this);
                return fragment;
            }

        }
    }

    @Override
    public void onScrollStateChanged(BlogListFragment fragment, int state) {
        if (btn_send == null) return;
        if (state == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动
            btnShow();
            shown = true;
        } else {
            if (shown) {
                btnHide();
                shown = false;
            }
        }
    }

    @OnClick({R.id.btn_send, R.id.tv_fail_tips, R.id.ic_rank, R.id.ll_news_tips, R.id.mine})
    public void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.btn_send:
                goSendDynamic();
                break;
            case R.id.tv_fail_tips:
                getInitData();
                break;
            case R.id.ic_rank:
                IntentNavigator.openBrowser(getContext(), "https://app-host.example/user/topusers.php", null, true);
                break;
            case R.id.mine:
                startActivity(new Intent(getActivity(), BlogMineActivity.class));
                break;

            case R.id.ll_news_tips: {
                BlogUnreadManager.getInstance().clearNews();
                ll_news_tips.setVisibility(View.GONE);
                //跳转到消息列表
                startActivity(new Intent(getActivity(), BlogNewsActivity.class));
                break;
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
