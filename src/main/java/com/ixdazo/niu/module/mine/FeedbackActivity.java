/*
 * Collects a feedback description and an optional contact string and submits them when the title
 * bar's right-hand text is tapped. initView sets up the title bar, registers this activity as the
 * listener for that text, and creates the loading dialog that onClick later relies on. onClick
 * rejects a blank description, shows the dialog, and subscribes to SettingBiz.feedback. The
 * observer dismisses the dialog on both outcomes but closes the activity only on success.
 */
package com.ixdazo.niu.module.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.util.ToastUtil;
import app.loading.LoadingDialog2;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.editText_description)
    public EditText editTextDescription;

    @BindView(R.id.editText_contact)
    public EditText editTextContact;

    /**
     * Created in initView, so onClick assumes initView has already run.
     */
    public LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return 2131492938;
    }

    @Override
    public void initView() {
        this.setBack();
        this.setTitle(com.dalretec.modellib.R.string.user_feedback);
        this.setTitleRightText(getString(com.dalretec.modellib.R.string.commit), this);

        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void init() {

    }


    @Override
    public void onClick(View v) {
        // The base class handles the click first; the feedback branch runs only for
        // tv_title_right.
        super.onClick(v);
        if (v.getId() == com.dalretec.modellib.R.id.tv_title_right) {
            // Trimming means a whitespace-only description such as "   " counts as empty and is
            // rejected, while the contact field is not checked at all and may be empty.
            if ("".equals(editTextDescription.getText().toString().trim())) {
                ToastUtil.showToastRes(com.dalretec.modellib.R.string.no_feedback_content);
                return;
            }
            //反馈
            loadingDialog.show();
            // The contact goes first and the description second; both are sent untrimmed, even
            // though the emptiness check used the trimmed text.
            SettingBiz.feedback(editTextContact.getText().toString(), editTextDescription.getText().toString())
                    .subscribe(new BaseRespObserver<VoidObject>() {
                        @Override
                        public void onError(String errMsg) {
                            ToastUtil.showToastRes(com.dalretec.modellib.R.string.feedback_failed);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(VoidObject resp) {
                            ToastUtil.showToastRes(com.dalretec.modellib.R.string.feedback_success);
                            loadingDialog.dismiss();
                            finish();
                        }
                    });
        }
    }

}
