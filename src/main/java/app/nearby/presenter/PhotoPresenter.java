/*
 * Requests an album photo list and the heard upload through UserBiz for a PhotoView, registering
 * each Disposable with addSubscribe. Neither error handler calls super, so each failure message
 * reaches only its own view callback: managePhotoError or heardError.
 */
package app.nearby.presenter;

import android.util.Log;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.MPhotoList;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import io.reactivex.disposables.Disposable;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.PhotoView;

public class PhotoPresenter extends RxPresenter<PhotoView> {

    public void setPhoto(String uidlist) {
        // uidlist is passed to album_photo as a single string. The size of the returned list's
        // data is logged, and then the whole MPhotoList goes to showPhotoList.
        Disposable disposable = UserBiz.album_photo(uidlist)
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<MPhotoList>() {
                    @Override
                    public void onSafeNext(MPhotoList photoList) {
                        Log.i("删除照片结果", "onSafeNext:======== " + photoList.data.size());
                        mView.showPhotoList(photoList);
                    }

                    @Override
                    public void onError(String msg) {
                        mView.managePhotoError(msg);
                    }
                });

        addSubscribe(disposable);
    }

    public void setHeard(String uid) {
        // The String result of uploadHeard is passed to heardSuccess unchanged, and failures go to
        // heardError.
        Disposable disposable = UserBiz.uploadHeard(uid)
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<String>() {
                    @Override
                    public void onError(String msg) {
                        mView.heardError(msg);
                    }

                    @Override
                    public void onSafeNext(String s) {
                        mView.heardSuccess(s);
                    }
                });

        addSubscribe(disposable);
    }
}
