/*
 * View contract: showVideos gets the loaded list, or null when loading failed.
 */
package app.videolist;

import com.dalretec.modellib.data.model.UserVideoEntity;

import app.base.window.lifecycle.mvp.MvpView;

import java.util.List;

public interface VideoListView extends MvpView {
    void showVideos(List<UserVideoEntity> userVideoEntityList);
}
