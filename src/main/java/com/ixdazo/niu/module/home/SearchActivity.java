/*
 * Looks up a user by the ID typed into the search field and opens that user's details screen. On
 * each tap of the search button, the handler records an analytics event, reads the trimmed input
 * and closes the keyboard. It then rejects empty input with a toast, or shows a loading dialog and
 * requests the user info. On success it navigates, and on error it shows the error text; the
 * dialog is dismissed either way. initView has to run before any tap, because it creates the
 * dialog and the input method manager that the handler and keyboard helpers use.
 */
package com.ixdazo.niu.module.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.navigation.IntentNavigator;
import app.util.ToastUtil;
import app.loading.LoadingDialog2;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_userid)
    public EditText etUserid;
    @BindView(R.id.btn_search)
    public Button btnSearch;

    /**
     * Created in initView; shown before the lookup request and dismissed in both the success and
     * error callbacks.
     */
    public LoadingDialog2 progressDialog;
    /**
     * Obtained in initView and null until then, which is why every keyboard helper checks it
     * first.
     */
    public InputMethodManager inputMethodManager;

    @Override
    public int getContentViewId() {
        return 2131492969;
    }

    @Override
    public void init() {

    }

    /**
     * Hides the soft keyboard of the window that holds the given view; flag 0 adds no extra hide
     * conditions. Does nothing until initView has set the manager.
     */
    public void hideKeyboard(View view) {
        if (inputMethodManager != null) {
            if (inputMethodManager.isActive()) {// 关闭键盘
                inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        }
    }

    @Override
    public void initView() {
        setBack();
        progressDialog = new LoadingDialog2(this);
        inputMethodManager = (InputMethodManager) etUserid.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {

        // Recorded on every tap before any validation, so empty searches are counted too.
        UMengAgentUtil.addMobileClickAgent(SearchActivity.this, "SearchPage_Btn_Click");

        String username = etUserid.getText().toString().trim();
        // The keyboard is closed before the empty check, so it is hidden even when the input is
        // then rejected.
        if (isKeyboardActive(etUserid)) {
            hideKeyboard(etUserid);
        }
        if (TextUtils.isEmpty(username)) {
            ToastUtil.showToastRes(R.string.input_correct_userid_please);
            return;
        }
        // From here the dialog stays up until one of the two callbacks below dismisses it.
        progressDialog.show();
        UserBiz.requestUserInfoByUsername(username)
                .subscribe(new BaseRespObserver<UserInfo>() {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showToastNoIcon(errorMsg);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // Navigates by the userid in the returned record rather than by the typed
                        // text.
                        IntentNavigator.openFriendDetails(SearchActivity.this, userInfo.realmGet$userid());
                        progressDialog.dismiss();
                    }
                });
    }

    public void showKeyboard(View view) {
        if (inputMethodManager != null) {
            // SHOW_FORCED asks the input method to show even when the user did not explicitly
            // request it.
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Reports only whether the input method manager is active; the edit text passed in is not
     * consulted, so the answer is the same for any view.
     */
    public boolean isKeyboardActive(EditText editText) {
        if (inputMethodManager != null) {
            if (inputMethodManager.isActive()) {
                return true;
            }
        }
        return false;
    }
}
