/*
 * Receives the full MsgUserInfo list and, separately, a filtered result list of the same type.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface MsgUserView extends TipView {
    void showMsgUsers(List<MsgUserInfo> list);

    void showMsgUserFilter(List<MsgUserInfo> result);
}
