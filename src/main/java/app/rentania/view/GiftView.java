/*
 * View contract that receives, separately, the list of MyGift entries and a user's UserInfo.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface GiftView extends TipView {
    void showMyGifts(List<MyGift> myGifts);

    void showGiftUser(UserInfo userInfo);
}
