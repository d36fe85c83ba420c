/*
 * Loads one page of a user's home videos and passes the list to the view. The user id, page index
 * and page size are passed on as strings, unchanged. The subscription is registered with
 * addSubscribe.
 */
package app.videolist;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.UserVideoEntity;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.base.window.lifecycle.mvp.RxPresenter;

import java.util.List;

public class VideoListPresenter extends RxPresenter<VideoListView> {
    public VideoListPresenter(VideoListView view) {
        super(view);
    }

    public void loadVideoList(String userId, String pageIndex, String pageSize) {
        addSubscribe(NearbyBiz.getHomeVideoList(userId, pageIndex, pageSize).toFlowable()
                .subscribeWith(new BaseRequestObserver<List<UserVideoEntity>>() {
            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                // On failure the view receives null, so showVideos must treat null as the error
                // case.
                mView.showVideos(null);
            }

            @Override
            public void onNext(List<UserVideoEntity> userVideoEntities) {
                super.onNext(userVideoEntities);
                mView.showVideos(userVideoEntities);
            }
        }));


    }
}
