/*
 * Single-callback view contract extending TipView that signals a finished action.
 */
package app.rentania.view;

import app.base.window.lifecycle.mvp.TipView;

public interface ActionView extends TipView {
    void onActionDone();
}
