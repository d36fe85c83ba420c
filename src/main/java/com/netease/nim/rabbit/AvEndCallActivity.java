package com.netease.nim.rabbit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.netease.nim.demo.R;
import com.netease.nim.rabbit.mvp.AvCallEndMvpView;
import com.netease.nim.rabbit.mvp.presenter.AvCallEndPresenter;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.AvCallEndResult;
import com.dalretec.modellib.data.model.AvEndEarningsItemInfo;
import com.dalretec.modellib.data.model.AvEndRecommend;
import com.dalretec.modellib.data.model.UserInfo;

import app.deeplink.UriRouter;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;

/**
 * Screen shown after a call ends: the other user's profile, the call length, server-sent
 * statistics and a grid of recommendations.
 */
public class AvEndCallActivity extends BaseActivity implements AvCallEndMvpView {

    public AvCallConfig callConfig;
    public AvCallEndPresenter presenter;
    public AvCallEndUserAdapter adapter;
    public ImageView ivHead;
    public TextView tvNick;
    public TextView tvDuration;
    public TextView tvDesc;
    public TextView tvStatistics;
    public TextView btnFollow;
    public RecyclerView rvRecommend;

    /**
     * The config travels as a JSON string extra, so only fields Gson can round-trip reach this
     * screen. NEW_TASK lets callers start it from a non-activity context.
     */
    public static void start(Context context, AvCallConfig callConfig) {
        Intent intent = new Intent(context, AvEndCallActivity.class);
        intent.putExtra("callConfig", new Gson().toJson(callConfig));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_av_end_call;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        ivHead = findViewById(R.id.iv_head);
        tvNick = findViewById(R.id.tv_nick);
        tvDuration = findViewById(R.id.tv_duration);
        tvDesc = findViewById(R.id.tv_desc);
        tvStatistics = findViewById(R.id.tv_statistics);
        btnFollow = findViewById(R.id.btn_follow);
        rvRecommend = findViewById(R.id.rv_recommend);
        findViewById(R.id.btn_close).setOnClickListener(this);
        btnFollow.setOnClickListener(this);
    }

    @Override
    public void init() {
        // A missing extra gives null, and the screen closes before any view is filled.
        callConfig = new Gson().fromJson(getIntent().getStringExtra("callConfig"), AvCallConfig.class);
        if (callConfig == null) {
            finish();
            return;
        }
        UserInfo other = callConfig.otherUserInfo;
        if (other != null) {
            tvNick.setText(other.nickname);
            GlideImageLoader.loadImage(other.avatar, ivHead);
        }
        // callTime is read as seconds: 125 shows "02:05". Minutes are not folded into hours, so
        // 3700 shows "61:40".
        int seconds = callConfig.callTime;
        tvDuration.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        // Starts empty; getEndDataSuccess fills it when the server answers.
        adapter = new AvCallEndUserAdapter(null);
        rvRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        rvRecommend.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                AvEndRecommend item = adapter.getItem(position);
                // Items without a url do nothing. A routed item closes this screen.
                if (item != null && !TextUtils.isEmpty(item.url)) {
                    UriRouter.handleUri(AvEndCallActivity.this, item.url);
                    finish();
                }
            }
        });
        presenter = new AvCallEndPresenter(this);
        // Ids and times are sent as strings; chatId, startTime and callTime go through
        // String.valueOf.
        presenter.getEndData(callConfig.calledId, callConfig.callId, String.valueOf(callConfig.chatId),
                String.valueOf(callConfig.startTime), String.valueOf(callConfig.callTime));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close) {
            finish();
        } else if (v.getId() == R.id.btn_follow) {
            // The button is disabled and relabelled at once, before any reply, so a second tap
            // cannot send another follow request. Without the other user's info nothing happens.
            if (callConfig.otherUserInfo != null) {
                presenter.focus(callConfig.otherUserInfo.userid);
                btnFollow.setEnabled(false);
                btnFollow.setText("已关注");
            }
        }
    }

    @Override
    public void getEndDataSuccess(AvCallEndResult result) {
        // A null result leaves every view as init set it.
        if (result == null) {
            return;
        }
        if (result.extend_info != null && !TextUtils.isEmpty(result.extend_info.describe)) {
            tvDesc.setText(result.extend_info.describe);
        }
        if (result.earnings != null) {
            // Talk time, coins spent or points earned, and gift earnings: each item the server sent, one a line.
            StringBuilder lines = new StringBuilder();
            for (AvEndEarningsItemInfo item : new AvEndEarningsItemInfo[]{result.earnings.talk_time, result.earnings.get_charm,
                    result.earnings.shell_profit, result.earnings.received_gift}) {
                if (item != null) {
                    // The separator goes before every item but the first, so there is no trailing
                    // newline.
                    lines.append(lines.length() > 0 ? "\n" : "").append(item.text).append("：").append(item.number);
                }
            }
            // If all four items are null, the statistics text ends up empty.
            tvStatistics.setText(lines);
        }
        if (result.recommends != null) {
            adapter.setNewData(result.recommends);
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null when init closed the screen over a missing config.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
