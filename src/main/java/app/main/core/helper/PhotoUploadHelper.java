package app.main.core.helper;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dalretec.modellib.biz.UserBiz;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;

import java.util.List;

import app.util.ToastUtil;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lets a fragment pick one image from the album, uploads it and reports the image URL.
 */
public class PhotoUploadHelper {

    public interface UploadCallback {
        void onUploadSuccess(String url);
    }

    private final Fragment fragment;
    private final boolean crop;
    private UploadCallback uploadCallback;

    public PhotoUploadHelper(Fragment fragment, boolean crop) {
        this.fragment = fragment;
        this.crop = crop;
    }

    public void setUploadCallback(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    /**
     * A fragment with no Activity does nothing. The selection settings are static fields, so they
     * stay in effect for every later picker in the process until changed. The result comes back to
     * the fragment, which must forward it to onActivityResult.
     */
    public void selectPhoto() {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        PictureSelectionConfig.context = activity.getApplicationContext();
        PictureSelectionConfig.maxSelectNum = 1;
        PictureSelectionConfig.enableCrop = crop;
        PictureSelectionConfig.isCompress = true;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, MediaSelectorUtil.REQUEST_CODE);
    }

    /**
     * Only this request code with RESULT_OK is handled; a cancel or another code is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != MediaSelectorUtil.REQUEST_CODE || resultCode != Activity.RESULT_OK) {
            return;
        }
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        // An empty selection uploads nothing and never calls the callback.
        if (medias.isEmpty()) {
            return;
        }
        LocalMedia media = medias.get(0);
        // The compressed file is preferred, then the cropped one, then the original.
        String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
        // Upload runs on the io scheduler; the result comes back on the main thread, so the
        // callback may touch views.
        UserBiz.upload(path).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(String url) {
                        // With no callback set the URL is dropped.
                        if (uploadCallback != null) {
                            uploadCallback.onUploadSuccess(url);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastNoIcon("图片上传失败");
                    }
                });
    }
}
