package com.ixdazo.niu.module.lug;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.Enroll;
import com.dalretec.modellib.data.model.ReportResult;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.ixdazo.niu.R;
import com.pingan.baselibs.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.loading.LoadingDialog2;
import app.nearby.presenter.PartyPresenter2;
import app.navigation.IntentNavigator;
import app.rentania.view.ReportView;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;

/**
 * One party (/nearby/party/ptDetail.php). A guest can sign up or cancel the sign-up; the host can
 * cancel the party, and sees the sign-ups (/nearby/party/enrollList.php) and agrees to or refuses each.
 */
public class PartyDetailsActivity extends BaseActivity implements ReportView, BaseQuickAdapter.OnItemChildClickListener {

    public String partyId;
    public String partyTag;
    public String tag;
    public PartyPresenter2 presenter;
    public LoadingDialog2 loadingDialog;
    public Map<String, String> detail;
    public boolean changed;

    public ImageView ivCover;
    public TextView tvTitle;
    public TextView tvTime;
    public TextView tvAddress;
    public TextView tvDesc;
    public TextView tvCount;
    public Button btnEnroll;
    public Button btnCancelEnroll;
    public Button btnCancelParty;
    public TextView tvEnrolls;
    public RecyclerView rvEnrolls;
    public final BMPartyAdapter enrollAdapter = new BMPartyAdapter();

    @Override
    public View getContentView() {
        NestedScrollView scrollView = new NestedScrollView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtil.dpToPx(16);
        root.setPadding(padding, padding, padding, padding);
        ivCover = new ImageView(this);
        ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(ivCover, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(180)));
        tvTitle = addText(root, 18);
        tvTime = addText(root, 14);
        tvAddress = addText(root, 14);
        tvCount = addText(root, 14);
        tvDesc = addText(root, 14);
        btnEnroll = addButton(root, "我要报名");
        btnCancelEnroll = addButton(root, "取消报名");
        btnCancelParty = addButton(root, "取消聚会");
        tvEnrolls = addText(root, 15);
        tvEnrolls.setText("报名列表");
        tvEnrolls.setVisibility(View.GONE);
        rvEnrolls = new RecyclerView(this);
        rvEnrolls.setLayoutManager(new LinearLayoutManager(this));
        rvEnrolls.setNestedScrollingEnabled(false);
        rvEnrolls.setAdapter(enrollAdapter);
        enrollAdapter.setOnItemChildClickListener(this);
        root.addView(rvEnrolls, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        scrollView.addView(root);
        return scrollView;
    }

    public final TextView addText(LinearLayout root, int size) {
        TextView textView = new TextView(this);
        textView.setTextSize(size);
        textView.setPadding(0, ScreenUtil.dpToPx(6), 0, 0);
        root.addView(textView);
        return textView;
    }

    public final Button addButton(LinearLayout root, String text) {
        Button button = new Button(this);
        button.setText(text);
        // Every action button starts hidden. showReportParams decides which one shows for this
        // user.
        button.setVisibility(View.GONE);
        // This activity handles clicks for all three buttons. onClick tells them apart by view
        // identity.
        button.setOnClickListener(this);
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }

    @Override
    public void initView() {
        partyId = getIntent().getStringExtra("party_id");
        partyTag = getIntent().getStringExtra("party_tag");
        tag = getIntent().getStringExtra("tag");
        setBack();
        setTitle(TextUtils.isEmpty(partyTag) ? "聚会详情" : partyTag);
    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog2(this);
        presenter = new PartyPresenter2(this);
        loadDetail();
    }

    public final void loadDetail() {
        // Without a party id there is nothing to query, so the screen closes.
        if (TextUtils.isEmpty(partyId)) {
            finish();
            return;
        }
        presenter.loadLugDetail(partyId);
    }

    /**
     * A missing map or key yields "" so that text setters and equals checks never see null.
     */
    public final String value(String key) {
        String value = detail == null ? null : detail.get(key);
        return value == null ? "" : value;
    }

    /**
     * Treats the value as seconds since the epoch and formats it in the device time zone. For
     * example, "0" becomes 0 ms and shows as "1970-01-01 08:00" on a UTC+8 device. Non-numeric
     * text is returned unchanged.
     */
    public static String formatTime(String time) {
        try {
            long seconds = Long.parseLong(time);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    @Override
    public void showReportParams(Map<String, String> params) {
        // A reply can arrive after finish(). The views are not touched in that case.
        if (isFinishing()) {
            return;
        }
        detail = params;
        GlideImageLoader.loadImage(value("party_cover_pic"), ivCover);
        tvTitle.setText(value("party_title"));
        tvTime.setText(String.format("时间：%s - %s", formatTime(value("party_start_time")), formatTime(value("party_end_time"))));
        tvAddress.setText(String.format("地点：%s %s", value("party_city"), value("party_address")));
        tvCount.setText(String.format("报名：%s/%s", value("party_enroll_num"), value("party_limit_num")));
        tvDesc.setText(value("party_desc"));
        UserInfo userInfo = UserBiz.getUserInfo();
        // Host means the logged-in user created the party. With no logged-in user, the viewer
        // counts as a guest.
        boolean host = userInfo != null && TextUtils.equals(userInfo.realmGet$userid(), value("party_create_user_id"));
        // Only the string "1" sets these flags. Any other value counts as false.
        boolean cancelled = "1".equals(value("is_cancel"));
        boolean enrolled = "1".equals(value("is_enroll"));
        // Guests see sign-up or cancel-sign-up depending on the enrolled flag. The host sees
        // cancel-party. A cancelled party hides all three buttons.
        btnEnroll.setVisibility(!host && !cancelled && !enrolled ? View.VISIBLE : View.GONE);
        btnCancelEnroll.setVisibility(!host && !cancelled && enrolled ? View.VISIBLE : View.GONE);
        btnCancelParty.setVisibility(host && !cancelled ? View.VISIBLE : View.GONE);
        tvEnrolls.setVisibility(host ? View.VISIBLE : View.GONE);
        rvEnrolls.setVisibility(host ? View.VISIBLE : View.GONE);
        // Only the host fetches sign-ups, and they are fetched again on every detail reload.
        if (host) {
            loadEnrolls();
        }
    }

    public final void loadEnrolls() {
        UserBiz.getEnrollLabel(partyId).subscribe(new BaseRespObserver<List<Enroll>>() {
            @Override
            public void onSuccess(List<Enroll> data) {
                enrollAdapter.setNewData(data);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToastNoIcon(errorMsg);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Enroll enroll = enrollAdapter.getItem(position);
        // Only pending sign-ups ("0") can be decided. Taps on rows already decided, or on
        // positions with no item, do nothing.
        if (enroll == null || !"0".equals(enroll.is_agree)) {
            return;
        }
        loadingDialog.show();
        // Tapping tv_ok agrees ("1"). Tapping any other child view refuses ("2").
        presenter.verifyParty(enroll.id, view.getId() == R.id.tv_ok ? "1" : "2");
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until details arrive, because the sign-up form is filled from them.
        if (detail == null) {
            return;
        }
        if (v == btnEnroll) {
            // The start time is passed twice: once formatted and once as raw seconds.
            IntentNavigator.openPartyBmForResult(this, partyId, value("party_title"), formatTime(value("party_start_time")),
                    formatTime(value("party_end_time")), value("party_address"), value("party_start_time"));
        } else if (v == btnCancelEnroll) {
            loadingDialog.show();
            presenter.cancelEnroll(partyId);
        } else if (v == btnCancelParty) {
            new AlertDialog.Builder(this).setMessage("确定取消这个聚会吗？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadingDialog.show();
                            presenter.cancelParty(partyId);
                        }
                    }).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the form counts as a change, whatever the resultCode, so the caller is
        // told and the details reload.
        changed = true;
        setResult(RESULT_OK);
        loadDetail();
    }

    @Override
    public void showReportResult(ReportResult reportResult) {
        loadingDialog.dismiss();
        if (reportResult != null && !TextUtils.isEmpty(reportResult.info)) {
            ToastUtil.showToastNoIcon(reportResult.info);
        }
        // After a sign-up or party cancel, the caller gets RESULT_OK and the reload refreshes the
        // buttons and the count.
        changed = true;
        setResult(RESULT_OK);
        loadDetail();
    }

    @Override
    public void showReportDetail(ReportResult data) {
        loadingDialog.dismiss();
        // "审核成功" is shown when the reply carries no info text.
        ToastUtil.showToastNoIcon(data != null && !TextUtils.isEmpty(data.info) ? data.info : "审核成功");
        // A verify reply reloads only the sign-up list, not the party details.
        loadEnrolls();
    }

    @Override
    public void showReportMessage(String msg) {
        loadingDialog.dismiss();
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void showReportTip(String msg) {
        loadingDialog.dismiss();
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void showError(String error) {
        ToastUtil.showToastNoIcon(error);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void onDestroy() {
        // The presenter is null if the activity is destroyed before init runs.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
