/*
 * Backs a personal screen by loading the user's extended info, the menu data and the user's own
 * info, and reporting them to MineView. loadMyUserInfo chains into loadUserExt once user info
 * arrives, so one call to it loads both. The menu request stands alone and shows its errors as a
 * toast through ToastUtil.
 */
package app.nearby.presenter;

import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.MineMenuEntity;
import com.dalretec.modellib.data.model.UserExtInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import io.reactivex.disposables.Disposable;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.util.ToastUtil;
import app.rentania.view.MineView;

public class MinePresenter extends RxPresenter<MineView> {

    public MinePresenter(MineView mView) {
        super(mView);
    }

    public void loadUserExt() {
        // Overrides onNext rather than onSafeNext, so each value goes to showUserExt after the
        // base onNext runs. Failures only run the base handling, and the view gets no error
        // callback.
        Disposable disposable = UserBiz.getUserExt()
                .subscribeWith(new BaseRequestObserver<UserExtInfo>() {

                    @Override
                    public void onNext(UserExtInfo userExtInfo) {
                        super.onNext(userExtInfo);
                        mView.showUserExt(userExtInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                });

        addSubscribe(disposable);
    }

    public void loadMineMenu() {
        // This request is not passed to addSubscribe. Its errors go straight to a toast instead of
        // through the view.
        GlobalBiz.getMineMenu().subscribe(new BaseRespObserver<MineMenuEntity>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(MineMenuEntity menuData) {
                mView.showMenu(menuData);
            }
        });
    }

    public void loadMyUserInfo(String uid) {
        // The UserInfo received is not shown here. Receiving it only triggers loadUserExt, which
        // starts its own request registered with addSubscribe.
        Disposable disposable = UserBiz.getMyUserInfo(uid)
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<UserInfo>() {

                    @Override
                    public void onNext(UserInfo userInfo) {
                        super.onNext(userInfo);
                        loadUserExt();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                });
        addSubscribe(disposable);
    }
}
