/*
 * Finds log files in a directory for the FileView, then sends a chosen set as multipart form parts
 * through UserApi.nimLogUpload. The two steps are separate. uploadLogs only lists the directory
 * and hands the plain files to showFiles. uploadLogFiles then takes files, builds at most five
 * parts and calls onFilesCleared on success or onTipMsg on failure.
 */
package app.nearby.presenter;

import com.dalretec.modellib.net.ApiGenerator;
import com.dalretec.modellib.net.api.UserApi;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.FileView;

public class LogUploadPresenter extends RxPresenter<FileView> {

    public void uploadLogs(String path) {
        File logFile = new File(path);
        // Starts as an empty array, so a path that does not exist falls into the error branch
        // below. listFiles returns null when the path is not a directory or cannot be read, and
        // the null check below covers that case.
        File[] logFiles = new File[0];
        if (logFile.exists()) {
            logFiles = logFile.listFiles();
        }
        if (logFiles == null || logFiles.length == 0) {
            mView.onFileError();
        } else {
            List<File> files = new ArrayList<>();
            for (File file : logFiles) {
                // Subdirectories are left out and not searched; only plain files are passed to the
                // view.
                if (!file.isDirectory()) {
                    files.add(file);
                }
            }
            mView.showFiles(files.toArray(new File[1]));
        }

    }

    public void uploadLogFiles(File[] files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        int len = files.length;
        int size = 0;
        // at most five log files per upload
        for (int i = 0; i < len && i < 5; i++) {
            // Part keys are numbered from one. With three files, they are err_log1, err_log2 and
            // err_log3.
            parts.add(createLogPart(String.format("err_log%s", i + 1), files[i].getAbsolutePath()));
            // size ends as the number of parts built, the smaller of len and 5, so the array below
            // has exactly that length. For eight files, size is 5.
            size = i + 1;
        }
        // Subscribed with subscribe rather than subscribeWith, so this request is not passed to
        // addSubscribe.
        ApiGenerator.createApi(UserApi.class).nimLogUpload(parts.toArray(new MultipartBody.Part[size]))
                .subscribe(new BaseRespObserver<BaseResp<VoidObject>>() {
                    @Override
                    public void onSuccess(BaseResp<VoidObject> voidObjectBaseResp) {
                        mView.onFilesCleared();
                    }

                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }
                });
    }

    public final MultipartBody.Part createLogPart(String key, String absolutePath) {
        File file = new File(absolutePath);
        // Each file is sent as application/octet-stream under its own file name, with key as the
        // form field name. OkHttp reads the file content when the request body is written, not at
        // this point.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestBody);
    }
}
