/*
 * Fetches upgrade information from GlobalBiz and gives it to an UpgradeView, showing any error as
 * a tip. checkUpgrade is the only entry point, and each call makes a new request.
 */
package app.nearby.presenter;

import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.data.model.InitConfig_Upgrade;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.UpgradeView;

public class UpgradePresenter extends RxPresenter<UpgradeView> {

    public UpgradePresenter(UpgradeView mView) {
        super(mView);
    }

    public void checkUpgrade() {
        // The data reaches showUpgradeInfo without any check in this presenter, so the view sees
        // every successful response.
        addSubscribe(
                GlobalBiz.upgradeInfo()
                        .toFlowable()
                        .subscribeWith(
                                new BaseRequestObserver<InitConfig_Upgrade>() {
                                    @Override
                                    public void onSafeNext(InitConfig_Upgrade data) {
                                        super.onSafeNext(data);
                                        mView.showUpgradeInfo(data);
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        super.onError(errorMsg);
                                        mView.onTipMsg(errorMsg);
                                    }
                                }));
    }
}
