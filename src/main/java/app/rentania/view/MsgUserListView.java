/*
 * View contract receiving a list of MsgUserInfo, or an error string.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface MsgUserListView extends TipView {
    void showUserList(List<MsgUserInfo> list);

    void showUserError(String error);
}
