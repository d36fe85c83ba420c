/*
 * Password reset contract with callbacks for done, an error string, and a successful code fetch.
 */
package app.rentania.view;

import app.base.window.lifecycle.mvp.TipView;

public interface ResetPasswordView extends TipView {

    void onResetDone();

    void showResetError(String resp);

    void getCodeSuccess();

}
