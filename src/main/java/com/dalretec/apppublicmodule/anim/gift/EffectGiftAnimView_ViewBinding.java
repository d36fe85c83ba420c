/*
 * Looks up each required child view of an EffectGiftAnimView's layout by resource id and stores it
 * in the matching field on the target, then sets those fields back to null on unbind. The
 * constructor runs on the UI thread against the view tree passed as source. unbind works once: a
 * second call finds target null and throws IllegalStateException.
 */
package com.dalretec.apppublicmodule.anim.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.dalretec.apppublicmodule.R;

public class EffectGiftAnimView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind. It is null afterwards, which is how a repeated unbind is
     * detected.
     */
    public EffectGiftAnimView target;

    @UiThread
    public EffectGiftAnimView_ViewBinding(EffectGiftAnimView target, View source) {
        this.target = target;

        // Each lookup casts the found view to the declared widget type. The quoted string names
        // the field in the error that is raised when the id is missing from source.
        target.svgaImg = Utils.findRequiredViewAsType(source, R.id.iv_svga, "field 'svgaImg'", SVGAImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.rlGiftInfo = Utils.findRequiredViewAsType(source, R.id.rl_gift_info, "field 'rlGiftInfo'", RelativeLayout.class);
        // The node with id ll_common is bound as a GiftCommonAnimView, so the layout must use that
        // class there.
        target.normalGiftAnimView = Utils.findRequiredViewAsType(source, R.id.ll_common, "field 'normalGiftAnimView'", GiftCommonAnimView.class);
        target.ll_anim_shell = Utils.findRequiredViewAsType(source, R.id.ll_anim_shell, "field 'll_anim_shell'", LinearLayout.class);
        target.tv_shell = Utils.findRequiredViewAsType(source, R.id.tv_shell, "field 'tv_shell'", TextView.class);
        target.tv_more_shell = Utils.findRequiredViewAsType(source, R.id.tv_more_shell, "field 'tv_more_shell'", TextView.class);
        target.iv_prize_shell = Utils.findRequiredViewAsType(source, R.id.iv_prize_shell, "field 'iv_prize_shell'", ImageView.class);
        target.iv_more_shell = Utils.findRequiredViewAsType(source, R.id.iv_more_shell, "field 'iv_more_shell'", ImageView.class);
        target.tv_more_shell_desc = Utils.findRequiredViewAsType(source, R.id.tv_more_shell_desc, "field 'tv_more_shell_desc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EffectGiftAnimView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are cleared, so any later call fails at the
        // check above.
        this.target = null;

        // Dropping these references lets the views be released while the target object lives on.
        target.svgaImg = null;
        target.ivHead = null;
        target.tvNickName = null;
        target.tvDesc = null;
        target.llInfo = null;
        target.rlGiftInfo = null;
        target.normalGiftAnimView = null;
        target.ll_anim_shell = null;
        target.tv_shell = null;
        target.tv_more_shell = null;
        target.iv_prize_shell = null;
        target.iv_more_shell = null;
        target.tv_more_shell_desc = null;
    }
}
