/*
 * TipView extension with one callback receiving a RedPacketDetailResult.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.RedPacketDetailResult;

import app.base.window.lifecycle.mvp.TipView;

public interface RedPacketDetailView extends TipView {
    void showRedPacketDetail(RedPacketDetailResult data);
}
