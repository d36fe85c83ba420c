/*
 * Fetches message-header data on each requestHeadData call and gives its header list to
 * RecentHeaderView. It also gathers user ids from the top list and room ids from every header into
 * one set.
 */
package app.nearby.presenter;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.RecentHeaderInfo;
import com.dalretec.modellib.data.model.RecentTopInfo;
import com.dalretec.modellib.data.model.RecentTopResult;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.RecentHeaderView;

import io.realm.RealmList;

import java.util.TreeSet;

public class RecentHeadPresenter extends RxPresenter<RecentHeaderView> {
    public RecentHeadPresenter(RecentHeaderView view) {
        super(view);
    }

    public void requestHeadData() {
        // Failures only reach super.onError; the view gets no callback.
        addSubscribe(NearbyBiz.getMsgHeader().toFlowable().subscribeWith(new BaseRequestObserver<RecentTopResult>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSafeNext(RecentTopResult recentTopResult) {
                super.onSafeNext(recentTopResult);
                // ids of the top users and of the header rooms
                TreeSet<String> showRoomIds = new TreeSet<>();
                // A null result skips the view entirely.
                if (recentTopResult != null) {
                    RealmList<RecentHeaderInfo> headers = new RealmList<>();

                    RealmList<RecentTopInfo> topList = recentTopResult.realmGet$top_list();
                    if (topList != null) {
                        for (int i = 0; i < recentTopResult.realmGet$top_list().size(); i++) {
                            RecentTopInfo recentTopInfo = recentTopResult.realmGet$top_list().get(i);
                            if (recentTopInfo != null) {
                                showRoomIds.add(recentTopInfo.realmGet$userid());
                            }
                        }
                    }
                    // Null header entries and null or empty room id lists are skipped. The headers
                    // null check is evaluated again on every pass.
                    for (int i = 0; recentTopResult.realmGet$headers() != null && i < recentTopResult.realmGet$headers().size(); i++) {
                        RecentHeaderInfo info = recentTopResult.realmGet$headers().get(i);
                        if (info != null) {
                            if (info.realmGet$roomIdList() != null && !info.realmGet$roomIdList().isEmpty()) {
                                showRoomIds.addAll(info.realmGet$roomIdList());
                            }
                        }
                    }
                    // A null header list is replaced by the new empty RealmList, so the view
                    // always gets a non-null list here.
                    mView.onHeaderListResult(recentTopResult.realmGet$headers() != null ? recentTopResult.realmGet$headers() : headers);
                }
            }
        }));
    }
}
