/*
 * Extends MvpView and takes a MineMenuEntity menu and UserExtInfo through separate callbacks.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.MineMenuEntity;
import com.dalretec.modellib.data.model.UserExtInfo;

import app.base.window.lifecycle.mvp.MvpView;

public interface MineView extends MvpView {
    void showMenu(MineMenuEntity menu);
    void showUserExt(UserExtInfo userExt);
}
