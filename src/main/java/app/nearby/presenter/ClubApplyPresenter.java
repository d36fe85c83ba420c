/*
 * Sends club requests for a ClubApplyView through NearbyBiz. applyToClub shows the returned
 * application list, and loadClubInviteOption confirms with the caller's own name and cid. Both
 * register with addSubscribe and pass any error text to onTipMsg.
 */
package app.nearby.presenter;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.ClubApplyView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.avclub.ClubInviteOptionInfo;
import com.dalretec.modellib.data.model.club.ClubApplyResult;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import io.reactivex.Flowable;

/**
 * 艾特群申请
 */
public class ClubApplyPresenter extends RxPresenter<ClubApplyView> {
    public ClubApplyPresenter(ClubApplyView view) {
        super(view);
    }

    public void applyToClub(String rid) {
        Flowable<ClubApplyResult> flowable = NearbyBiz.clubApply(rid);
        addSubscribe(flowable.subscribeWith(new BaseRequestObserver<ClubApplyResult>() {
            @Override
            public void onSafeNext(ClubApplyResult data) {
                super.onSafeNext(data);
                // A null result or a null applyInfoList is dropped silently: neither showApplyList
                // nor onTipMsg is called, so the view gets no feedback.
                if (data != null && data.applyInfoList != null) {
                    mView.showApplyList(data.applyInfoList);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }
        }));
    }

    public void loadClubInviteOption(String code, final String name, final int cid) {
        Flowable<ClubInviteOptionInfo> flowable = NearbyBiz.clubInviteOption(code, name);
        addSubscribe(flowable.subscribeWith(new BaseRequestObserver<ClubInviteOptionInfo>() {
            @Override
            public void onSafeNext(ClubInviteOptionInfo data) {
                super.onSafeNext(data);
                // The response data is ignored; the view gets the name and cid captured from the
                // call, and only after the request succeeds.
                mView.showApplyResult(name, cid);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }
        }));
    }
}
