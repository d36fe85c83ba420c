/*
 * TipView extension that adds only a callback to hide a loading indicator.
 */
package app.rentania.view;

import app.base.window.lifecycle.mvp.TipView;

public interface LoadingView extends TipView {
    void hideLoading();
}
