/*
 * Loads the data for a main screen and feeds each result to MainView. This covers init config, a
 * combined greet, avatar-state and ad bundle, leave recommendations, the pipei result, user and
 * account info, and message and ad popups. Most requests use BaseRequestObserver and register
 * their Disposable with addSubscribe. The leave-recommend request instead uses a plain
 * SingleObserver that registers itself in onSubscribe. loadHomeData waits for three sources
 * through combineLatest, while loadUserInfo merges two independent requests.
 */
package app.nearby.presenter;

import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.GreetResult;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import com.dalretec.modellib.data.model.PipeiResult;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.WebAdInfo;
import com.dalretec.modellib.data.model.WebMessageAdInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.List;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.MainView;
import app.logging.LogDispatcher;

public class NearbyHomePresenter extends RxPresenter<MainView> {


    public NearbyHomePresenter(MainView mView) {
        super(mView);
    }

    public void loadInitConfig() {
        // Errors only reach the base handler, so when this fails the view gets neither a config
        // nor an error callback.
        Disposable disposable = GlobalBiz.getInitConfig()
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<InitConfig>() {
                    @Override
                    public void onSafeNext(InitConfig initConfig) {
                        super.onSafeNext(initConfig);
                        mView.showInitConfig(initConfig);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                });
        addSubscribe(disposable);
    }

    public void loadHomeData() {
        // combineLatest emits only after each of the three sources has produced a value. Each
        // source is a single-result request converted to a Flowable, so the combiner runs once
        // with all three results. The view call happens inside the combiner, and the subscriber
        // below adds no onNext handling of its own.
        Disposable disposable = Flowable.combineLatest(
                NearbyBiz.getGreetList().toFlowable(),
                NearbyBiz.getAvatarState().toFlowable(),
                NearbyBiz.getAdPopup().toFlowable(),
                new Function3<GreetResult, ErrorDialogInfo, WebAdInfo, Boolean>() {
                    @Override
                    public Boolean apply(GreetResult greetResult, ErrorDialogInfo errorDialogInfo, WebAdInfo webAdInfo) throws Exception {
                        mView.showGreetResult(greetResult, errorDialogInfo, webAdInfo);
                        return true;
                    }
                })
                .subscribeWith(new BaseRequestObserver<Boolean>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // If any source fails, combineLatest ends with that error and the view
                        // gets three nulls, so showGreetResult must accept null for each argument.
                        mView.showGreetResult(null, null, null);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 我的离开推荐
     */
    public void loadLeaveRecommend() {
        // onSubscribe hands the Disposable to addSubscribe, so the request is disposed when the
        // presenter is released.
        NearbyBiz.getLeaveRecommend().subscribe(new SingleObserver<List<LeaveRecommendInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(List<LeaveRecommendInfo> leaveRecommendInfoList) {
                mView.showLeaveRecommend(leaveRecommendInfoList);
            }

            @Override
            public void onError(Throwable e) {
                // Every error, whatever its cause, is shown as the empty state, and no message
                // reaches the view.
                mView.showLeaveEmpty();
            }
        });
    }

    public void loadPipei() {
        Disposable disposable = NearbyBiz.getPipei()
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<PipeiResult>() {
                    @Override
                    public void onSafeNext(PipeiResult pipeiResult) {
                        // A null result is skipped, and super.onSafeNext is not called here.
                        if (pipeiResult != null) {
                            mView.showPipeiResult(pipeiResult);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                });
        addSubscribe(disposable);
    }

    public void loadUserInfo(String source) {
        // merge subscribes to both requests at once. Each side swallows its own errors with
        // onErrorResumeNext(Flowable.empty()), so one failing request does not cut off the other
        // and just completes. The account response has no view callback in this code.
        Disposable disposable = Flowable.merge(
                //用户信息
                UserBiz.getMyUserInfo(source)
                        .toFlowable()
                        .onErrorResumeNext(Flowable.empty())
                        .doOnNext(new Consumer<UserInfo>() {
                            @Override
                            public void accept(UserInfo userInfo) throws Exception {
                                // Runs as a side effect inside the stream, before the merged
                                // subscriber receives the value.
                                mView.showUserInfo(userInfo);
                            }
                        }), PayBiz.myaccountFromNet()
                .toFlowable().onErrorResumeNext(Flowable.empty()
        )).subscribeWith(
                new BaseRequestObserver<Object>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // Both sources swallow their own request errors, so this handler runs only
                        // on failures outside them, such as an exception thrown from showUserInfo.
                        LogDispatcher.log(msg);
                    }
                }
        );
        addSubscribe(disposable);
    }


    public void loadMessagePopup() {
        Disposable disposable = NearbyBiz.getMessagePopup()
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<WebMessageAdInfo>() {

                    // Overrides onNext instead of onSafeNext and does not call super.onNext.
                    @Override
                    public void onNext(WebMessageAdInfo messageAdInfo) {
                        if (messageAdInfo != null) {
                            mView.showWebMessageAd(messageAdInfo);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                });

        addSubscribe(disposable);
    }

    public void loadAdPopup() {
        // loadHomeData also fetches the ad popup. This separate call shows only the ad, through
        // showWebAd, and reports failures as a tip.
        Disposable disposable = NearbyBiz.getAdPopup()
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<WebAdInfo>() {
                    @Override
                    public void onSafeNext(WebAdInfo webAdInfo) {
                        if (webAdInfo != null) {
                            mView.showWebAd(webAdInfo);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                });

        addSubscribe(disposable);
    }

}
