package com.ixdazo.niu.thirdparty.wx;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dalretec.modellib.data.model.WXAccessTokenInfo;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.ApiGenerator;
import com.dalretec.modellib.net.api.GlobalApi;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.util.ToastUtil;

/**
 * WeChat actions. Without a "shareInfo" extra it is the WeChat login: SendAuth, then the access
 * token and the user info from api.weixin.qq.com, returned to the caller as "userInfo". With a
 * "shareInfo" it shares that web page to a chat or the timeline.
 */
public class WXActionActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public static final String DEFAULT_APP_ID = "YOUR_WX_APP_ID";
    public static final String APP_SECRET = "YOUR_WX_APP_SECRET";

    public IWXAPI api;
    public String appId;
    public ShareInfo shareInfo;
    public int action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or empty "appId" extra falls back to DEFAULT_APP_ID; the same id is used for
        // the SDK and for the token request.
        appId = getIntent().getStringExtra("appId");
        if (TextUtils.isEmpty(appId)) {
            appId = DEFAULT_APP_ID;
        }
        shareInfo = (ShareInfo) getIntent().getSerializableExtra("shareInfo");
        action = getIntent().getIntExtra("action", 0);
        api = WXAPIFactory.createWXAPI(this, appId, true);
        api.registerApp(appId);
        // When the activity is started by a WeChat callback, the SDK passes it to onReq or onResp
        // and no new request is sent.
        if (api.handleIntent(getIntent(), this)) {
            return;
        }
        // The install check only applies to new requests, after callbacks have been handled.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToastNoIcon("您还未安装微信客户端");
            finish();
            return;
        }
        if (shareInfo != null) {
            share();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // state is set to the current time in milliseconds.
            req.state = String.valueOf(System.currentTimeMillis());
            api.sendReq(req);
        }
    }

    public final void share() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareInfo.targetUrl;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = shareInfo.title;
        message.description = shareInfo.content;
        if (!TextUtils.isEmpty(shareInfo.imgUrl)) {
            // imgUrl must be a local file path; a path that cannot be decoded leaves the message
            // without a thumbnail.
            Bitmap bitmap = BitmapFactory.decodeFile(shareInfo.imgUrl);
            if (bitmap != null) {
                // Scaled to 120 by 120 px whatever the source aspect ratio, with filtering on.
                message.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 120, true));
            }
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond suffix makes each transaction id differ from the one before.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Only shareType 1 goes to the timeline; every other value goes to a chat.
        req.scene = shareInfo.shareType == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A new intent the SDK does not recognise closes the activity.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any code other than ERR_OK closes the activity; a user cancel gets its own toast and
        // everything else a generic failure.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            ToastUtil.showToastNoIcon(baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消" : "操作失败");
            finish();
            return;
        }
        // A login response continues to the token exchange; any other successful response is taken
        // as a finished share.
        if (baseResp instanceof SendAuth.Resp) {
            requestUserInfo(((SendAuth.Resp) baseResp).code);
        } else {
            ToastUtil.showToastNoIcon("分享成功");
            finish();
        }
    }

    public final void requestUserInfo(String code) {
        final GlobalApi globalApi = ApiGenerator.createApi(GlobalApi.class);
        // The user info request is chained on the token, so it only runs after a token arrives;
        // both calls run on the io scheduler and results come back on the main thread.
        globalApi.wxaccesstoken(appId, APP_SECRET, code, "authorization_code")
                .flatMap(new Function<WXAccessTokenInfo, SingleSource<WXUserInfo>>() {
                    @Override
                    public SingleSource<WXUserInfo> apply(WXAccessTokenInfo token) throws Exception {
                        // A non-zero errcode becomes an error, so onError shows the login failure
                        // instead of requesting user info without a token.
                        if (token.errcode != 0) {
                            throw new IllegalStateException(token.errmsg);
                        }
                        return globalApi.wxuserinfo(token.accessToken, token.openid);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WXUserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(WXUserInfo userInfo) {
                        // The caller reads the profile from the "userInfo" extra of the RESULT_OK
                        // result.
                        setResult(RESULT_OK, new Intent().putExtra("userInfo", userInfo));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastNoIcon("微信登录失败");
                        finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (api != null) {
            api.detach();
        }
        super.onDestroy();
    }
}
