/*
 * View contract for the recharge screen: tip messages plus the combined result.
 */
package app.charge.view;

import com.dalretec.modellib.data.ChargeCoinResult;

import app.base.window.lifecycle.mvp.TipView;

public interface ChargeCoinView extends TipView {
    void showChargeData(ChargeCoinResult chargeCoinResult);
}
