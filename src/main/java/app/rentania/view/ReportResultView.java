/*
 * View contract receiving a ReportResult status or an error string.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.ReportResult;

import app.base.window.lifecycle.mvp.TipView;

public interface ReportResultView extends TipView {
    void showResultStatus(ReportResult status);

    void showReportError(String error);
}
