/*
 * A full-screen page for one red packet's details. init reads the packet id from the "data" extra,
 * asks RedPacketPresenter to load it, and sets up a vertical list. The presenter answers through
 * showRedPacketDetail, which adds a header with the user info when present and fills the adapter
 * with the entries. Messages appear as toasts, and the presenter is detached when the activity is
 * destroyed.
 */
package com.ixdazo.niu.module.login;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.adapter.RedPacketDetailAdapter;
import com.ixdazo.niu.module.RedPacketDetailHeadView;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.RedPacketDetailResult;

import app.rentania.view.RedPacketDetailView;
import app.nearby.presenter.RedPacketPresenter;
import app.util.StatusBarUtil;
import app.util.ToastUtil;

public class RedPacketDetailActivity extends BaseActivity implements RedPacketDetailView {

    public RedPacketPresenter presenter;

    public RedPacketDetailAdapter adapter;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    @Override
    public void showRedPacketDetail(RedPacketDetailResult data) {
        // A null result leaves the list as it is.
        if (data == null) return;
        if (data.userinfo != null) {
            RedPacketDetailHeadView headerView = new RedPacketDetailHeadView(this);
            headerView.setData(data.userinfo);
            // The header goes in before setNewData, so it sits above the loaded entries.
            adapter.addHeaderView(headerView);
        }


        adapter.setNewData(data.list);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public int getContentViewId() {
        // The status bar is made translucent before the layout id is returned.
        StatusBarUtil.setTranslucentDefault(this);
        isStatusBarTextBlack = false;
        return R.layout.activity_red_packet_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        String uid = getIntent().getStringExtra("data");
        // A missing or empty id ends init after a toast, leaving presenter and adapter null.
        if (TextUtils.isEmpty(uid)) {
            ToastUtil.showToastNoIcon("获取红包信息失败");
            return;
        }
        presenter = new RedPacketPresenter(this);
        presenter.loadRedPacketDetail(uid);

        adapter = new RedPacketDetailAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // presenter is null when init returned early, hence the check.
        if (presenter != null) presenter.detachView();
    }
}
