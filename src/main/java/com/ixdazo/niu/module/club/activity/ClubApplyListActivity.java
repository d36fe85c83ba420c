package com.ixdazo.niu.module.club.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalretec.modellib.data.model.club.ClubApplyInfo;
import com.ixdazo.niu.module.club.adapter.ClubApplyAdapter;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;

import java.util.List;

import app.nearby.presenter.ClubApplyPresenter;
import app.rentania.view.ClubApplyView;
import app.util.ToastUtil;

/**
 * Join requests of a club (extra "data" is its room id); the owner agrees to or refuses each one.
 */
public class ClubApplyListActivity extends BaseActivity implements ClubApplyView, BaseQuickAdapter.OnItemChildClickListener {

    public static final String AGREE = "1";
    public static final String REFUSE = "2";

    public RecyclerView recyclerView;
    public final ClubApplyAdapter adapter = new ClubApplyAdapter();
    public ClubApplyPresenter presenter;
    public String roomId;

    @Override
    public View getContentView() {
        recyclerView = new RecyclerView(this);
        return recyclerView;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("申请列表");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void init() {
        roomId = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(roomId)) {
            finish();
            return;
        }
        presenter = new ClubApplyPresenter(this);
        presenter.applyToClub(roomId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
        ClubApplyInfo info = adapter.getItem(position);
        if (info == null) {
            return;
        }
        if (view.getId() == R.id.tv_agree) {
            presenter.loadClubInviteOption(info.applyId, AGREE, position);
        } else if (view.getId() == R.id.tv_refuse) {
            presenter.loadClubInviteOption(info.applyId, REFUSE, position);
        }
    }

    @Override
    public void showApplyList(List<ClubApplyInfo> list) {
        adapter.setNewData(list);
    }

    @Override
    public void showApplyResult(String resp, int status) {
        ClubApplyInfo info = adapter.getItem(status);
        if (info != null) {
            info.invite_status = resp;
            adapter.notifyItemChanged(status + adapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
