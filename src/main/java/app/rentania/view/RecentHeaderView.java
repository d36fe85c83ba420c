/*
 * Extends MvpView with one callback that takes RecentHeaderInfo items as a Realm RealmList.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.RecentHeaderInfo;

import io.realm.RealmList;

import app.base.window.lifecycle.mvp.MvpView;

public interface RecentHeaderView extends MvpView {
    void onHeaderListResult(RealmList<RecentHeaderInfo> result);
}
