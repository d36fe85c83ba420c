/*
 * Navigation contract with a reset callback and a title string callback.
 */
package app.rentania.view;

import app.base.window.lifecycle.mvp.TipView;

public interface NavView extends TipView {
    void onNavReset();

    void showNavTitle(String title);
}
