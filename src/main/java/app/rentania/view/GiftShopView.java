/*
 * Takes a GiftShopInfo list and a MyAccount through two separate callbacks, both named with a shop
 * prefix.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.gift.GiftShopInfo;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface GiftShopView extends TipView {
    void showShopGifts(List<GiftShopInfo> data);

    void showShopAccount(MyAccount myAccount);
}
