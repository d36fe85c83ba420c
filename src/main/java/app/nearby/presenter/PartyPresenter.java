/*
 * Sends party requests for a ReportSubmitView: uploadParty uploads a file for a given party, and
 * createParty submits a new party's full details. Unlike the other presenters here, both override
 * onNext rather than onSafeNext. Errors go to showSubmitMessage or showSubmitError respectively.
 */
package app.nearby.presenter;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.ReportSubmitView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.ReportResult;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import io.reactivex.Flowable;

/**
 * 约局，活动
 */
public class PartyPresenter extends RxPresenter<ReportSubmitView> {
    public PartyPresenter(ReportSubmitView view) {
        super(view);
    }

    public void uploadParty(final String partyId, String filePath) {
        // The response string is passed as-is to showSubmitTip.
        Flowable<String> flowable = NearbyBiz.uploadParty(partyId, filePath).toFlowable();
        addSubscribe(flowable.subscribeWith(new BaseRequestObserver<String>() {
            @Override
            public void onNext(String json) {
                super.onNext(json);
                mView.showSubmitTip(json);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.showSubmitMessage(msg);
            }
        }));
    }

    /**
     * 创建约局
     */
    public void createParty(String title, String picUrl, String address, int partyType,
                            String timeFrom, String timeTo, String cityLat, String cityLng,
                            String cityName, String districtId, int peopleNum, int minAge,
                            int maxAge, int salary, int status) {
        // Every argument is forwarded in the same order to NearbyBiz.createParty, so any change to
        // this parameter list must keep that order; the ReportResult goes to showSubmitResult
        // unchanged.
        Flowable<ReportResult> flowable = NearbyBiz.createParty(title, picUrl, address, partyType, timeFrom, timeTo,
                cityLat, cityLng, cityName, districtId, peopleNum, minAge, maxAge, salary, status).toFlowable();
        addSubscribe(flowable.subscribeWith(new BaseRequestObserver<ReportResult>() {
            @Override
            public void onNext(ReportResult reportResult) {
                super.onNext(reportResult);
                mView.showSubmitResult(reportResult);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.showSubmitError(msg);
            }
        }));
    }
}
