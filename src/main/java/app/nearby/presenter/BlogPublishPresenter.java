/*
 * Runs the blog publish flow for a TextActionView. publishBlog checks the size of a file, then
 * uploadBlogAndMaybeDelete uploads it through NearbyBiz.blogsUpload. On success it may delete the
 * local copy, and compressImage shrinks the image, which uploadBlog then uploads. The view finally
 * gets the first upload's result together with the image upload's result. Every request is
 * registered with addSubscribe, and uploadBlogForStatus and addDynamic are separate single
 * requests that report through their own view callbacks.
 */
package app.nearby.presenter;

import app.base.AppHolder;
import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.TextActionView;

import com.luck.picture.lib.compress.CompressImgUtil;
import com.luck.picture.lib.compress.CompressInterface;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.FileSizeUtil;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

/**
 * 博文发布
 */
public class BlogPublishPresenter extends RxPresenter<TextActionView> {
    public BlogPublishPresenter(TextActionView view) {
        super(view);
    }

    /**
     * 先上传文件，成功后再压缩并上传图片
     *
     * @param imagePath 待压缩上传的图片
     * @param filePath  先上传的文件
     */
    public void publishBlog(String imagePath, String filePath) {
        //文件较大时，上传成功后删除该文件
        if (FileSizeUtil.getFileOrFilesSize(filePath, 3) < 4) {
            // When getFileOrFilesSize with second argument 3 returns under 4, the file is kept
            // after upload; for example 3.9 lands here, while 4.0 takes the else branch and the
            // file is deleted on success.
            uploadBlogAndMaybeDelete(filePath, imagePath, false);
        } else {
            uploadBlogAndMaybeDelete(filePath, imagePath, true);
        }
    }

    /**
     * 上传博文
     */
    public final void uploadBlog(String imgPath, String fileUrl) {
        // fileUrl is not sent with this request; it is only carried through to showActionText
        // beside this upload's response.
        Flowable<String> flowable = NearbyBiz.blogsUpload(imgPath).toFlowable();
        addSubscribe(flowable.subscribeWith(new BaseRequestObserver<String>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Code 0 is also what uploadBlogAndMaybeDelete reports when the first file upload
                // fails, so the code alone does not tell the two stages apart.
                mView.showActionCode(msg, 0);
            }

            @Override
            public void onSafeNext(String json) {
                super.onSafeNext(json);
                // The first argument is the earlier file upload's result and the second is this
                // image upload's result.
                mView.showActionText(fileUrl, json);
            }
        }));
    }

    /**
     * 博文上传文件，带状态反馈
     */
    public void uploadBlogForStatus(String imgPath, final int status) {
        // The caller's status is passed back unchanged on both success and failure, unlike
        // uploadBlog, which always reports 0 on error.
        Flowable<String> flowable = NearbyBiz.blogsUpload(imgPath).toFlowable();
        addSubscribe(flowable.subscribeWith(new BaseRequestObserver<String>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.showActionCode(msg, status);
            }

            @Override
            public void onSafeNext(String url) {
                super.onSafeNext(url);
                mView.showActionStatus(url, status);
            }
        }));
    }


    /**
     * 动态广场上传
     */
    public void addDynamic(String title, String url, String imgUrl) {
        // The trailing 0 is a fixed argument to dynamicAdd; on success the VoidObject response is
        // discarded and the view only gets onActionCancel.
        Flowable<VoidObject> flowable = NearbyBiz.dynamicAdd(title, url, imgUrl, 0).toFlowable();
        addSubscribe(flowable.subscribeWith(new BaseRequestObserver<VoidObject>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.showActionMessage(msg);
            }

            @Override
            public void onSafeNext(VoidObject data) {
                super.onSafeNext(data);
                mView.onActionCancel();
            }
        }));
    }

    /**
     * 上传文件，成功后按需删除该文件，再压缩并上传图片
     *
     * @param filePath  待上传文件
     * @param imagePath 待压缩上传的图片
     * @param delete    上传成功后是否删除待上传文件
     */
    public void uploadBlogAndMaybeDelete(final String filePath, final String imagePath, final boolean delete) {
        // The json returned by this upload becomes fileUrl for the later image upload; it is not
        // stored anywhere else.
        Flowable<String> flowable = NearbyBiz.blogsUpload(filePath).toFlowable();
        addSubscribe(flowable.subscribeWith(new BaseRequestObserver<String>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.showActionCode(msg, 0);
            }

            @Override
            public void onSafeNext(String json) {
                super.onSafeNext(json);
                // Deletion happens only after a successful upload, so a failed upload leaves the
                // file on disk; the result of delete is ignored, so compression goes ahead even if
                // the file could not be removed.
                if (delete) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        file.delete();
                    }
                }
                // The image step starts only from here, so no image is uploaded when the file
                // upload fails.
                compressImage(imagePath, json);
            }
        }));
    }

    /**
     * 压缩图片，压缩失败时上传原图
     */
    public void compressImage(final String picPath, final String fileUrl) {
        // Both callbacks end in uploadBlog, so the image is uploaded whether or not compression
        // succeeds; both return early if mView is null by then.
        CompressImgUtil.compress(AppHolder.getContext(), picPath, new CompressInterface.CompressListener() {
            @Override
            public void onCompressSuccess(List<LocalMedia> imgs) {
                if (mView == null) {
                    return;
                }
                // Only the first compressed entry is used, matching the single picPath passed in.
                String compressPath = imgs.get(0).getCompressPath();
                uploadBlog(compressPath, fileUrl);
            }

            @Override
            public void onCompressError(List<LocalMedia> imgs, String msg) {
                if (mView == null) {
                    return;
                }
                // Falls back to the original picPath, so a compression failure still uploads the
                // uncompressed image.
                uploadBlog(picPath, fileUrl);
            }
        }).compress();
    }
}
