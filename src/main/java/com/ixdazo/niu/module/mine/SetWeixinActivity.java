/*
 * Edits the user's WeChat id: a save action in the title bar sends the typed value through
 * UserBiz.updateWeixin. On success it toasts, may return the value to the caller, writes it into
 * the cached UserInfo and finishes. On error the server message is toasted and the screen stays
 * open.
 */
package com.ixdazo.niu.module.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.util.ToastUtil;

public class SetWeixinActivity extends BaseActivity {
    @BindView(R.id.set_weixin)
    public EditText set_weixin;
    public String weixin;
    public String initialWeixin;
    @Override
    public int getContentViewId() {
        return R.layout.activity_set_weixin;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setBack();
        getIntent().getStringExtra("tag");
        setTitleRightText("保存", new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // isEmpty only rejects zero-length text, so whitespace-only input is still sent.
                if (!TextUtils.isEmpty(set_weixin.getText())){
                    weixin=set_weixin.getText().toString();
                    saveWeixin(set_weixin.getText().toString());
                }
            }
        });
    }
    public void saveWeixin(final String weixin){

        UserBiz.updateWeixin(weixin).
                subscribe(new BaseRespObserver<VoidObject>() {

                    @Override
                    public void onError(String str) {
                        ToastUtil.showToastNoIcon(str);
                    }

                    @Override
                    public void onSuccess(VoidObject result) {
                        ToastUtil.showToastNoIcon("添加成功");
                        // A "tag"/"num" result is set only when initialWeixin is empty. Otherwise
                        // the activity finishes without result data being set here.
                        if (TextUtils.isEmpty(initialWeixin)) {
                            Intent intent = new Intent();
                            intent.putExtra("tag", "wx");
                            intent.putExtra("num", weixin);
                            setResult(RESULT_OK, intent);
                        }
                        UserInfo info = DbCacheManager.getInstance().getUserInfo();
                        // The cached user record's WeChat field is updated to the saved value
                        // before the screen closes.
                        info.realmSet$we_chat(weixin);
                        finish();
                    }
                });
    }
}
