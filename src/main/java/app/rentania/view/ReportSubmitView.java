/*
 * Report submission contract: a ReportResult on success, plus separate message, tip and error
 * strings.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.ReportResult;

import app.base.window.lifecycle.mvp.TipView;

public interface ReportSubmitView extends TipView {
    void showSubmitResult(ReportResult result);

    void showSubmitMessage(String msg);

    void showSubmitTip(String msg);

    void showSubmitError(String error);
}
