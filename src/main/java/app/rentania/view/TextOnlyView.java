/*
 * TipView extension whose only callback receives a single text string.
 */
package app.rentania.view;

import app.base.window.lifecycle.mvp.TipView;

public interface TextOnlyView extends TipView {
    void showText(String text);
}
