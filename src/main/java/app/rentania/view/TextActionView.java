/*
 * Action contract passing response strings, alone or with an int code or status, plus a
 * text/result pair and a cancel callback.
 */
package app.rentania.view;

import app.base.window.lifecycle.mvp.TipView;

public interface TextActionView extends TipView {
    void showActionText(String text,String result);

    void showActionCode(String resp,int code);

    void showActionStatus(String resp,int status);

    void showActionMessage(String resp);

    void onActionCancel();
}
