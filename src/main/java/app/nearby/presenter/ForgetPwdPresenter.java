/*
 * Handles the forgotten-password flow: sendVerifyCode asks UserBiz for a verification code for a
 * mobile number, and resetPwd submits the mobile, the new password and that code. Each result goes
 * to a VerifyCodeView, success through its own callback and failure as a tip. The view is expected
 * to call these in that order, code first and reset second.
 */
package app.nearby.presenter;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.VerifyCodeView;

public class ForgetPwdPresenter extends RxPresenter<VerifyCodeView> {

    public ForgetPwdPresenter(VerifyCodeView mView) {
        super(mView);
    }

    public void sendVerifyCode(String mobile) {
        // Success is handled by overriding onNext rather than onSafeNext, and the base onNext runs
        // before getCodeSuccess.
        addSubscribe(
                UserBiz.verifycode(2, mobile)
                        .toFlowable()
                        .subscribeWith(
                                new BaseRequestObserver<VoidObject>() {

                                    @Override
                                    public void onNext(VoidObject data) {
                                        super.onNext(data);
                                        mView.getCodeSuccess();
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        super.onError(errorMsg);
                                        mView.onTipMsg(errorMsg);
                                    }
                                }));
    }

    public void resetPwd(String mobile, String password, String authcode) {
        // Neither override calls the base observer's method, so only onTipMsg or onResetSuccess
        // runs.
        addSubscribe(
                UserBiz.resetPwd(mobile, password, authcode)
                        .subscribeWith(
                                new BaseRequestObserver<VoidObject>() {
                                    @Override
                                    public void onError(String errorMsg) {
                                        mView.onTipMsg(errorMsg);
                                    }

                                    @Override
                                    public void onSafeNext(VoidObject object) {
                                        mView.onResetSuccess();
                                    }
                                }));
    }
}
