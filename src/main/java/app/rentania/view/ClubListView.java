/*
 * Extends MvpView rather than TipView and receives created clubs, joined clubs and NIM recent
 * contacts as lists.
 */
package app.rentania.view;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.dalretec.modellib.data.model.club.ClubListInfo;

import java.util.List;

import app.base.window.lifecycle.mvp.MvpView;

public interface ClubListView extends MvpView {
    /**
     * Exposes the hosting Activity to whoever drives this view.
     */
    Activity getHostActivity();
    void showCreatedClubs(List<ClubListInfo> list);
    void showJoinedClubs(List<ClubListInfo> list);
    void showRecentContacts(List<RecentContact> recentContacts);
}
