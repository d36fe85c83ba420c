/*
 * Shows a two-tab pager of invite lists for one room. init builds a list of two ClubInviteTypeInfo
 * entries (types 2 and 3 with their titles), gives it to the inner pager adapter, attaches the
 * adapter to the ViewPager and links the TabLayout to the pager. For each page the adapter creates
 * an InviteListFragment whose bundle holds the entry's type under "type" and the current roomId
 * under "data". A page's bundle is filled when generateFragment runs, so a later setRoomId does
 * not reach pages already created.
 */
package com.ixdazo.niu.module.club.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseFragment;
import com.pingan.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.dalretec.modellib.data.model.club.ClubInviteTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.pager)
    public ViewPager pager;
    public InviteFriendPagerAdapter pagerAdapter;
    public List<ClubInviteTypeInfo> typeList;
    public String roomId;
    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_invite_friend_list;
    }

    @Override
    public void init() {
        // The adapter is created, filled and attached before setupWithViewPager, because the
        // TabLayout builds its tabs from the adapter's page count and titles at that moment.
        pagerAdapter = new InviteFriendPagerAdapter(getActivity(), getChildFragmentManager());
        typeList = new ArrayList<>();
        typeList.add(new ClubInviteTypeInfo(2, "关注"));
        typeList.add(new ClubInviteTypeInfo(3, "粉丝"));
        pagerAdapter.setData(typeList);
        pager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        tabLayout.setupWithViewPager(pager);
    }
    public class InviteFriendPagerAdapter extends BaseFragmentPagerAdapter<ClubInviteTypeInfo> {

        public InviteFriendPagerAdapter(FragmentActivity context, FragmentManager fm) {
            super(context, fm);
        }

        @Override
        public Fragment generateFragment(int position, ClubInviteTypeInfo item) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", item.type);
            // roomId is null if setRoomId has not run yet, and InviteListFragment.parseBundle
            // reads this value back under "data".
            bundle.putString("data", roomId);
            return BasePagerFragment.newInstance(getActivity(), InviteListFragment.class, bundle, true);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each tab's label is the title of the typeList entry at the same position, so tab
            // order follows the order of the add calls in init.
            return getData(position).title;
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
