/*
 * Delivers a TPUserInfo together with its int position, or signals the empty case.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.TPUserInfo;

import app.base.window.lifecycle.mvp.TipView;

public interface TpUserView extends TipView {
    void showTpUser(int pos,TPUserInfo tpUserInfo);
    void onTpUserEmpty();
}
