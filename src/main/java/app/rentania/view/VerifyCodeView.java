/*
 * Verification contract signalling a fetched code and a successful reset.
 */
package app.rentania.view;

import app.base.window.lifecycle.mvp.TipView;

public interface VerifyCodeView extends TipView {
    void getCodeSuccess();

    void onResetSuccess();
}
