/*
 * Sends a party report through NearbyBiz.bmParty and passes the returned ReportResult, or the
 * error text, to ReportResultView. The request is registered with addSubscribe.
 */
package app.nearby.presenter;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.ReportResult;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import io.reactivex.disposables.Disposable;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.ReportResultView;

/**
 * des 聚会举报
 */

public class ReportPresenter extends RxPresenter<ReportResultView> {

    public ReportPresenter(ReportResultView mView) {
        super(mView);
    }

    public void reportParty(String partyId, int reportType, int reportId, int type, String content) {
        // All five arguments are forwarded to bmParty in order, with no checks here. Because
        // onNext calls super first, the result reaches showResultStatus after the base handling.
        Disposable disposable = NearbyBiz.bmParty(partyId, reportType, reportId, type, content)
                .toFlowable().subscribeWith(new BaseRequestObserver<ReportResult>() {
                    @Override
                    public void onNext(ReportResult reportResult) {
                        super.onNext(reportResult);
                        mView.showResultStatus(reportResult);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showReportError(msg);
                    }
                });

        addSubscribe(disposable);
    }
}
