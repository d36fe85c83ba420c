/*
 * Shows the clubs in a single list. The list is reloaded through ClubListPresenter on every
 * resume, and the presenter calls back into showJoinedClubs or showCreatedClubs to fill
 * ClubListAdapter. A recent-contact observer is registered with the NIM SDK in init and
 * unregistered in onDestroy. On each event it has the presenter merge the new contacts into the
 * adapter's list, then redraws. Tapping a row hands that item's target string to UriRouter, and
 * the title-bar action opens club creation.
 */
package com.ixdazo.niu.module.club.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.club.adapter.ClubListAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.R;
import com.dalretec.modellib.data.model.club.ClubListInfo;

import app.navigation.IntentNavigator;
import app.nearby.presenter.ClubListPresenter;
import app.rentania.view.ClubListView;
import app.deeplink.UriRouter;

import java.util.List;

public class ClubListActivity extends BaseActivity implements ClubListView, BaseQuickAdapter.OnItemClickListener {
    @BindView(com.netease.nim.demo.R.id.rv_club_list)
    public RecyclerView rv_club_list;
    public ClubListAdapter clubAdapter;
    public ClubListPresenter presenter;


    /**
     * Runs on each recent-contact change from the NIM SDK. It relies on presenter and clubAdapter
     * already existing, which is why it is only registered at the end of init's setup.
     */
    public Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            // Passes the adapter's own backing list, so any change the presenter makes to it
            // appears only after the notifyDataSetChanged call below redraws every row.
            presenter.mergeRecentContacts(recentContacts,clubAdapter.getData(),false);
            clubAdapter.notifyDataSetChanged();
        }
    };


    @Override
    public void init() {
        presenter = new ClubListPresenter(this);
        rv_club_list.setLayoutManager(new LinearLayoutManager(this));
        clubAdapter = new ClubListAdapter();
        rv_club_list.setAdapter(clubAdapter);
        clubAdapter.setOnItemClickListener(this);

        // Registered only after the presenter and adapter exist, because the observer dereferences
        // both on its first event. It must be paired with the unregister call in onDestroy.
        observeRecentContacts(true);
        //创建俱乐部
        setTitleRightText("创建俱乐部", R.color.pink, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openClubCreate(ClubListActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText("私人俱乐部");
        setBack();
    }

    @Override
    public void showRecentContacts(List<RecentContact> data) {

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * 注册或注销最近联系人监听
     */
    public final void observeRecentContacts(boolean register) {
        // The same observer instance is used for both register (true) and unregister (false), so
        // recentContactObserver must not be replaced between the two calls.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, register);
    }

    @Override
    public void onDestroy() {
        if(presenter!=null){
            presenter.detachView();
        }
        // Unregisters so the SDK stops delivering events into an activity whose presenter has been
        // detached.
        observeRecentContacts(false);
        super.onDestroy();
    }

    @Override
    public void showJoinedClubs(List<ClubListInfo> data) {
        // A null or empty result goes straight to the adapter and shows an empty list. A non-empty
        // result is handed to presenter.refreshRecent instead of being shown here.
        if(data==null || data.isEmpty()){
            clubAdapter.setNewData(data);
        }else{
            presenter.refreshRecent(data);
        }
    }

    @Override
    public void showCreatedClubs(List<ClubListInfo> data) {
        clubAdapter.setNewData(data);
    }

    @Override
    public int getContentViewId() {
        return 2131492925;
    }


    @Override
    public boolean showTitleBar() {
        return super.showTitleBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume rather than once in init, so returning from club creation or
        // another screen refreshes the list.
        presenter.loadClubList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops the tap when DoubleUtils reports a repeat within the 1000 ms window, so one quick
        // double tap does not route twice.
        if (DoubleUtils.isFastDoubleClick(1000L)) {
            return;
        }
        ClubListInfo info = (ClubListInfo) adapter.getItem(position);
        if(info == null){
            return;
        }
        // Navigation is driven entirely by the item's target string through UriRouter, not by a
        // fixed screen.
        UriRouter.handleUri(this,info.target);

    }
}
