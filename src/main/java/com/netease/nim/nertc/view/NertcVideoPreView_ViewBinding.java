/*
 * Binds the pre-call view's child views into its fields and sends clicks on the refuse and receive
 * buttons to target.onClick. The view itself is the lookup root. The two clickable views are kept
 * in fields, so unbind can detach their listeners after nulling the target's fields.
 */
package com.netease.nim.nertc.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.demo.avchat.widgets.WaveLineView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class NertcVideoPreView_ViewBinding implements Unbinder {
    public NertcVideoPreView target;

    /**
     * Kept so that unbind can remove the click listeners, which hold a reference to target.
     */
    public View refuseView;
    public View receiveView;

    @UiThread
    public NertcVideoPreView_ViewBinding(NertcVideoPreView target) {
      // The view is its own root, because its children live inside it.
      this(target, target);
    }

    @UiThread
    public NertcVideoPreView_ViewBinding(NertcVideoPreView target, View source) {
        this.target = target;

        target.avchatVideoHead = Utils.findRequiredViewAsType(source,R.id.avchat_video_head,"field 'avchatVideoHead'", HeadImageView.class);
        target.avchatVideoNickname = Utils.findRequiredViewAsType(source,R.id.avchat_video_nickname,"field 'avchatVideoNickname'", TextView.class);
        target.tvTuhao = Utils.findRequiredViewAsType(source,R.id.tv_tuhao,"field 'tvTuhao'", TextView.class);
        target.avchatNotify = Utils.findRequiredViewAsType(source,R.id.avchat_notify,"field 'avchatNotify'", TextView.class);
        target.waveLine = Utils.findRequiredViewAsType(source,R.id.waveLine,"field 'waveLine'", WaveLineView.class);
        target.tvIncomeTips = Utils.findRequiredViewAsType(source,R.id.tv_income_tips,"field 'tvIncomeTips'", TextView.class);
        View view;
         // The plain view is fetched first because it is needed both for the typed field and for
         // the listener; the message names both the field and the method for the missing-view
         // error.
         view=Utils.findRequiredView(source,R.id.refuse,"field 'refuse' and method 'onClick'");
        target.refuse = Utils.castView(view,R.id.refuse,"field 'refuse'", TextView.class);
        refuseView=view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // one's reset has run. onClick also applies its own ClickGuard check.
        refuseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
         view=Utils.findRequiredView(source,R.id.receive,"field 'receive' and method 'onClick'");
        target.receive = Utils.castView(view,R.id.receive,"field 'receive'", TextView.class);
        receiveView=view;
        receiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.rlReceive = Utils.findRequiredViewAsType(source,R.id.rl_receive,"field 'rlReceive'", RelativeLayout.class);
        target.llBottomOption = Utils.findRequiredViewAsType(source,R.id.ll_bottom_option,"field 'llBottomOption'", LinearLayout.class);
        target.flagLayout = Utils.findRequiredViewAsType(source,R.id.flag_layout,"field 'flagLayout'", LinearLayout.class);
        target.call_btns_ll = Utils.findRequiredViewAsType(source,R.id.call_btns_ll,"field 'call_btns_ll'", LinearLayout.class);
        target.video_control_tv = Utils.findRequiredViewAsType(source,R.id.video_control_tv,"field 'video_control_tv'", TextView.class);
        target.mute_control_tv = Utils.findRequiredViewAsType(source,R.id.mute_control_tv,"field 'mute_control_tv'", TextView.class);
    }

  @Override
  @CallSuper
  public void unbind() {
    NertcVideoPreView target = this.target;
     // A second unbind throws, because target is cleared on the first.
     if (target == null) throw new IllegalStateException("Bindings already cleared.");
     this.target=null;
        target.avchatVideoHead = null;
        target.avchatVideoNickname = null;
        target.tvTuhao = null;
        target.avchatNotify = null;
        target.waveLine = null;
        target.tvIncomeTips = null;
        target.refuse = null;
        target.receive = null;
        target.rlReceive = null;
        target.llBottomOption = null;
        target.flagLayout = null;
        target.call_btns_ll = null;
        target.video_control_tv = null;
        target.mute_control_tv = null;
        // The listeners are removed last, after the target's fields are nulled, and the saved
        // references are then dropped.
        refuseView.setOnClickListener(null);
        refuseView=null;
        receiveView.setOnClickListener(null);
        receiveView=null;
  }

}
