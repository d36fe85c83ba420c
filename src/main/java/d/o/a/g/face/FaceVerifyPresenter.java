/*
 * Drives a face-verification round trip with the WbCloudFaceVerifySdk. requestFaceSign fetches
 * signing parameters from the server and hands them to startFaceVerify, which logs into the SDK
 * and then runs the capture. A finished capture leads to loadSignResult, which fetches a base64
 * face image, and saveFaceImage writes it to the cache directory before an upload path is chosen.
 * The useUserCard flag, set by createWithUserCard, routes the image to the card-info submission;
 * otherwise outcomes are reported to a RealVerifyAct or MainActivity host. context is expected to
 * be an Activity, because the upload methods and submitUserCard cast it, and setLoadingDialog must
 * run before any request starts.
 */
package d.o.a.g.face;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.face.RealVerifyAct;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.FaceSignInfo;
import com.dalretec.modellib.data.model.FaceSignResult;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import app.util.ToastUtil;

import app.deeplink.UriRouter;

import app.loading.LoadingDialog2;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * 腾讯云人脸核身流程封装
 */

public class FaceVerifyPresenter {
    /**
     * Host screen: it is cast to Activity for UI-thread posting and URI routing, and type-tested
     * to decide which result handler is called.
     */
    public Context context;

    /**
     * SDK credentials and order parameters. init presets the license and app id, and
     * requestFaceSign replaces all of these with values returned by the server.
     */
    public String license = "";
    public String userId = "";
    public String wbAppId = "";
    public String orderNo = "";
    public String sign = "";
    public String nonceStr = "";
    public String version = "1.0.0";
    public String cardUserId;
    public String cardToken;
    /**
     * When true, failures end in a toast and skip the host handlers, and a saved face image goes
     * to uploadFaceImage and then submitUserCard instead of to the verify or login uploads.
     */
    public boolean useUserCard = false;

    public String faceId = "";
    public String resSign;
    /**
     * Shared by every request and callback below, none of which checks it for null, so it must be
     * set first.
     */
    public LoadingDialog2 loadingDialog;

    /**
     * Only presets values; requestFaceSign overwrites these and the other SDK parameters, so init
     * alone does not make the presenter ready to verify.
     */
    public void init() {
        license = "YOUR_FACE_SDK_LICENSE";
        wbAppId = "YOUR_WB_APP_ID";

        orderNo = "";
        //随机串
        nonceStr = "";

    }

    /**
     * Uploads the saved image with type "3", deletes the local file on success and passes the
     * server's returned string to submitUserCard. It is called from saveFaceImage's worker thread,
     * which is why showing the dialog is posted to the UI thread.
     */
    public final void uploadFaceImage(final String imagePath) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.show();
            }
        });

        NearbyBiz.uploadFaceImg(imagePath,"3").subscribe(new BaseRespObserver<String>() {
            @Override
            public void onSuccess(String res) {
                loadingDialog.dismiss();
                File file = new File(imagePath);
                if (file.exists()) {
                    file.delete();
                }
                submitUserCard(res);
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                // Without the card flag an upload error only closes the dialog and gives no other
                // feedback.
                if(useUserCard){
                    ToastUtil.showToastNoIcon("认证失败,请重试");
                }
            }
        });
    }

    /**
     * Uploads with type "1", then feeds the returned string to loginCompareVerify. zip waits for
     * that check and emits an empty string, so success means both calls succeeded and res carries
     * no data.
     */
    public final void uploadFaceForLogin(final String imagePath){
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.show();
            }
        });

        NearbyBiz.uploadFaceImg(imagePath,"1").flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {
                //人脸登录验证
                return Single.zip(NearbyBiz.loginCompareVerify(s), Single.just(s), new BiFunction<Object, String, String>() {
                    @Override
                    public String apply(Object o, String s) throws Exception {
                        return "";
                    }
                });
            }
        }).subscribe(new BaseRespObserver<String>() {
            @Override
            public void onSuccess(String res) {
                loadingDialog.dismiss();
                // Only a MainActivity host hears of success; a RealVerifyAct host is told only on
                // failure.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).handleAuthResult(true);
                }
                // The cached file is deleted only on success; a failed upload leaves face.jpg in
                // place until the next save overwrites it.
                File file = new File(imagePath);
                if (file.exists()) {
                    file.delete();
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                if (context instanceof RealVerifyAct) {
                    ((RealVerifyAct) context).handleVerifyResult(false);
                }
                if (context instanceof MainActivity) {
                    ((MainActivity) context).handleAuthResult(false);
                }
            }
        });
    }

    public void setLoadingDialog(LoadingDialog2 dialog) {
        this.loadingDialog = dialog;
    }

    /**
     * Plain factory. init does not touch context, so the order of these two steps does not matter.
     */
    public static FaceVerifyPresenter create(Context context) {
        FaceVerifyPresenter presenter = new FaceVerifyPresenter();
        presenter.init();
        presenter.context = context;
        return presenter;
    }

    /**
     * Sends the card user id and token with the uploaded image reference. When the reply map has a
     * "url" key, that URI is dispatched through UriRouter from the host activity; a reply without
     * it ends the flow with no further action.
     */
    public void submitUserCard(String path) {
        UserBiz.upUserCardInfo(cardUserId, cardToken, path).subscribe(new BaseRespObserver<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> res) {
                if (res != null && res.containsKey("url")) {
                    UriRouter.handleUri((Activity) context, res.get("url"));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon(msg);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Same as create, plus the card credentials and the flag that send the saved image to
     * uploadFaceImage and submitUserCard.
     */
    public static FaceVerifyPresenter createWithUserCard(Context context, String userId, String userToken) {
        FaceVerifyPresenter presenter = new FaceVerifyPresenter();
        presenter.init();
        presenter.context = context;
        presenter.cardUserId = userId;
        presenter.cardToken = userToken;
        presenter.useUserCard = true;
        return presenter;
    }

    /**
     * Uploads with an empty type string and reports success or failure to a RealVerifyAct host; a
     * MainActivity host hears only of failure.
     */
    public final void uploadFaceToVerify(final String imagePath, final boolean isLogin) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.show();
            }
        });

        NearbyBiz.uploadFaceImg(imagePath,"").subscribe(new BaseRespObserver<String>() {
            @Override
            public void onSuccess(String res) {
                loadingDialog.dismiss();
                File file = new File(imagePath);
                if (file.exists()) {
                    file.delete();
                }
                if (context instanceof RealVerifyAct) {
                    ((RealVerifyAct) context).handleVerifyResult(true);
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                if (context instanceof RealVerifyAct) {
                    ((RealVerifyAct) context).handleVerifyResult(false);
                }
                if (context instanceof MainActivity) {
                    ((MainActivity) context).handleAuthResult(false);
                }
            }
        });
    }

    /**
     * Expects the Bundle built by requestFaceSign, which holds inputData plus UI options. The SDK
     * must log in before startWbFaceVerifySdk can run, so the capture starts only from
     * onLoginSuccess.
     */
    public void startFaceVerify(Bundle result) {

        WbCloudFaceVerifySdk.getInstance().initSdk(context, result, new WbCloudFaceVerifyLoginListener() {

            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context, new WbCloudFaceVerifyResultListener() {

                    @SuppressLint("CheckResult")
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // Any non-null result moves on to fetching the image from the server; only
                        // a null result counts as failure here.
                        if (result != null) {
                            loadSignResult();
                        } else {
                            // In card mode a failure stops at a toast, and the host activities are
                            // not told.
                            if (useUserCard) {
                                ToastUtil.showToastNoIcon("认证失败,请重试");
                                return;
                            }
                            if (context instanceof RealVerifyAct) {
                                ((RealVerifyAct) context).handleVerifyResult(false);
                            }
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).handleAuthResult(false);
                            }
                        }

                    }
                });

            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                if (useUserCard) {
                    ToastUtil.showToastNoIcon("认证失败,请重试");
                    return;
                }
                if (context instanceof RealVerifyAct) {
                    ((RealVerifyAct) context).handleVerifyResult(false);
                }
                if (context instanceof MainActivity) {
                    ((MainActivity) context).handleAuthResult(false);
                }
            }
        });
    }

    /**
     * Fetches the server's copy of the verified face and copies its img field into a Bundle; the
     * request runs on an io thread and the reply is handled on the main thread. An empty img is
     * reported as failure. Otherwise the image goes to saveFaceImage with isLogin false, so this
     * path never reaches uploadFaceForLogin.
     */
    public final void loadSignResult() {
        NearbyBiz.faceGetSignReslt().map(new Function<FaceSignResult, Bundle>() {
            @Override
            public Bundle apply(FaceSignResult s) throws Exception {
                Bundle b = new Bundle();
                b.putString("img", s.img);
                return b;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespObserver<Bundle>() {
                    @Override
                    public void onSuccess(Bundle bundle) {
                        loadingDialog.dismiss();
                        String sign = bundle.getString("img");
                        if (TextUtils.isEmpty(sign)) {
                            if (context instanceof RealVerifyAct) {
                                ((RealVerifyAct) context).handleVerifyResult(false);
                            }
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).handleAuthResult(false);
                            }
                        } else {
                            // Here sign holds the base64 img string, not the SDK sign field.
                            saveFaceImage(sign,false);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToastRes(2131756100);
                        loadingDialog.dismiss();

                    }
                });
    }

    /**
     * Decodes the base64 string to a Bitmap and writes it as a quality-100 JPEG to face.jpg in the
     * cache directory, overwriting any earlier file. The path then goes to the upload picked by
     * useUserCard and isLogin. The work runs on a new thread to keep decoding and disk writes off
     * the caller's thread. Any exception, such as the one raised when undecodable bytes give a
     * null Bitmap, is only printed, and the loading dialog and host are left untouched.
     */
    public void saveFaceImage(final String sign, final boolean isLogin) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //将base64字符解码保存图片
                    byte[] decodedString = Base64.decode(sign, Base64.DEFAULT);
                    final Bitmap sign_bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                    File appDir = context.getCacheDir();
                    if (!appDir.exists()) {
                        appDir.mkdirs();
                    }
                    String fileName = "face.jpg";
                    File file = new File(appDir, fileName);
                    FileOutputStream out = new FileOutputStream(file);
                    sign_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    if (useUserCard) {
                        uploadFaceImage(file.getPath());
                    } else {
                        if (isLogin) {
                            uploadFaceForLogin(file.getPath());
                        } else {
                            uploadFaceToVerify(file.getPath(), false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * 获取人脸核身签名并启动核身流程
     *
     * @param userData
     */
    public void requestFaceSign(String userData) {
        // Entry point of the flow. The dialog is dismissed in onSuccess once the map step,
        // including the startFaceVerify call inside it, has returned.
        loadingDialog.show();
        NearbyBiz.faceGetSign(userData).map(new Function<FaceSignInfo, Bundle>() {
            @Override
            public Bundle apply(FaceSignInfo s) throws Exception {
                // This mapping runs on the io thread. It records the server parameters on the
                // presenter and also calls startFaceVerify from that thread.
                orderNo = s.getResult().getOrderNo();
                wbAppId = (s.getWbappid());
                version = (s.getVersion());
                nonceStr = (s.getNonceStr());
                userId = (s.getUserId());
                sign = (s.getSign());
                license = (s.getLicense());
                resSign = s.getRes_sign();
                faceId = s.getResult().getFaceId();
                Bundle data = new Bundle();
                // InputData carries the fields in constructor order with GRADE mode. playVoice is
                // on only when is_voice equals "1", and the comparison is made against the ID
                // card.
                data.putSerializable("inputData",
                        new WbCloudFaceVerifySdk.InputData(faceId, orderNo, wbAppId, version, nonceStr,
                                userId, sign, FaceVerifyStatus.Mode.GRADE, license));
                data.putString("colorMode", "white");
                data.putBoolean("videoUpload", false);
                data.putBoolean("playVoice", "1".equals(s.getIs_voice()));
                data.putString("compareType", "idCard");
                data.putBoolean("isEnableLog", true);
                startFaceVerify(data);
                return data;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespObserver<Bundle>() {
                    @Override
                    public void onSuccess(Bundle bundle) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        // Failing to obtain the sign shows a toast from a string resource and
                        // leaves the host activities un-notified.
                        ToastUtil.showToastRes(2131756100);
                        loadingDialog.dismiss();

                    }
                });
    }
}
