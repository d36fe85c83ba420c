/*
 * TipView extension that receives InitConfig_Upgrade data through one callback.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.InitConfig_Upgrade;

import app.base.window.lifecycle.mvp.TipView;

public interface UpgradeView extends TipView {
    void showUpgradeInfo(InitConfig_Upgrade resp);
}
