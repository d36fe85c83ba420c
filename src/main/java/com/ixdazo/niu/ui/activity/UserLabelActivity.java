/*
 * Shows a list of selectable labels and saves the user's selection when the screen is left. The
 * "type" intent extra picks the screen title, and the same value goes to both the load request and
 * the save request. The "ids" extra preselects entries in the adapter. loadLabels reads type and
 * adapter, so it relies on initView having set both. Leaving by the back key or the title back
 * button sends the selected ids as a JSON string and finishes the activity, whether the save
 * succeeds or fails.
 */
package com.ixdazo.niu.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ixdazo.niu.adapter.UserLabelAdapter;
import com.ixdazo.niu.widget.MyLayoutManager;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LabelEntity;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.util.ToastUtil;

import java.util.List;

/**
 * 期望兴趣标签
 */

public class UserLabelActivity extends BaseActivity {


    /**
     * Filled in by UserLabelActivity_ViewBinding from the inflated layout.
     */
    @BindView(com.ixdazo.niu.R.id.label_rv)
    public RecyclerView label_rv;
    public UserLabelAdapter adapter;
    /**
     * Holds the "type" intent extra: "expects" selects the first title and any other value,
     * including null, selects the second.
     */
    public String type;

    @Override
    public int getContentViewId() {
        return com.ixdazo.niu.R.layout.activity_user_label;
    }

    @Override
    public void init() {
        loadLabels();
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // The constant is compared first so that a missing extra (null) falls through to the else
        // title instead of throwing.
        if ("expects".equals(type)) {
            setTitle("期望对象");
        } else {
            setTitle("兴趣爱好");
        }
        setBack();
        adapter = new UserLabelAdapter();
        // Ids from the opening screen are handed to the adapter before any labels load, so they
        // can be matched once the list arrives.
        adapter.setSelectedIds(getIntent().getStringArrayListExtra("ids"));
        MyLayoutManager layoutManager = new MyLayoutManager();
        label_rv.setLayoutManager(layoutManager);
        label_rv.setAdapter(adapter);
    }

    /**
     * super is not called, so the activity closes only through finish() in the saveLabels
     * callbacks, after the server answers.
     */
    @Override
    public void onBackPressed() {
        saveLabels();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_back:
                saveLabels();
                break;
        }
    }

    public void loadLabels() {
        UserBiz.getExaLabel(type)
                .subscribe(new BaseRespObserver<List<LabelEntity>>() {
                    @Override
                    public void onSuccess(List<LabelEntity> labelEntities) {//获取标签列表
                        adapter.setNewData(labelEntities);
                        adapter.notifyDataSetChanged();
                    }

                    // A load failure is ignored, so the list stays empty.
                    @Override
                    public void onError(String e) {
                    }
                });
    }

    /**
     * The selected ids go to fastjson, so a selection of two ids is sent as one JSON array string.
     * finish() runs in both callbacks, so a failed save still closes the screen, after first
     * showing the error in a toast.
     */
    public void saveLabels() {
        UserBiz.saveLabelExa(type,
                JSON.toJSONString(adapter.getSelectedIds()))
                .subscribe(new BaseRespObserver<VoidObject>() {
                    @Override
                    public void onSuccess(VoidObject data) {
                        finish();
                    }

                    @Override
                    public void onError(String e) {
                        ToastUtil.showToastNoIcon(e);
                        finish();
                    }
                });
    }


}
