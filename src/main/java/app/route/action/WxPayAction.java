/*
 * Payment action built from ten query parameters. Execute picks one of four routes from paymode.
 * With wxpay and non-empty wxpay_args it opens WeChat pay directly. With alipay it pays through
 * AlipayHelper. Plain wxpay asks the presenter for a pay page, and any other value asks the
 * presenter for a pay request using head, body and method. The presenter answers through the
 * NavView callbacks on this same object: showNavTitle receives the link to open, onNavReset and
 * onTipMsg report other outcomes, and RefreshEvent is posted on several of these paths.
 */
package app.route.action;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalretec.modellib.data.model.Order.WxpayArgs;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.JsonUtil;
import app.util.ToastUtil;
import app.navigation.IntentNavigator;
import app.nearby.presenter.WxPrePayPresenter;
import app.rentania.view.NavView;
import app.base.lib.util.bus.EventBus;
import app.shared.core.pay.AlipayHelper;
import app.shared.core.event.RefreshEvent;

/**
 * 支付
 * paymode 为 wxpay 且带 wxpay_args 时直接调起微信支付；
 * paymode 为 alipay 时使用 alipay_sign 调起支付宝；
 * 其余情况通过接口获取支付链接后打开（xcxid 不为空时启动微信小程序）。
 */
public class WxPayAction extends BaseAction2 implements NavView {

    /**
     * Created and attached in the constructor, so this action is the view that receives every
     * presenter callback.
     */
    public final WxPrePayPresenter presenter;
    public final String url;
    public final String referer;
    public final String payMode;
    public final String alipaySign;
    public final String body;
    public final String method;
    public final String head;
    public final String xcxId;
    public final String xcxPath;
    public final String wxpayArgs;

    public WxPayAction(Activity activity, String url, String referer, String payMode, String alipaySign, String body, String method, String head, String xcxId, String xcxPath, String wxpayArgs) {
        super(activity);
        presenter = new WxPrePayPresenter();
        presenter.attachView(this);

        this.url = url;
        this.referer = referer;
        this.payMode = payMode;
        this.alipaySign = alipaySign;
        this.body = body;
        this.method = method;
        this.head = head;
        this.xcxId = xcxId;
        this.xcxPath = xcxPath;
        this.wxpayArgs = wxpayArgs;
    }


    public static WxPayAction fromUri(Activity activity, Uri uri) {
        String url = uri.getQueryParameter("url");
        String referer = uri.getQueryParameter("referer");
        String payMode = uri.getQueryParameter("paymode");
        String alipay_sign = uri.getQueryParameter("alipay_sign");
        String body = uri.getQueryParameter("body");
        String method = uri.getQueryParameter("method");
        String head = uri.getQueryParameter("head");
        String xcxId = uri.getQueryParameter("xcxid");
        String xcxPath = uri.getQueryParameter("xcxpath");
        String wechat_args = uri.getQueryParameter("wxpay_args");
        return new WxPayAction(activity, url, referer, payMode, alipay_sign, body, method, head, xcxId, xcxPath, wechat_args);
    }

    @Override
    public void execute() {


        // This direct route needs both conditions. Example: paymode wxpay with an empty wxpay_args
        // falls through to requestWxPayPage instead.
        if ("wxpay".equals(payMode) && !TextUtils.isEmpty(wxpayArgs)) {

            WxpayArgs args = JsonUtil.fromJson(wxpayArgs, WxpayArgs.class);
            IntentNavigator.openWxPay(activity, args);
            return;
        }

        // RefreshEvent is posted right after pay() is called, in the same call.
        if ("alipay".equals(payMode)) {
            new AlipayHelper(activity).pay(alipaySign);

            // 支付宝支付后的逻辑
            EventBus.getInstance().post(new RefreshEvent());
        } else

            if ("wxpay".equals(payMode)) {
                presenter.requestWxPayPage(url, referer, payMode);
                return;
            }

            // 剩余的情况
            else {
                // This branch also takes a null or unknown paymode, and it is the only route that
                // forwards head, body and method.
                presenter.requestWxPay(url, referer, payMode, head, body, method);
                return;
            }
    }


    /**
     * Shows a message with a single confirm button that only dismisses the dialog.
     */
    public final void showAlert(Context ctx, String msg) {
        new AlertDialog.Builder(ctx)
                .setMessage(msg)
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }).show();
    }

    /**
     * The presenter resetting the view only triggers a refresh for listeners; this action has no
     * view of its own to reset.
     */
    @Override
    public void onNavReset() {
        EventBus.getInstance().post(new RefreshEvent());
    }

    @Override
    public void showNavTitle(String msg) {

        // An empty link gives nothing to open, and a dead activity cannot start screens or
        // dialogs, so both cases end before any UI work is posted.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The work is posted to the UI thread because it starts activities and may show a dialog.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // When a mini-program id was supplied, msg only gates this step: the launch uses
                // xcxId as userName and xcxPath as the path.
                if (!TextUtils.isEmpty(xcxId)) {
                    IWXAPI api = WXAPIFactory
                            .createWXAPI(activity,
                                    "YOUR_WECHAT_APP_ID");

                    api.registerApp("YOUR_WECHAT_APP_ID"); //开放平台申请的appid

                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

                    // 小程序原始id
                    req.userName = xcxId;
                    req.path = xcxPath;
                    req.miniprogramType = 0;//0 正式版 1开发版 2体验版

                    boolean sendReq = api.sendReq(req);

                    // sendReq returns false when the request could not be handed to WeChat, and a
                    // toast reports the failure.
                    if (!sendReq) {
                        ToastUtil.showToastNoIcon("启动微信失败");
                    }

                } else {

                    // msg is opened as a URI with ACTION_VIEW, so its scheme decides which app
                    // receives it.
                    try {

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(msg));
                        activity.startActivity(intent);

                    } catch (Exception e) {

                        String tip = "无法启动支付";
                        if (msg.startsWith("weixin://")) {
                            tip = "无法打开微信客户端，请检查是否已安装微信";
                        } else if (msg.startsWith("alipays://")) {
                            tip = "无法打开支付宝客户端，请检查是否已安装支付宝";
                        }


                        showAlert(activity, tip);

                    }

                }

                // Posted after either branch, including after a failed launch, so listeners
                // refresh however the attempt ended.
                EventBus.getInstance().post(new RefreshEvent());
            }
        });


    }

    /**
     * Presenter messages are shown as a toast without an icon.
     */
    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

}
