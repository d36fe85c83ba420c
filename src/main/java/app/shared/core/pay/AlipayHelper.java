package app.shared.core.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.util.ToastUtil;

/**
 * Hands an Alipay order to the Alipay client; without a client that takes it, the order stays
 * unpaid and the user is told so.
 */
public class AlipayHelper {

    private final Activity activity;

    public AlipayHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * An empty order shows an error toast. Otherwise orderInfo is opened as a URI; if no app takes
     * it, the user only gets a toast.
     */
    public void pay(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.showToastNoIcon("充值错误");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(orderInfo));
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToastNoIcon("无法打开支付宝客户端，请检查是否已安装支付宝");
        }
    }
}
