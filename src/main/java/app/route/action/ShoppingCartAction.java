/*
 * Action that turns the shoppingcart query parameter into a Product in three steps: Base64 decode,
 * then CommonUtils.decryptResp, then Gson parsing. It then opens the charge-method screen with
 * that Product.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.Gson;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.util.CommonUtils;

import app.navigation.IntentNavigator;

/**
 * 打开选择支付方式界面
 * 参数	类型	说明
 * shoppingcart	string	Base64 编码的加密商品数据，解密后为 Product 的 json
 */
public class ShoppingCartAction extends BaseAction2 {
    public final Product product;

    public ShoppingCartAction(Activity activity, Product product) {
        super(activity);
        this.product = product;
    }

    public static ShoppingCartAction fromUri(Activity activity, Uri uri) {
        String product = uri.getQueryParameter("shoppingcart");
        Product product1 = null;
        try {
            // Any exception from decoding, decrypting or parsing is swallowed and leaves product1
            // null. A missing parameter fails inside Base64.decode and ends the same way.
            String body = CommonUtils.decryptResp(Base64.decode(product, Base64.DEFAULT));
            product1 = new Gson().fromJson(body, Product.class);
        } catch (Exception e) {
        }
        return new ShoppingCartAction(activity, product1);
    }

    @Override
    public void execute() {
        // A null product means the URI could not be turned into a Product, so nothing opens.
        if(product==null){
            return;
        }
        IntentNavigator.openSelectChargeWay(activity, product);
    }
}
