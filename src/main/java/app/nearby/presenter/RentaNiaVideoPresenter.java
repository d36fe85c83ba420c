/*
 * Drives a fast-chat matching flow for a FastChatView, from loading config, user info and
 * fast-chat text through match checks, match start and quit, invite answers, and session,
 * verification and stream reports. Each call is a single request whose result goes to one view
 * method. Failures go to onFastChatReset, onFastChatCancel or onFastChatEnd depending on the step,
 * to onTipMsg, or only to the base observer. Most requests are registered with addSubscribe, but
 * loadCallToken and quitMatching subscribe directly, so the presenter does not hold their
 * subscriptions.
 */
package app.nearby.presenter;

import android.graphics.Bitmap;
import android.util.Log;

import app.rentania.view.FastChatView;

import com.ixdazo.niu.mvp.presenter.RentaNiaNimPresenter;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastAudioInviteMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.biz.VideoBiz;
import com.dalretec.modellib.data.model.FastCheckResult;
import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.FastVideoStartInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.Function;

import java.util.Map;

public class RentaNiaVideoPresenter extends RentaNiaNimPresenter<FastChatView> {

    public RentaNiaVideoPresenter(FastChatView mView) {
        super(mView);
    }

    public void loadInitConfig(){
        // The config Single is converted to a Flowable for the shared observer type. Success calls
        // showFastConfig, and a failure gets no view callback.
        addSubscribe(GlobalBiz.getInitConfig().toFlowable().subscribeWith(new BaseRequestObserver<InitConfig>() {
            @Override
            public void onSafeNext(InitConfig data) {
                super.onSafeNext(data);
                mView.showFastConfig(data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        }));
    }

    public void loadUserInfo(String id){
        // Success calls showFastUser with the loaded profile for id, and a failure gets no view
        // callback.
        addSubscribe(UserBiz.requestUserInfo(id).toFlowable().subscribeWith(new BaseRequestObserver<UserInfo>() {
            @Override
            public void onSafeNext(UserInfo data) {
                super.onSafeNext(data);
                mView.showFastUser(data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        }));
    }

    public void loadFastIndex(){
        addSubscribe(UserBiz.getFastIndex()
                     .map(new Function<FastTextBean, FastTextBean>() {
                         @Override
                         public FastTextBean apply(FastTextBean fastTextBean) throws Exception {
                             return fastTextBean;
                         }
                     })
                .subscribeWith(new BaseRequestObserver<FastTextBean>() {
                    @Override
                    public void onSafeNext(FastTextBean data) {
                        super.onSafeNext(data);
                        mView.showFastText(data);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onFastChatReset();
                    }
                }));
    }

    public void checkFastMatch(boolean isVideo,String id){
        // isVideo picks the check. True checks with the given id, while false runs the check that
        // takes no id, so id is ignored in that case. isVideo is passed on to showCheckResult so
        // the view knows which check answered.
        addSubscribe((isVideo ? UserBiz.checkRentaNia(id) : UserBiz.checkFastDataAv())
                .map(new Function<FastCheckResult, FastCheckResult>() {
            @Override
            public FastCheckResult apply(FastCheckResult fastCheckResult) throws Exception {
                return fastCheckResult;
            }
        }).subscribeWith(new BaseRequestObserver<FastCheckResult>(){
            @Override
            public void onSafeNext(FastCheckResult data) {
                super.onSafeNext(data);
                mView.showCheckResult(data,isVideo);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // A failed check, like a failed fast-index load, ends in onFastChatReset.
                mView.onFastChatReset();
            }
        }));
    }

    public void loadCallToken(String channelId){
        // channelId is already a String, so String.valueOf returns it unchanged, and a null
        // channelId becomes the text "null". Failure calls onFastChatCancel.
        VideoBiz.getCallToken(String.valueOf(channelId)).toFlowable().subscribe(new BaseRequestObserver<Map>() {
            @Override
            public void onSafeNext(Map data) {
                super.onSafeNext(data);
                // data is a raw Map: a missing "token" key gives null, and a value that is not a
                // String makes the cast throw.
                String token = (String) data.get("token");
                /** show call token */
                mView.showFastError(token);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onFastChatCancel();
            }
        });
    }

    public void startMatching(String uid,String channelId,String type){
        Log.d("wwwdd", "startMatching: "+type);
        // The arguments are sent in the order uid, type, channelId, which differs from this
        // method's parameter order. On success the start info goes to showVideoStart, and a
        // failure calls onFastChatEnd.
        addSubscribe(UserBiz.startRentaNiaMatch(uid,type,channelId)
                .subscribeWith(new BaseRequestObserver<FastVideoStartInfo>() {
                    @Override
                    public void onSafeNext(FastVideoStartInfo data) {
                        super.onSafeNext(data);
                        mView.showVideoStart(data);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onFastChatEnd();
                    }
                }));
    }

    public void quitMatching(String uid,String matchId){
        // Uses the same fixed invite type as the invite handlers. Both callbacks only defer to the
        // base observer, so the view is not told whether quitting worked.
        UserBiz.quitRentaNiaMatch(uid, "video_joinroom_invite",matchId)
                .subscribeWith(new BaseRequestObserver<VoidObject>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSafeNext(VoidObject data) {
                        super.onSafeNext(data);
                    }
                });
    }

    /**
     * @param msg invite msg
     */
    public void handleVideoInvite(FastVideoInviteMsg msg, String deal){
        // The decision is always sent, but the view is told only when deal is "1". Other deal
        // values send the decision and show nothing.
        addSubscribe(UserBiz.dealRentaNiaMatch(msg.channelid, "video_joinroom_invite",deal)
                .subscribeWith(new BaseRequestObserver<Map<String, String>>() {
                    @Override
                    public void onSafeNext(Map<String, String> data) {
                        super.onSafeNext(data);
                        // data is read without a null check, unlike RentaNiaInvitePresenter; a null
                        // reply throws here.
                        String to_audio_edition = data.get("to_audio_edition");
                        if("1".equals(deal)){
                            mView.showVideoInvite(msg,to_audio_edition);
                        }
                    }

                    @Override
                    public void onError(String ms) {
                        super.onError(ms);
                    }
                }));
    }

    public void handleAudioInvite(FastAudioInviteMsg msg, String deal){
        // Works like handleVideoInvite for audio invites, using the same invite type string. The
        // result goes to showAudioInvite only when deal is "1".
        addSubscribe(UserBiz.dealRentaNiaMatch(msg.channelid, "video_joinroom_invite",deal)
                .subscribeWith(new BaseRequestObserver<Map<String, String>>() {
                    @Override
                    public void onSafeNext(Map<String, String> data) {
                        super.onSafeNext(data);
                        String to_audio_edition = data.get("to_audio_edition");
                        if("1".equals(deal)){
                            mView.showAudioInvite(msg,to_audio_edition);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                }));
    }

    public void session(String uid,String sessionId,String sessionType,String vtr){
        // JoinInfo goes to showJoinInfo. The empty onError does not call super, so a failure has
        // no effect here.
        addSubscribe(VideoBiz
                .session(uid,sessionId,sessionType,vtr)
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<JoinInfo>() {
            @Override
            public void onSafeNext(JoinInfo data) {
                super.onSafeNext(data);
                mView.showJoinInfo(data);
            }

            @Override
            public void onError(String msg) {

            }
        }));
    }

    public void sessionVerify(String uid, String channelid, String verfiyCode, String token, String sessionType){
        // Only failures reach the view. The String overload shows the message through onTipMsg
        // without calling super, while the Throwable overload calls super and also posts the
        // throwable to the crash reporter. Success is ignored.
        addSubscribe(VideoBiz.sessionVerify(uid,channelid,verfiyCode,token,sessionType)
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<JoinInfo>() {
            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onSafeNext(JoinInfo data) {

            }
        }));
    }

    public void stream(String uid,String streamId,String stream){
        // Sends a stream id and value for uid, and the result is not used by either callback.
        addSubscribe(VideoBiz.stream(uid,streamId,stream)
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<VoidObject>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSafeNext(VoidObject data) {
                super.onSafeNext(data);
            }
        }));
    }

    public void stream(String uid, Bitmap bitmap,String type) {
        // Uploads the bitmap with the given type and a fixed 0 argument, and the result is not
        // used.
        addSubscribe(VideoBiz.stream(uid,bitmap,type,0)
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<VoidObject>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSafeNext(VoidObject data) {
                        super.onSafeNext(data);
                    }
                }));
    }

}
