/*
 * Minimal TipView extension whose single callback signals completion of an operation.
 */
package app.rentania.view;

import app.base.window.lifecycle.mvp.TipView;

public interface DoneView extends TipView {
    void onDone();
}
