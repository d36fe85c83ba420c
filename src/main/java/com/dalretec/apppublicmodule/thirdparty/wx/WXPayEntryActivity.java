/*
 * Runs a WeChat Pay payment and reports its outcome. On start, if the shared wxApi does not take
 * the launching intent as a WeChat response, startPay reads the intent extras. A Product is
 * ordered through PayBiz to get prepay arguments, while ready-made WxpayArgs are used directly.
 * Either way startPay builds a PayReq and sends it through a newly created wxApi. WeChat's reply
 * reaches onResp through handleIntent, called from init or onNewIntent. onResp shows a toast,
 * opens ChargeCoinActivity on success and finishes. The static wxApi is shared by every instance,
 * and onDestroy releases and clears it.
 */
package com.dalretec.apppublicmodule.thirdparty.wx;

import android.content.Intent;

import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.model.Order;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.Order.WxpayArgs;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.base.AppHolder;
import app.util.ToastUtil;
import app.logging.LogDispatcher;
import app.loading.LoadingDialog2;

/**
 * 微信支付界面
 *
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Static so it outlives a single instance; startPay assigns it, init and onNewIntent dispatch
     * through it, and onDestroy nulls it.
     */
    public static IWXAPI wxApi;
    public LoadingDialog2 loadingDialog;

    /**
     * Returns the value just stored, so a caller can set and use it in one expression.
     */
    public static IWXAPI setWxApi(IWXAPI wxApi) {
        WXPayEntryActivity.wxApi = wxApi;
        return WXPayEntryActivity.wxApi;
    }

    public static IWXAPI getWxApi() {
        return wxApi;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
        // Created before anything else because both startPay and onResp use it.
        loadingDialog = new LoadingDialog2(this);
        // handleIntent returns true when the intent held a WeChat response that was dispatched to
        // onResp; with no API, or a false result, the intent is treated as a new pay request.
        if (wxApi == null || !wxApi.handleIntent(getIntent(), this)) {
            startPay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters, detaches and clears the shared API, so the next instance's init starts a
        // payment instead of handling a response.
        if (wxApi != null) {
            wxApi.unregisterApp();
            wxApi.detach();
            wxApi = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without an API there is nothing to route the intent to, so the activity closes.
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        } else {
            WXPayEntryActivity.this.finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int errCode = baseResp.errCode;
        LogDispatcher.log("onPayFinish, errCode = %s", errCode);
        // Responses of other types show no toast but still reach the dismiss and finish below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Code 0 shows success and starts ChargeCoinActivity with CLEAR_TOP, which removes
            // activities above an existing instance of it; -2 shows the cancel message; every
            // other code shows the failure message.
            switch (errCode) {
                case 0:
                    ToastUtil.showToastRes(R.string.pay_success);
                    Intent intent = new Intent(WXPayEntryActivity.this, ChargeCoinActivity.class);
                    intent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
                case -2:
                    ToastUtil.showToastRes(R.string.pay_cancel);
                    break;
                default:
                    ToastUtil.showToastRes(R.string.pay_failed);
                    break;
            }
        }
        // Reached for every response, so the dialog shown in startPay is always dismissed here.
        loadingDialog.dismiss();
        WXPayEntryActivity.this.finish();
    }

    /**
     * Needs loadingDialog to exist already, which init guarantees.
     */
    public final void startPay() {
        Intent intent = getIntent();
        Product product = (Product) intent.getSerializableExtra("product");
        WxpayArgs payArgs = (WxpayArgs) intent.getSerializableExtra("payargs");
        // With neither extra there is nothing to pay, so the activity closes without showing the
        // dialog.
        if (product == null && payArgs == null) {
            finish();
            return;
        }
        loadingDialog.show();
        // A product takes priority; when both extras are present the payargs extra is ignored.
        if (product != null) {
            // Places a "wxpay" order for the product; the returned Order carries the wxpayArgs
            // that fill the request below.
            PayBiz.order(product.id, "wxpay", 1, null, null).subscribe(new BaseRespObserver<Order>() {
                @Override
                public void onSuccess(Order order) {
                    // Stored in the static field so a later onNewIntent can route WeChat's
                    // response to onResp.
                    wxApi = WXAPIFactory.createWXAPI(AppHolder.getContext(), order.wxpayArgs.appid, true);
                    wxApi.registerApp(order.wxpayArgs.appid);
                    PayReq req = new PayReq();
                    req.appId = order.wxpayArgs.appid;
                    req.partnerId = order.wxpayArgs.partnerid;
                    req.prepayId = order.wxpayArgs.prepayid;
                    req.packageValue = order.wxpayArgs.packageX;
                    req.nonceStr = order.wxpayArgs.noncestr;
                    req.timeStamp = order.wxpayArgs.timestamp;
                    req.sign = order.wxpayArgs.sign;
                    // The loading dialog stays up after sending and is closed in onResp.
                    wxApi.sendReq(req);
                }

                @Override
                public void onError(String errMessage) {
                    // A failed order never reaches WeChat, so this branch dismisses the dialog and
                    // finishes on its own.
                    loadingDialog.dismiss();
                    ToastUtil.showToastRes(R.string.pay_failed);
                    WXPayEntryActivity.this.finish();
                }
            });
        } else {
            // Same request building as the order branch, but from arguments already passed in the
            // intent.
            wxApi = WXAPIFactory.createWXAPI(AppHolder.getContext(), payArgs.appid, true);
            wxApi.registerApp(payArgs.appid);
            PayReq req = new PayReq();
            req.appId = payArgs.appid;
            req.partnerId = payArgs.partnerid;
            req.prepayId = payArgs.prepayid;
            req.packageValue = payArgs.packageX;
            req.nonceStr = payArgs.noncestr;
            req.timeStamp = payArgs.timestamp;
            req.sign = payArgs.sign;
            wxApi.sendReq(req);
        }
    }
}
