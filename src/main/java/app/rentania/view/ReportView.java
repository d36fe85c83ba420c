/*
 * Report contract receiving a string-to-string map of parameters, ReportResult objects as result
 * or detail, and message, tip and error strings.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.ReportResult;

import java.util.Map;

import app.base.window.lifecycle.mvp.TipView;

public interface ReportView extends TipView {
    void showReportParams(Map<String, String> params);

    void showReportResult(ReportResult reportResult);

    void showReportDetail(ReportResult data);

    void showReportMessage(String msg);

    void showReportTip(String msg);

    void showError(String error);
}
