/*
 * Runs four NearbyBiz actions on a lugId and routes the results to ReportView: cancelling an
 * enrolment, cancelling a party, loading detail, and verifying with a code. The calls are
 * independent; each is passed to addSubscribe, and each callback runs the BaseRequestObserver
 * super method before calling the view.
 */
package app.nearby.presenter;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.ReportResult;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.ReportView;

import java.util.Map;

public class PartyPresenter2 extends RxPresenter<ReportView> {
    public PartyPresenter2(ReportView view) {
        super(view);
    }

    /**
     * Handled like cancelParty: data goes to showReportResult through onNext without a null check,
     * and the error text goes to showReportTip.
     */
    public void cancelEnroll(String lugId) {
        addSubscribe(
                NearbyBiz.cancelEnroll(lugId).toFlowable().subscribeWith(new BaseRequestObserver<ReportResult>() {
                    @Override
                    public void onNext(ReportResult data) {
                        super.onNext(data);
                        mView.showReportResult(data);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showReportTip(msg);
                    }
                }));
    }

    public void cancelParty(String lugId) {
        addSubscribe(
                NearbyBiz.cancelParty(lugId).toFlowable().subscribeWith(new BaseRequestObserver<ReportResult>() {
                    @Override
                    public void onNext(ReportResult data) {
                        super.onNext(data);
                        mView.showReportResult(data);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showReportTip(msg);
                    }
                }));
    }

    /**
     * Uses onSafeNext and skips the view on a null map. The error text goes to showError, not
     * showReportTip.
     */
    public void loadLugDetail(String lugId) {
        addSubscribe(
                NearbyBiz.getLugDetailFromNet(lugId)
                        .subscribeWith(new BaseRequestObserver<Map<String, String>>() {
                            @Override
                            public void onSafeNext(Map<String, String> stringStringMap) {
                                super.onSafeNext(stringStringMap);
                                if (stringStringMap != null) {
                                    mView.showReportParams(stringStringMap);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                mView.showError(msg);
                            }
                        }));
    }

    /**
     * Sends lugId and code together. Unlike the cancel calls, the result goes to showReportDetail
     * and the error to showReportMessage.
     */
    public void verifyParty(String lugId, String code) {
        addSubscribe(
                NearbyBiz.verifyParty(lugId,code).toFlowable().subscribeWith(new BaseRequestObserver<ReportResult>() {
                    @Override
                    public void onNext(ReportResult data) {
                        super.onNext(data);
                        mView.showReportDetail(data);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showReportMessage(msg);
                    }
                }));
    }
}
