/*
 * Groups app-wide server calls and file downloads. init fetches the InitConfig and stores it
 * through DbCacheManager. getInitConfig returns the stored config when there is one and otherwise
 * falls back to init. Other calls send signed device info and fetch upgrade data and the mine page
 * menu. downloadAnim streams a file through its own OkHttp client and reports through
 * DownloadAnimCallBack. downloadFile uses the API client and writes the body through writeFile on
 * an IO thread.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Upgrade;
import com.dalretec.modellib.data.model.MineMenuEntity;
import com.dalretec.modellib.net.ApiGenerator;
import com.dalretec.modellib.net.BackendUrlInterceptor;
import com.dalretec.modellib.net.api.GlobalApi;
import com.dalretec.modellib.net.resp.RespTransformer;
import com.dalretec.modellib.net.resp.VoidObject;
import com.dalretec.modellib.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 全局相关功能的操作
 *
 */
public class GlobalBiz {

    /**
     * 初始化
     *
     * @return 返回可转化为初始化配置的对象
     */
    public static Single<InitConfig> init() {
        return ApiGenerator.createApi(GlobalApi.class)
                .init()
                .compose(RespTransformer.<InitConfig>newInstance(InitConfig.class))
                .doOnSuccess(new Consumer<InitConfig>() {
                    @Override
                    public void accept(InitConfig appConfig) throws Exception {
                        // Stored so that later getInitConfig calls can answer without a request.
                        DbCacheManager.getInstance().setInitConfig(appConfig);
                    }
                });
    }

    /**
     * 初始化设备信息
     *
     * @return 返回可转化为一个空的通用对象
     */
    public static Single<VoidObject> deviceInfoInit() {
        // The signature is computed from the key "device" and the same device info string, and
        // both are sent.
        String devInfoInit = CommonUtils.genDeviceInfoV2();
        String sign = CommonUtils.genReqParamSign("device", devInfoInit);
        return ApiGenerator.createApi(GlobalApi.class)
                .deviceInfoInit(devInfoInit, sign)
                .compose(RespTransformer.<VoidObject>newInstance(VoidObject.class));
    }

    /**
     * 获取应用的初始设置
     *
     * @return 返回可转化为初始设置的对象
     */
    public static Single<InitConfig> getInitConfig() {
        // A stored config is returned as is; once one exists, only a direct init call fetches a
        // newer one.
        InitConfig initConfig = DbCacheManager.getInstance().getInitConfig();
        if (initConfig != null) {
            return Single.just(initConfig);
        }
        return init();
    }

    /**
     * 获取升级信息
     *
     * @return 返回可转化为已初始化的可升级信息的对象
     */
    public static io.reactivex.Single<InitConfig_Upgrade> upgradeInfo() {
        return ApiGenerator.createApi(GlobalApi.class).upgradeInfo()
                .compose(RespTransformer.<InitConfig_Upgrade>newInstance(InitConfig_Upgrade.class));
    }

    /**
     * 获取我的页面数据
     *
     * @return 返回可转化为成功获取我的页面数据的对象
     */
    public static Single<MineMenuEntity> getMineMenu() {
        return ApiGenerator.createApi(GlobalApi.class).getMineMenu()
                .compose(RespTransformer.<MineMenuEntity>newInstance(MineMenuEntity.class));
    }

    /**
     * Result callback for downloadAnim; OkHttp calls it from its own worker thread, not the main
     * thread.
     */
    public interface DownloadAnimCallBack {

        void onSuccess();

        void onFailure();
    }

    /**
     * 下载动画（使用oktthp、不需要进度）
     */
    public static void downloadAnim(String targetUrl, String destFileDir, DownloadAnimCallBack callBack) {
        // Builds a new client for each call with BackendUrlInterceptor added; the request is
        // enqueued, so the method returns before the download runs.
        final Call call = new OkHttpClient.Builder().addInterceptor(new BackendUrlInterceptor()).build().newCall(new Request.Builder().url(targetUrl).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack != null) {
                    callBack.onFailure();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                // A 1024 * 128 = 131072 byte buffer for copying the body.
                byte[] buf = new byte[1024 * 128];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // A non-success status or a missing body counts as failure; returning here
                    // still runs the finally block.
                    if (!response.isSuccessful() || response.body() == null) {
                        if (callBack != null) {
                            callBack.onFailure();
                        }
                        return;
                    }
                    is = response.body().byteStream();
                    // destFileDir is used as the full path of the file itself; an existing file is
                    // deleted and then recreated.
                    File file = new File(destFileDir);
                    if (file.exists()) {
                        file.delete();
                    }
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                } catch (Exception e) {
                    if (callBack != null) {
                        callBack.onFailure();
                    }
                    e.printStackTrace();
                } finally {
                    // Both streams are closed here on every path; an error while closing is only
                    // printed.
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 下载文件
     *
     * @param targetUrl   文件 url
     * @param destFileDir 文件保存地址
     * @return 返回可处理 ResponseBody 的对象
     */
    public static Flowable<ResponseBody> downloadFile(String targetUrl, final String destFileDir) {
        // Each body is written to disk inside doOnNext on the IO thread, so subscribers on the
        // main thread receive a body whose stream writeFile has already read and closed.
        return ApiGenerator.createApi(GlobalApi.class).downloadFile(targetUrl)
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        writeFile(responseBody.byteStream(), destFileDir);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 将获取到的数据流写入磁盘中
     *
     * @param input       数据流
     * @param destFileDir 保存地址
     */
    public static void writeFile(InputStream input, String destFileDir) {
        // destFileDir is the full file path; any existing file is deleted before writing.
        File file = new File(destFileDir);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream output = new FileOutputStream(file);
            // The copy uses a 2048 byte buffer.
            byte[] buffer = new byte[2048];
            int len = 0;
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            output.flush();
            input.close();
            output.close();
        } catch (Exception e) {
            // On error the partial file is deleted and the error rethrown unchecked; inside
            // downloadFile's doOnNext this reaches subscribers as onError.
            e.printStackTrace();
            file.delete();
            throw new RuntimeException(e);
        }
    }
}
