/*
 * Sends the user's decision on a video join-room invite and passes the resulting status to the
 * view. If the reply map is present, the view gets its "to_audio_edition" value, which is null
 * when the key is missing. If there is no map and deal is "1", the view gets "1.0". In any other
 * case nothing is shown.
 */
package app.nearby.presenter;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.StatusView;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import java.util.Map;

public class RentaNiaInvitePresenter extends RxPresenter<StatusView> {

    public RentaNiaInvitePresenter(StatusView mView) {
        super(mView);
    }

    public void dealRentaNiaInvite(String channelid,String deal) {
        // The invite type is fixed to "video_joinroom_invite", and deal is passed through as
        // given. A failure only reaches the base observer, so the view gets no status.
        addSubscribe(UserBiz.dealRentaNiaMatch(channelid, "video_joinroom_invite",deal)
                .subscribeWith(new BaseRequestObserver<Map<String, String>>() {
                    @Override
                    public void onSafeNext(Map<String, String> data) {
                        super.onSafeNext(data);
                        if (data != null) {
                            String to_audio_edition = data.get("to_audio_edition");
                            mView.showStatus(to_audio_edition);
                        } else {
                            if ("1".equals(deal)) {
                                mView.showStatus("1.0");
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                }));

    }
}
