/*
 * Looks up each required child view of a GiftComboAnimView's layout by resource id, casts it to
 * the field's declared type and stores it on the target. unbind sets all of those fields back to
 * null. The constructor runs on the UI thread against the inflated tree passed as source. A second
 * unbind finds target null and throws IllegalStateException.
 */
package com.dalretec.apppublicmodule.anim.gift;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.dalretec.apppublicmodule.R;

public class GiftComboAnimView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind. It is null afterwards, which is how a repeated unbind is
     * detected.
     */
    public GiftComboAnimView target;

    @UiThread
    public GiftComboAnimView_ViewBinding(GiftComboAnimView target, View source) {
        this.target = target;

        // Each quoted field name appears in the error raised when the id is missing from source.
        target.cvItem = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cvItem'", CardView.class);
        target.xIv = Utils.findRequiredViewAsType(source, R.id.xIv, "field 'xIv'", ImageView.class);
        // The tv_num node is bound as a GiftNumberView, so the layout must use that class for the
        // count-up and its end callback to work.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", GiftNumberView.class);
        target.iv_effect = Utils.findRequiredViewAsType(source, R.id.iv_effect, "field 'iv_effect'", ImageView.class);
        target.iv_shadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'iv_shadow'", ImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        target.ivCombo = Utils.findRequiredViewAsType(source, R.id.iv_combo, "field 'ivCombo'", ImageView.class);
        // rootView is bound as a plain ViewGroup. GiftComboAnimView.init only reads and changes
        // its layout params.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        // Both SVGA views must be SVGAImageView instances, because loadSvga calls setVideoItem and
        // startAnimation on them.
        target.svgAnim = Utils.findRequiredViewAsType(source, R.id.svg_anim, "field 'svgAnim'", SVGAImageView.class);
        target.svg_bg_anim = Utils.findRequiredViewAsType(source, R.id.svg_bg_anim, "field 'svg_bg_anim'", SVGAImageView.class);
        // These five views make up the shell reward row, which setShellView fills in or hides.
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
        GiftComboAnimView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are cleared, so any later call fails at the
        // check above.
        this.target = null;

        // Dropping the references lets the inflated views be released while the target object
        // itself lives on.
        target.cvItem = null;
        target.xIv = null;
        target.tvNum = null;
        target.iv_effect = null;
        target.iv_shadow = null;
        target.ivHead = null;
        target.tvNick = null;
        target.tvDesc = null;
        target.ivGift = null;
        target.ivCombo = null;
        target.rootView = null;
        target.ivBg = null;
        target.svgAnim = null;
        target.svg_bg_anim = null;
        target.ll_anim_shell = null;
        target.tv_shell = null;
        target.tv_more_shell = null;
        target.iv_prize_shell = null;
        target.iv_more_shell = null;
        target.tv_more_shell_desc = null;
    }
}
