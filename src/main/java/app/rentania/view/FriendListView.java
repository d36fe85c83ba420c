/*
 * TipView extension that receives a list of Friend objects in one callback.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.Friend;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface FriendListView extends TipView {
    void showFriendList(List<Friend> data);
}
