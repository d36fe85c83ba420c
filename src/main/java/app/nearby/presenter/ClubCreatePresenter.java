/*
 * Creates a club, then initialises it by chaining two requests. createClub uses the one- or
 * two-argument NearbyBiz.createClub depending on whether briefIntro is empty, and on success
 * passes the new roomid to initClub. initClub sends the result, tagged with that id, to the view
 * as a JSON string; an error at either step goes to onTipMsg.
 */
package app.nearby.presenter;

import android.text.TextUtils;

import app.util.JsonUtil;
import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.TextOnlyView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.club.ClubCreateInfo;
import com.dalretec.modellib.data.model.club.ClubInitInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import io.reactivex.Flowable;

/**
 * 艾特群创建
 */
public class ClubCreatePresenter extends RxPresenter<TextOnlyView> {
    public ClubCreatePresenter(TextOnlyView view) {
        super(view);
    }

    public void createClub(final String title, String briefIntro) {
        Flowable<ClubCreateInfo> flowable;
        // TextUtils.isEmpty treats both null and "" as empty, so neither is sent as an intro.
        if (TextUtils.isEmpty(briefIntro)) {
            flowable = NearbyBiz.createClub(title).toFlowable();
        } else {
            flowable = NearbyBiz.createClub(title, briefIntro).toFlowable();
        }
        addSubscribe(flowable.subscribeWith(new BaseRequestObserver<ClubCreateInfo>() {
            @Override
            public void onSafeNext(ClubCreateInfo data) {
                super.onSafeNext(data);
                if (data != null) {
                    initClub(data.roomid);
                } else {
                    // A null create result sends an empty tip message instead of continuing to
                    // initClub.
                    mView.onTipMsg("");
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }
        }));
    }

    public final void initClub(final String clubId) {
        addSubscribe(NearbyBiz.initClub(clubId).toFlowable().subscribeWith(new BaseRequestObserver<ClubInitInfo>() {
            @Override
            public void onSafeNext(ClubInitInfo data) {
                super.onSafeNext(data);
                // A null init result is replaced by a blank ClubInitInfo, so the view still gets
                // JSON carrying the room id.
                if (data == null) {
                    data = new ClubInitInfo();
                }
                // Overwrites any roomId in the response with the id this call was made for.
                data.roomId = clubId;
                mView.showText(JsonUtil.toJson(data));
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }
        }));
    }
}
