/*
 * View contract that receives the user's MyAccount and a gift shop list through two independent
 * callbacks.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.gift.GiftShopInfo;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface GiftAccountView extends TipView {
    void showAccount(MyAccount myAccount);

    void showGiftShopList(List<GiftShopInfo> data);
}
