/*
 * Shows ranking or audience lists as LiveRankView pages in a ViewPager, optionally with tabs, as a
 * bottom sheet. show2 stores the type and LiveCommonInfo in the arguments, and parseBundle reads
 * them back. init creates the pager adapter before setupPages picks pages by type. Each page
 * reports taps back through RankActionListener: onRankChildClick approves a link request, and
 * onUserClick opens the user's profile dialog.
 */
package com.ixdazo.niu.module.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixdazo.niu.module.live.view.LiveRankView;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveRankEnum;
import com.dalretec.modellib.data.model.live.LiveRankInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveRankDialog extends BaseDialogFragment implements LiveRankView.RankActionListener {
	public List<View> views;
	public ViewPagerAdapter pagerAdapter;
	public List<String> titles;
	public int type;
	public LiveCommonInfo info;
	@BindView(R.id.tabLayout)
	public TabLayout tabLayout;
	@BindView(com.open.ad.R.id.tv_title)
	public TextView tv_title;
	@BindView(R.id.vp_list)
	public ViewPager vp_list;

	@Override
	public int getLayoutID() {
		return R.layout.dialog_live_rank;
	}

	@Override
	public int getGravity() {
		return Gravity.BOTTOM;
	}

	public static void show2(FragmentActivity context, int type, LiveCommonInfo info, BaseDialogFragment.DialogResultListener listener) {
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		// The LiveCommonInfo is stored under the key "userid", and parseBundle reads it back with
		// that same key.
		bundle.putSerializable("userid", info);
		LiveRankDialog dialog = new LiveRankDialog();
		dialog.setArguments(bundle);
		dialog.setResultListener(listener);
		dialog.show(context.getSupportFragmentManager(), null);
	}

	/**
	 * Page sets by type: 1, 4 and 6 get daily, weekly and total tabs, and only 1 gets the star
	 * title. 2 gets a single ONLINE page and 5 a single TOTAL page, both without tabs. 3 gets an
	 * audience page and a LINK page. Any other type leaves the pager without an adapter. Both
	 * lists are rebuilt on each call.
	 */
	public final void setupPages() {
		views = new ArrayList<>();
		titles = new ArrayList<>();
		// Every LiveRankView is built from the activity, so nothing is built once it is gone or
		// finishing.
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}
		if (type == 1 || type == 4 || type == 6) {
			tv_title.setText(type == 1 ? "星光贡献榜" : "房间贡献榜");
			views.add(new LiveRankView(getActivity(), LiveRankEnum.DAILY, type, info, this));
			titles.add(LiveRankEnum.DAILY.getValue());
			views.add(new LiveRankView(getActivity(), LiveRankEnum.WEEKLY, type, info, this));
			titles.add(LiveRankEnum.WEEKLY.getValue());
			views.add(new LiveRankView(getActivity(), LiveRankEnum.TOTAL, type, info, this));
			titles.add(LiveRankEnum.TOTAL.getValue());
			pagerAdapter.setData(views, titles);
			vp_list.setAdapter(pagerAdapter);
			tabLayout.setupWithViewPager(vp_list);
			tabLayout.setVisibility(View.VISIBLE);
		} else if (type == 2) {
			tv_title.setText(LiveRankEnum.ONLINE.getValue());
			views.add(new LiveRankView(getActivity(), LiveRankEnum.ONLINE, type, info, this));
			tabLayout.setVisibility(View.GONE);
			// A single page with hidden tabs needs no titles, so null is passed.
			pagerAdapter.setData(views, null);
			vp_list.setAdapter(pagerAdapter);
		} else if (type == 3) {
			tv_title.setVisibility(View.GONE);
			views.add(new LiveRankView(getActivity(), LiveRankEnum.ONLINE, type, info, this));
			views.add(new LiveRankView(getActivity(), LiveRankEnum.LINK, type, info, this));
			titles.add("观众");
			titles.add(LiveRankEnum.LINK.getValue());
			pagerAdapter.setData(views, titles);
			vp_list.setAdapter(pagerAdapter);
			// Index 1 is the LINK page, so type 3 opens on the link list rather than the audience
			// list.
			vp_list.setCurrentItem(1);
			tabLayout.setupWithViewPager(vp_list);
			tabLayout.setVisibility(View.VISIBLE);
		} else if (type == 5) {
			tv_title.setText("星光贡献榜");
			views.add(new LiveRankView(getActivity(), LiveRankEnum.TOTAL, type, info, this));
			tabLayout.setVisibility(View.GONE);
			pagerAdapter.setData(views, null);
			vp_list.setAdapter(pagerAdapter);
		}
    }

	@Override
	public void init() {
		pagerAdapter = new ViewPagerAdapter();
		setupPages();
	}

	@Override
	public void parseBundle(Bundle bundle) {
		super.parseBundle(bundle);
		if (bundle != null) {
			type = bundle.getInt("type");
			info = (LiveCommonInfo) bundle.getSerializable("userid");
		} else {
			ToastUtil.showToastNoIcon("加载失败");
			dismiss();
		}
	}

	@Override
	public void onRankChildClick(View view, LiveRankInfo item) {
		if (item == null) {
			return;
		}
		int id = view.getId();
		if (id ==R.id.iv_close) {
			if (item.isconnection != 2) {
				return;
			}
			BaseCustomMsg msg = new LiveLinkMsg("Living_AgreeConnectVideo");
			NimCustomMsgManager.sendCustomNotification(item.userid, msg.toJson(true), SessionTypeEnum.P2P);
			PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.LIVING_VOICE_ID, item.voiceId);
			NearbyBiz.liveLinkSuccess("video", info.ID, info.userid, item.userid, item.voiceId, 0).subscribe(new BaseRespObserver<VoidObject>() {
				@Override
				public void onError(String msg) {
					ToastUtil.showToastNoIcon(msg);
				}
			});
			// The view stops taking clicks and the dialog closes without waiting for the server; a
			// later failure still shows its message as a toast.
			view.setClickable(false);
			dismiss();
		}
	}

	@Override
	public void onUserClick(String userId) {
		if (getActivity() != null) {
			new PersonalInfoDialog().setFriendId(userId).setScene(2).setRoomId(info.ID).setMessageId(info != null ? info.msgroomId : "").setLiveRole(info.role).setResultListener(resultListener).show(getActivity().getSupportFragmentManager(), null);
		}
	}
}
