/*
 * View contract for friend search: a Friend list on success, and a string on error.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.Friend;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface FriendSearchView extends TipView {
    void showSearchResult(List<Friend> data);

    void showSearchError(String error);
}
