/*
 * Runs a two-step payment flow for a NavView. A page request goes through WxPayGenerator, and
 * request2PrePayRecord submits its response body with the request and response headers through
 * PayBiz.prePay. The url that comes back is shown with showNavTitle. requestWxPay and
 * requestWxPayPage differ only in the getWxPayPage overload and arguments; their callbacks are
 * identical. Every failure path calls onNavReset and reports a Throwable to CrashReport.
 */
package app.nearby.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.JsonUtil;
import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.NavView;

import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.model.PrePayResult;
import com.dalretec.modellib.net.WxPayGenerator;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 微信支付
 */
public class WxPrePayPresenter extends RxPresenter<NavView> {

    /**
     * 请求微信支付接口
     *
     * @param wid 提交预支付记录时使用的id
     */
    public void requestWxPay(String weixinApi, String head,
                             final String wid, String body, final String wapId, final String wapName) {
        // weixinApi and head come first, then the callback, then body, wapId and wapName; only wid
        // is kept for the follow-up record.
        WxPayGenerator.getInstance().getWxPayPage(weixinApi, head, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                // A transport failure never reaches request2PrePayRecord; it is reported with the
                // exception's message and the navigation is reset.
                CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onFailure:%s", e.getMessage())));
                mView.onNavReset();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // Each early return below resets the navigation before reporting, so no
                    // failure here leaves the view without a reset.
                    if (response.body() == null) {
                        mView.onNavReset();
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", "response.body()==null")));
                        return;
                    }
                    // string() reads the whole body, and OkHttp allows that only once, so the text
                    // is kept in jsonStr.
                    String jsonStr = response.body().string();
                    if (TextUtils.isEmpty(jsonStr)) {
                        mView.onNavReset();
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", "TextUtils.isEmpty(jsonStr)")));
                        return;
                    }
                    // Headers.toString() gives one "name: value" line per header; both header
                    // texts go through JsonUtil.toJson before being sent with the raw body.
                    String respHead = response.headers().toString();
                    String reqHead = response.request().headers().toString();
                    request2PrePayRecord(JsonUtil.toJson((Object) reqHead), JsonUtil.toJson((Object) respHead), jsonStr, wid);
                } catch (Exception e) {
                    // Any exception while reading or submitting, including one thrown
                    // synchronously from request2PrePayRecord, resets the navigation and is
                    // reported with its message.
                    mView.onNavReset();
                    CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", e.getMessage())));
                }
            }
        }, body, wapId, wapName);
    }

    /**
     * 请求微信支付页面
     */
    public void requestWxPayPage(String head, String body, final String wid) {
        // Same callback handling as requestWxPay, but head and body are passed before the callback
        // and no wap fields are sent.
        WxPayGenerator.getInstance().getWxPayPage(head, body, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                // The report strings here match those in requestWxPay, so crash reports from the
                // two methods look the same.
                CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onFailure:%s", e.getMessage())));
                mView.onNavReset();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    if (response.body() == null) {
                        mView.onNavReset();
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", "response.body()==null")));
                        return;
                    }
                    String jsonStr = response.body().string();
                    if (TextUtils.isEmpty(jsonStr)) {
                        mView.onNavReset();
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", "TextUtils.isEmpty(jsonStr)")));
                        return;
                    }
                    String respHead = response.headers().toString();
                    String reqHead = response.request().headers().toString();
                    request2PrePayRecord(JsonUtil.toJson((Object) reqHead), JsonUtil.toJson((Object) respHead), jsonStr, wid);
                } catch (Exception e) {
                    mView.onNavReset();
                    CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", e.getMessage())));
                }
            }
        });
    }

    /**
     * 提交预支付记录
     *
     * @param requestHeadJson  请求头json
     * @param responseHeadJson 响应头json
     * @param body             响应体
     */
    public void request2PrePayRecord(String requestHeadJson, String responseHeadJson, String body,
                                     String wid) {
        // The subscription is made directly with BaseRespObserver; a non-null result supplies the
        // url passed to showNavTitle.
        PayBiz.prePay(requestHeadJson, responseHeadJson, body, wid).subscribe(new BaseRespObserver<PrePayResult>() {
            @Override
            public void onSuccess(PrePayResult prePayResult) {
                if (prePayResult != null) {
                    mView.showNavTitle(prePayResult.url);
                } else {
                    // A null result counts as a failure: the navigation is reset and reported, but
                    // no tip message is shown.
                    mView.onNavReset();
                    CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestPrePay.onSuccess:%s", "prePayResult == null")));
                }
            }

            @Override
            public void onError(String msg) {
                // Unlike the null-result case, a server error also shows its message through
                // onTipMsg before the reset.
                CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestPrePay.onError:%s", msg)));
                mView.onTipMsg(msg);
                mView.onNavReset();
            }
        });
    }
}
