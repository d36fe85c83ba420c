/*
 * Wraps the call-related endpoints of VideoApi as RxJava Singles: each method builds an API proxy
 * through ApiGenerator, calls one endpoint and composes RespTransformer with the expected result
 * class. Several calls first compute a request signature with CommonUtils from chosen key/value
 * pairs. Screenshot uploads run in two stages: a file path or Bitmap is written to a fixed JPEG in
 * the external cache and XORed in place with XorCipher. Those bytes are signed, then handed to the
 * multipart stream overloads, which choose the form slot that carries the channel id. The methods
 * share no state besides that cache folder and its fixed file names.
 */
package com.dalretec.modellib.biz;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dalretec.modellib.data.model.AvCallEndResult;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ApiGenerator;
import com.dalretec.modellib.net.api.VideoApi;
import com.dalretec.modellib.net.resp.RespTransformer;
import com.dalretec.modellib.net.resp.VoidObject;
import com.dalretec.modellib.util.CommonUtils;

import app.base.AppHolder;
import app.util.XorCipher;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 视频通话相关业务处理等
 *
 */
public class VideoBiz {

    /**
     * 获取通话 token
     */

    public static Single<Map> getCallToken(String channel) {
        // Returns an untyped Map, so callers read the token fields by key.
        return ApiGenerator.createApi(VideoApi.class)
                .getCallToken(channel).compose(RespTransformer.newInstance(Map.class));
    }

    /**
     * 加入语音通话
     */
    public static Single<JoinInfo> audiojoin(String channel) {
        return ApiGenerator.createApi(VideoApi.class)
                .audiojoin(channel).compose(RespTransformer.newInstance(JoinInfo.class));
    }

    /**
     * 加入视频通话
     */
    public static Single<JoinInfo> join(String channel) {
        // Same shape as audiojoin but calls the join endpoint; both yield JoinInfo.
        return ApiGenerator.createApi(VideoApi.class)
                .join(channel).compose(RespTransformer.newInstance(JoinInfo.class));
    }

    /**
     * 发起通话会话
     */
    public static Single<JoinInfo> session(String callerUserId, String calledUserId,
                                           String channel,String cid) {
        // Only caller_userid, channelid and called_userid enter the signature; cid is sent but is
        // not part of it.
        String paramSign = CommonUtils.genReqParamSign("caller_userid", callerUserId,
                "channelid", channel,
                "called_userid", calledUserId);

        return ApiGenerator.createApi(VideoApi.class)
                .session(callerUserId, calledUserId, channel,cid,paramSign)
                .compose(RespTransformer.newInstance(JoinInfo.class));
    }

    /**
     * 结束视频通话
     */
    public static Single<AvCallEndResult> sessionEnd(String calledUserId, String userId,
                                                String channel,String cid , String status) {
        // Unlike session, no signature is computed here, and status is passed through as given.
        return ApiGenerator.createApi(VideoApi.class)
                .sessionEnd(calledUserId, userId, channel,cid, status)
                .compose(RespTransformer.newInstance(AvCallEndResult.class));
    }

    /**
     * 服务器查询用户通话确认
     */
    public static Single<JoinInfo> sessionVerify(String callerUserId, String calledUserId,
                                                 String channel, String cid) {
        // Signs the same three pairs as session, again leaving cid unsigned.
        String paramSign = CommonUtils.genReqParamSign("caller_userid", callerUserId,
                "channelid", channel,
                "called_userid", calledUserId);

        return ApiGenerator.createApi(VideoApi.class)
                .sessionVerify(callerUserId, calledUserId, channel, cid, paramSign)
                .compose(RespTransformer.newInstance(JoinInfo.class));
    }

    /**
     * 上传截屏
     */
    public static Single<VoidObject> stream(String url, String filePath,
                                            String channelId) {
        // Delegates with type 0, which the int-type upload overload maps to sending channelId in
        // the third form slot.
        return stream(url, filePath, channelId,0);
    }

    /**
     * String constants for the status argument of cdr.
     */
    public interface CdrStatus {
        String SUCCESS = "success";
        String REJECT = "reject";
        String TIMEOUT = "timeout";
        String CALLER_HANGUP = "caller_hangup";
    }

    /**
     * cdr 记录视频通话情况接口
     *
     * @param status 取值：success(接通)、reject(拒绝)、timeout(超时)、caller_hangup(主叫挂断)
     */
    public static Single<VoidObject> cdr(String called_userid, String caller_userid,
                                         String channelid, String status, String start_time, String end_time,
                                         String duration) {
        // The signature covers called_userid, channelid and status; caller_userid and the time
        // fields are sent unsigned.
        String paramSign = CommonUtils.genReqParamSign("called_userid", called_userid,
                "channelid", channelid,
                "status", status);

        // null fills the argument between duration and the signature.
        return ApiGenerator.createApi(VideoApi.class)
                .cdr(called_userid, caller_userid, channelid, status, start_time, end_time, duration, null, paramSign)
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 上传截屏
     * */
    public static Single<VoidObject> stream(String url, String filePath,
                                            String channelId,int type) {
        // These checks run at call time, before anyone subscribes; an empty path or a missing file
        // yields an error Single with no message instead of throwing.
        if (TextUtils.isEmpty(filePath)) return Single.error(new Throwable());
        final File srcFile = new File(filePath);
        if (!srcFile.exists()) return Single.error(new Throwable());
        // The cache folder is created eagerly as well, so merely building the Single touches
        // storage.
        File folder = new File(AppHolder.getApplication().getExternalCacheDir(), "/image");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Every call of this overload uses the same file name, and any leftover copy from an
        // earlier call is removed now, not at subscription.
        final File finalDstFile = new File(folder, "shotScreenPath.jpg");
        if (finalDstFile.exists()) finalDstFile.delete();


        // Any exception thrown inside subscribe is delivered to the subscriber as onError by
        // Single.create.
        return Single.create(new SingleOnSubscribe<byte[]>() {
            @Override
            public void subscribe(SingleEmitter<byte[]> e) throws Exception {


                // The first pass decodes only the bounds, so the source size is known without
                // allocating pixels.
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(srcFile.getPath(), opts);

                int outWidth = opts.outWidth;
                int outHeight = opts.outHeight;
                int thWidth = 320; // 压缩后的宽度

                // Keeps the aspect ratio at a fixed width of 320: a 1280x720 shot gives 320 / 1280
                // * 720 = 180, and the cast to int below truncates any fraction.
                float desHeight = thWidth * 1.0f / outWidth  * outHeight;

                // The same options object is reused for the full decode; no inSampleSize is set,
                // so the whole image is decoded before scaling.
                opts.inJustDecodeBounds = false;

                Bitmap bm = BitmapFactory.decodeFile(srcFile.getPath(), opts);
                // filter is false, so scaling samples pixels without bilinear filtering.
                bm = Bitmap.createScaledBitmap(bm, thWidth, (int) desHeight, false);
                FileOutputStream fos = new FileOutputStream(finalDstFile);
                // Quality 100 writes the JPEG at maximum quality; the scaled bitmap is recycled
                // once it is on disk.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                bm.recycle();


                String key = "YOUR_STREAM_KEY";
                // 读取源文件到二进制流
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // XOR 加密/解密文件内容
                FileInputStream fis = new FileInputStream(finalDstFile);
                // The compressed JPEG is read back fully into memory in 2048-byte chunks.
                byte[] b = new byte[2048];
                int read = -1;
                while (-1 != (read = fis.read(b))) {
                    baos.write(b, 0, read);
                }
                fis.close();
                byte[] plainData = baos.toByteArray();
                baos.close();

                // 加密
                byte[] cipherData = XorCipher.xorBytes(plainData, key);
                // The XORed bytes overwrite the same file, so the file that is uploaded and the
                // bytes used for the signature are identical.
                ByteArrayInputStream bais = new ByteArrayInputStream(cipherData);
                // 写到临时文件
                FileOutputStream fos1 = new FileOutputStream(finalDstFile);
                while (-1 != (read = bais.read(b))) {
                    fos1.write(b, 0, read);
                }
                bais.close();
                fos1.close();

                // Emits the XORed bytes, not the plain JPEG, to the next stage.
                e.onSuccess(cipherData);
            }
        }).flatMap(new Function<byte[], SingleSource<VoidObject>>() {
            @Override
            public SingleSource<VoidObject> apply(byte[] bytes) throws Exception {
                // Signs the XORed payload together with the channel id.
                String paramSign = CommonUtils.genStreamReqParamSign(bytes, channelId);
                // Routes to the int-type upload overload; the temp file is deleted only after a
                // successful response, so after an error it stays until the next call of this
                // overload removes it.
                return VideoBiz.stream(url, finalDstFile,channelId,paramSign,type)
                        .doOnSuccess(new Consumer<VoidObject>() {
                            @Override
                            public void accept(VoidObject voidObject) throws Exception {
                                if (finalDstFile.exists()) finalDstFile.delete();
                            }
                        });
            }
        });
    }

    /**
     * Adds the cid pair with verifyCid to the signature and sends verifyCid as an extra argument,
     * while cid itself is still sent unsigned.
     */
    public static Single<JoinInfo> sessionVerify(String callerUserId, String calledUserId,
                                                 String channel, String cid, String verifyCid) {
        String paramSign = CommonUtils.genReqParamSign("caller_userid", callerUserId,
                "channelid", channel,
                "called_userid", calledUserId,
                "cid",verifyCid);

        return ApiGenerator.createApi(VideoApi.class)
                .sessionVerify(callerUserId, calledUserId, channel, cid, paramSign, verifyCid)
                .compose(RespTransformer.newInstance(JoinInfo.class));
    }

    /**
     * 上传截屏
     * */
    public static Single<VoidObject> stream(String url, Bitmap imgBit,
                                            String channelId,int type) {
        // A null bitmap yields an error Single; unlike the file-path overload, the bitmap is
        // compressed at its own size with no scaling.
        if (imgBit == null) return Single.error(new Throwable());
        File folder = new File(AppHolder.getApplication().getExternalCacheDir(), "/image");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Uses a different fixed name from the file-path overload, so the two variants do not
        // delete each other's files.
        final File finalDstFile = new File(folder, "shotScreen.jpg");

        if (finalDstFile.exists()) finalDstFile.delete();
        return Single.create(new SingleOnSubscribe<byte[]>() {
            @Override
            public void subscribe(SingleEmitter<byte[]> e) throws Exception {

                // The bitmap is only read here, at subscription, so the caller must keep it valid
                // until the Single completes.
                FileOutputStream fos = new FileOutputStream(finalDstFile);
                imgBit.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                String key = "YOUR_STREAM_KEY";
                // 读取源文件到二进制流
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // XOR 加密/解密文件内容
                FileInputStream fis = new FileInputStream(finalDstFile);
                byte[] b = new byte[2048];
                int read = -1;
                while (-1 != (read = fis.read(b))) {
                    baos.write(b, 0, read);
                }
                fis.close();
                byte[] plainData = baos.toByteArray();
                baos.close();

                // 加密
                byte[] cipherData = XorCipher.xorBytes(plainData, key);
                // Same read, XOR and overwrite sequence as the file-path overload, so the
                // signature again matches the uploaded file.
                ByteArrayInputStream bais = new ByteArrayInputStream(cipherData);
                // 写到临时文件
                FileOutputStream fos1 = new FileOutputStream(finalDstFile);
                while (-1 != (read = bais.read(b))) {
                    fos1.write(b, 0, read);
                }
                bais.close();
                fos1.close();

                e.onSuccess(cipherData);
            }
        }).flatMap(new Function<byte[], SingleSource<VoidObject>>() {
            @Override
            public SingleSource<VoidObject> apply(byte[] bytes) throws Exception {
                String paramSign = CommonUtils.genStreamReqParamSign(bytes, channelId);
                // Same cleanup rule: the temp file is removed only when the upload succeeds.
                return VideoBiz.stream(url, finalDstFile,channelId,paramSign,type)
                        .doOnSuccess(new Consumer<VoidObject>() {
                            @Override
                            public void accept(VoidObject voidObject) throws Exception {
                                if (finalDstFile.exists()) finalDstFile.delete();
                            }
                        });
            }
        });
    }


    /**
     *  上传截屏
     * */
    public static Single<VoidObject> stream(String url, File file,
                                            String channelId,String sign,boolean isClub) {
        // Sent as raw octet-stream whatever the content, under the form field stream with the
        // file's own name.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("stream", file.getName(), requestFile);
        // isClub true puts channelId in the fifth argument, like the int overload with a type
        // other than 0 or 1; false puts it in the third, like type 0.
        if (isClub){
            return ApiGenerator.createApi(VideoApi.class)
                    .stream(url, body,
                            null,
                            null, RequestBody.create(MultipartBody.FORM, channelId), RequestBody.create(MultipartBody.FORM, sign))
                    .compose(RespTransformer.newInstance(VoidObject.class));
        }
        return ApiGenerator.createApi(VideoApi.class)
                .stream(url, body,
                        RequestBody.create(MultipartBody.FORM, channelId),
                        null, null, RequestBody.create(MultipartBody.FORM, sign))
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

    /**
     * 上传截屏
     * */
    public static Single<VoidObject> stream(String url, File file,String channelId,String sign,int type) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("stream", file.getName(), requestFile);
        // type picks which of three channel-id slots is filled: 0 the third argument, 1 the
        // fourth, any other value the fifth; the other two get null, and sign is always the last
        // argument.
        if (type == 0){
            return ApiGenerator.createApi(VideoApi.class)
                    .stream(url, body,
                            RequestBody.create(MultipartBody.FORM, channelId),
                            null, null, RequestBody.create(MultipartBody.FORM, sign))
                    .compose(RespTransformer.newInstance(VoidObject.class));
        }else if (type == 1){
            return ApiGenerator.createApi(VideoApi.class)
                    .stream(url, body,
                            null,
                            RequestBody.create(MultipartBody.FORM, channelId),
                            null, RequestBody.create(MultipartBody.FORM, sign))
                    .compose(RespTransformer.newInstance(VoidObject.class));
        }else {
            return ApiGenerator.createApi(VideoApi.class)
                    .stream(url, body,
                            null,
                            null, RequestBody.create(MultipartBody.FORM, channelId), RequestBody.create(MultipartBody.FORM, sign))
                    .compose(RespTransformer.newInstance(VoidObject.class));
        }
    }

    /**
     * 视频身份验证
     * */
    public static Single<VoidObject> videoverify(File file) {
        // Uploaded under the form field image instead of stream, with no signature.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        return ApiGenerator.createApi(VideoApi.class)
                .videoverify(body)
                .compose(RespTransformer.newInstance(VoidObject.class))
                .doOnSuccess(new Consumer<VoidObject>() {
                    @Override
                    public void accept(VoidObject voidObject) throws Exception {
                        // After the server accepts, the cached user record is changed locally:
                        // videoVerified is set to 2 and videoVerifyTip to 0, then it is saved
                        // back; with no cached user nothing is changed.
                        UserInfo userInfo = UserBiz.getUserInfo();

                        if (userInfo != null) {
                            userInfo.realmSet$videoVerified(2);
                            userInfo.realmSet$videoVerifyTip(0);
                            UserBiz.setUserInfo(userInfo);
                        }
                    }
                });
    }


    /**
     * 上传俱乐部截屏
     * */
    public static Single<VoidObject> streamClub(String url, File file,String channelId,String sign) {
        // Behaves like the int overload with a type other than 0 or 1: channelId goes in the fifth
        // slot and the third and fourth are null.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("stream", file.getName(), requestFile);

        return ApiGenerator.createApi(VideoApi.class)
                .stream(url, body,
                        null, null,
                        RequestBody.create(MultipartBody.FORM, channelId),
                        RequestBody.create(MultipartBody.FORM, sign))
                .compose(RespTransformer.newInstance(VoidObject.class));
    }

}
