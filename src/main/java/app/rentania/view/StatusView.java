/*
 * MvpView extension whose single callback receives a status string.
 */
package app.rentania.view;

import app.base.window.lifecycle.mvp.MvpView;

public interface StatusView extends MvpView {
    void showStatus(String s);
}
