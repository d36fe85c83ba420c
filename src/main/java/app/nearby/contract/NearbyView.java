/*
 * View contract for the nearby presenter; adds nothing beyond TipView.
 */
package app.nearby.contract;

import app.base.window.lifecycle.mvp.TipView;

public interface NearbyView extends TipView {
}
