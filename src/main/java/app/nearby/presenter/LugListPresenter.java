/*
 * Loads one page of LugModel entries for a city and student filter, then gives the list to
 * LugListView or the error text to showLugError.
 */
package app.nearby.presenter;

import android.util.Log;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.dynamic.LugModel;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.LugListView;

import java.util.List;

public class LugListPresenter extends RxPresenter<LugListView> {
    public LugListPresenter(LugListView view) {
        super(view);
    }

    /**
     * city must be non-null because equals is called on it. The "全国" value is sent as an empty
     * string, and each request passes page with a fixed 40.
     */
    public void loadLugList(int page, String city, String student) {
        if (city.equals("全国"))
            city = "";
        Log.d("wwwdd", "getListData: " + page + "---" + city + "===" + student);
        addSubscribe(NearbyBiz.getLugListFromNet(page, 40, city, student)
                .subscribeWith(new BaseRequestObserver<List<LugModel>>() {
                    @Override
                    public void onSafeNext(List<LugModel> recommendModels) {
                        super.onSafeNext(recommendModels);
                        // A null list gets no view call, while an empty list is still shown.
                        if (recommendModels != null) {
                            mView.showLugList(recommendModels);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showLugError(msg);
                    }
                }));

    }
}
