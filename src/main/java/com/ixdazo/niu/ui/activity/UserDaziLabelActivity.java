/*
 * Lets the user pick labels from a list loaded by UserBiz.getPartyLabel and returns them to the
 * caller. init starts the load, and its success callback fills UserLabelAdapter. initView sets up
 * the list with an empty selection and adds a save action to the title bar. Saving keeps the
 * loaded labels whose ids are selected, joins their names with commas, and finishes with RESULT_OK
 * and the extras "tag" and "lay_str".
 */
package com.ixdazo.niu.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixdazo.niu.adapter.UserLabelAdapter;
import com.ixdazo.niu.widget.MyLayoutManager;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LabelEntity;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UserDaziLabelActivity extends BaseActivity {


    @BindView(R.id.label_rv)
    public RecyclerView label_rv;
    public UserLabelAdapter labelAdapter;


    @Override
    public int getContentViewId() {
        return R.layout.activity_user_dazi_label;
    }

    @Override
    public void init() {
        loadPartyLabels();
    }

    @Override
    public void initView() {
        String type = getIntent().getStringExtra("type");
        setTitle("选择标签");
        setBack();
        setTitleRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StringBuilder builder = new StringBuilder();
                List<LabelEntity> labelEntities = new ArrayList<>();
                // Only the labels whose ids the user picked, in the list's order.
                for (LabelEntity entity : getLabelAdapter(UserDaziLabelActivity.this).getData()) {
                    if (getLabelAdapter(UserDaziLabelActivity.this).getSelectedIds().contains(entity.realmGet$id())) {
                        labelEntities.add(entity);
                    }
                }
                // With nothing picked, the screen stays open and only shows a toast.
                if (labelEntities == null || labelEntities.size() == 0) {
                    ToastUtil.showToastNoIcon("请选择标签");
                } else {
                    // As a joining example, picked names A, B and C give "A,B,C": a comma follows
                    // every name except the last.
                    for (int y = 0; y < labelEntities.size(); y++) {

                        if (y == labelEntities.size() - 1) {
                            builder.append(labelEntities.get(y).realmGet$name());
                        } else {
                            builder.append(labelEntities.get(y).realmGet$name() + ",");
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("tag", "laybel");
                    intent.putExtra("lay_str", builder.toString());
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });
        labelAdapter = new UserLabelAdapter();
        // The selection starts empty, so no label is preselected.
        List<String> labelChoose = new ArrayList();
        labelAdapter.setSelectedIds(labelChoose);
        MyLayoutManager manager = new MyLayoutManager();
        label_rv.setLayoutManager(manager);

        label_rv.setAdapter(labelAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
        }
    }

    /**
     * The empty body means a system back press doesn't finish this screen; the title back button
     * handled in onClick does.
     */
    @Override
    public void onBackPressed() {

    }

    public static UserLabelAdapter getLabelAdapter(UserDaziLabelActivity userDaziLabelActivity) {
        return userDaziLabelActivity.labelAdapter;
    }

    public void loadPartyLabels() {
        UserBiz.getPartyLabel().subscribe(new BaseRespObserver<List<LabelEntity>>() {
            @Override
            public void onSuccess(List<LabelEntity> label) {
                // Replaces the adapter's list with the loaded labels. On error only a toast is
                // shown and the list stays as it was.
                getLabelAdapter(UserDaziLabelActivity.this).setNewData(label);
                getLabelAdapter(UserDaziLabelActivity.this).notifyDataSetChanged();

            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToastNoIcon(errorMsg);
            }
        });
    }
}
