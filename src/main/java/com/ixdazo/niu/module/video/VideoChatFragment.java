/*
 * A two-tab video screen: a ViewPager with the pages "hot" and "tongcheng", each a
 * VideoPagerFragment, header labels styled to mark the selected tab, and one mute toggle shared by
 * both pages. Header clicks move the pager. Page changes restyle the header, update selectedTab
 * and post a ClubAvActivityView event that is true only for page 0. The adapter appends each
 * fragment it creates to pagerFragments, and the mute and hidden-state code index that list by
 * page position. That indexing expects entries 0 and 1 to be pages 0 and 1.
 */
package com.ixdazo.niu.module.video;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.R;
import com.ixdazo.niu.base.BaseMainFragment;
import com.pingan.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.pagerfragment.RealVisibleOnPageChangeListener;

import app.main.core.event.ClubAvActivityView;
import app.base.lib.util.bus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VideoChatFragment extends BaseMainFragment {
    @BindView(R.id.brisk_tv)
    public TextView brisk_tv;
    @BindView(R.id.brisk_view)
    public View brisk_view;
    @BindView(R.id.nearly_tv)
    public TextView nearly_tv;
    @BindView(R.id.nearly_view)
    public View nearly_view;
    @BindView(R.id.content_rl)
    public RelativeLayout content_rl;
    @BindView(R.id.iv_mute)
    public View iv_mute;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    public VideoPagerAdapter pagerAdapter;
    /**
     * Filled only by VideoPagerAdapter.generateFragment, in the order pages are created. It is
     * never cleared here.
     */
    public final List<VideoPagerFragment> pagerFragments = new ArrayList<>();
    /**
     * Changed by header clicks and page swipes. Used to ignore a click on the tab already shown.
     */
    public int selectedTab = 0;

    @Override
    public void init() {

    }

    /**
     * Position 0 makes the first label 20sp and bold and shows its indicator. Any other position
     * does the same for the second label, and the unselected label drops to 16sp and normal
     * weight.
     */
    public void updateTabStyle(int position) {
        if (position == 0) {
            brisk_tv.setTextSize(20f);
            brisk_tv.setTypeface(Typeface.DEFAULT_BOLD);
            brisk_view.setVisibility(View.VISIBLE);
            nearly_tv.setTextSize(16f);
            nearly_tv.setTypeface(Typeface.DEFAULT);
            nearly_view.setVisibility(View.GONE);
        } else {
            nearly_tv.setTextSize(20f);
            nearly_tv.setTypeface(Typeface.DEFAULT_BOLD);
            nearly_view.setVisibility(View.VISIBLE);
            brisk_tv.setTextSize(16f);
            brisk_tv.setTypeface(Typeface.DEFAULT);
            brisk_view.setVisibility(View.GONE);
        }
    }
    @Override
    public void initView() {
        updateTabStyle(0);

        // Selected means sound on, because onClick passes the negated selection as the mute flag.
        // The pages are not told anything here, though.
        iv_mute.setSelected(true);
        List<String> list = new ArrayList<>();
        // Each string becomes both the "type" argument and the sort type of its page.
        list.add("hot");
        list.add("tongcheng");

        pagerAdapter = new VideoPagerAdapter();
        pagerAdapter.setData(list);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(pagerAdapter) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateTabStyle(position);
                // Updating selectedTab on swipes keeps the click guard in onClick correct for the
                // tab actually shown.
                selectedTab = position;
                if (position == 0){
                    EventBus.getInstance().post(new ClubAvActivityView(true));
                }else {
                    EventBus.getInstance().post(new ClubAvActivityView(false));
                }
            }
        });
        // Page 0 is shown first.
        EventBus.getInstance().post(new ClubAvActivityView(true));
    }

    @OnClick({2131296466, 2131298069, R.id.iv_mute})
    public void onClick(View view) {
        if (view.getId() == 2131296466) {
            // A click on the tab that is already selected returns early, so setCurrentItem is
            // called only when the tab really changes.
            if (selectedTab == 0) {
                return;
            }
            selectedTab = 0;
            viewPager.setCurrentItem(0);
        }

        if (view.getId() == 2131298069) {
            if (selectedTab == 1) {
                return;
            }
            selectedTab = 1;
            viewPager.setCurrentItem(1);
        }

        if (view.getId() == R.id.iv_mute) {
            // Toggles first, then sends the negated new state. For example, selected true becomes
            // false, so both pages get setSingleMute(true). With fewer than two created pages, get
            // throws.
            iv_mute.setSelected(!iv_mute.isSelected());
            pagerFragments.get(0).setSingleMute(!iv_mute.isSelected());
            pagerFragments.get(1).setSingleMute(!iv_mute.isSelected());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // viewPager is null until the views are bound.
        if (viewPager == null) {
            return;
        }
        if (pagerFragments.size() < 2) {
            return;
        }
        int position = viewPager.getCurrentItem();
        // The current item's index picks the fragment from the list, and the fragment is told it
        // is visible only when this fragment is not hidden.
        pagerFragments.get(position).onRealVisible(false, !hidden);
    }

    public class VideoPagerAdapter extends BaseFragmentPagerAdapter<String> {

        public VideoPagerAdapter() {
            super(VideoChatFragment.this.getActivity(),getChildFragmentManager());
        }
        @Override
        public Fragment generateFragment(int position, String data) {
            // coreFragment is true only for the first page.
            boolean coreFragment = position == 0;
            Bundle bd = new Bundle();
            bd.putString("type", data);
            VideoPagerFragment fragment = BasePagerFragment.newInstance(mContext, VideoPagerFragment.class, bd, coreFragment);
            fragment.setSortType(data);
            // This append is the only thing that fills pagerFragments.
            pagerFragments.add(fragment);
            return fragment;
        }
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.video_fragment;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }
}
