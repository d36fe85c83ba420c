/*
 * Binds GlobalAnimView's seven view fields to views in a source hierarchy by resource id, and
 * clears them again on unbind. Utils.findRequiredViewAsType looks up each id and throws if the
 * view is missing or has another type, so the layout must contain all seven ids.
 */
package com.netease.nim.uikit.rabbit;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;
import com.pingan.baselibs.widget.MarqueeView;
import com.pingan.dmlib2.widget.DMSurfaceView;
import com.dalretec.apppublicmodule.anim.gift.EffectGiftAnimView;
import com.dalretec.apppublicmodule.anim.gift.GiftComboLayout;
import com.dalretec.apppublicmodule.anim.gift.GiftCommonAnimView;

public class GlobalAnimView_ViewBinding implements Unbinder {
    public GlobalAnimView target;

    @UiThread
    public GlobalAnimView_ViewBinding(GlobalAnimView target) {
        // Uses the target itself as the root to search, which works only once the target has
        // inflated its layout.
        this(target, target);
    }

    @UiThread
    public GlobalAnimView_ViewBinding(GlobalAnimView target, View source) {
        this.target = target;

        target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.rl_gift_parent, "field 'parent'", RelativeLayout.class);
        target.effectGiftAnimView = Utils.findRequiredViewAsType(source, R.id.v_svga, "field 'effectGiftAnimView'", EffectGiftAnimView.class);
        target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage, "field 'barrageView'", DMSurfaceView.class);
        target.joinRoomAnimView = Utils.findRequiredViewAsType(source, R.id.joinAnimView, "field 'joinRoomAnimView'", JoinRoomAnimView.class);
        target.v_combo = Utils.findRequiredViewAsType(source, R.id.v_combo, "field 'v_combo'", GiftComboLayout.class);
        target.v_common = Utils.findRequiredViewAsType(source, R.id.v_common, "field 'v_common'", GiftCommonAnimView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GlobalAnimView target = this.target;
        // unbind works once. The target reference is cleared first, so a second call throws
        // instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the null checks in GlobalAnimView's destroy, addWarnMsg and
        // addBarrageAnim skip work after unbinding.
        target.marquee = null;
        target.parent = null;
        target.effectGiftAnimView = null;
        target.barrageView = null;
        target.joinRoomAnimView = null;
        target.v_combo = null;
        target.v_common = null;
    }
}
