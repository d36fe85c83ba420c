/*
 * Lets the user file a report by picking one reason from a grid of reason chips and typing into a
 * text field, then sends both to the server. initView loads the reasons and sizes each grid cell
 * by the length of its text. init builds the adapter over that same list, and the adapter calls
 * back into onItemClick so the activity can restyle the chip chosen before. A successful send
 * closes the screen, while a failure only shows a toast.
 */
package com.ixdazo.niu.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.ReportReason;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.util.ToastUtil;

import java.util.List;

public class ReportActivity extends BaseActivity implements ReportContentAdapter.OnItemClickListener2 {
    public ReportContentAdapter adapter;
    @BindView(2131296797)
    public EditText et_content;
    public List<ReportReason> reasons;
    @BindView(2131298280)
    public TextView report_commit_btn;
    @BindView(2131298281)
    public RecyclerView report_content_list;
    /**
     * The chip tapped last, used to give the old chip its unselected look again when a different
     * chip is tapped.
     */
    public TextView selectedView;

    public final void sendReport(String reason, int msgId) {
        // The first argument is always empty; the entered text goes second and the selected
        // reason's type goes third.
        NearbyBiz.report("", reason, msgId).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onError(String str2) {
                ToastUtil.showToastRes(R.string.tip_off_failed);
            }

            @Override
            public void onSuccess(VoidObject voidObject) {
                ToastUtil.showToastRes(R.string.tip_off_success);
                // Only success closes the screen, so after a failure the user can try again.
                ReportActivity.this.finish();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return 2131492967;
    }

    @Override
    public void init() {
        setBack();
        setTitle("举报");
        // Reads the reasons that initView filled in; a null list gives an adapter with no items.
        this.adapter = new ReportContentAdapter(this, this.reasons);
        this.adapter.setOnItemClickListener(this);
        this.report_content_list.setAdapter(this.adapter);
    }

    @Override
    public void initView() {
        this.reasons = ReportReason.get();
        // In six columns, span 2 fits three chips per row, span 3 fits two, and span 6 takes a
        // full row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        // Longer reason texts take more of the six grid columns
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // With no reasons every position gets one column.
                if (ReportActivity.this.reasons == null || ReportActivity.this.reasons.size() <= 0) {
                    return 1;
                }
                ReportReason reportReason = ReportActivity.this.reasons.get(i);
                // Lengths 2 to 5 give span 2, 6 to 8 give span 3, 9 to 11 give span 4, and more
                // than 12 give span 6. Lengths 0, 1 and exactly 12 fall through to span 1. For
                // example, a 7-character reason spans 3 of the 6 columns.
                if (2 <= reportReason.content.length() && reportReason.content.length() < 6) {
                    return 2;
                }
                if (5 < reportReason.content.length() && reportReason.content.length() < 9) {
                    return 3;
                }
                if (8 < reportReason.content.length() && reportReason.content.length() < 12) {
                    return 4;
                }
                if (12 < reportReason.content.length()) {
                    return 6;
                }
                return 1;
            }
        });
        this.report_content_list.setLayoutManager(gridLayoutManager);
        this.report_commit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reason must be selected before anything is checked or sent.
                if (ReportActivity.this.adapter.getSelected() == null || ReportActivity.this.adapter.getSelected().size() == 0) {
                    ToastUtil.showToastWithIcon("请选择举报内容");
                    return;
                }
                String trim = ReportActivity.this.et_content.getText().toString();
                // Empty text is rejected, and so is text shorter than six characters.
                if (TextUtils.isEmpty(trim) || trim.length() < 6) {
                    ToastUtil.showToastNoIcon("请输入正确被举报人id");
                } else {
                    // Only the first selected reason's type is sent; the adapter keeps at most one
                    // selection.
                    ReportActivity.this.sendReport(trim, ReportActivity.this.adapter.getSelected().get(0).type);
                }
            }
        });
    }

    @Override
    public void onItemClick(int i, View view) {
        TextView textView = this.selectedView;
        // The adapter has already styled the tapped chip. This step resets the previous chip, but
        // only when a different chip was tapped, so tapping the same chip keeps the adapter's
        // styling.
        if (textView != null && textView != view) {
            textView.setTextColor(getResources().getColor(2131099978));
            this.selectedView.setBackground(getResources().getDrawable(2131231884));
        }
        this.selectedView = (TextView) view;
    }
}
