/*
 * Connects AddAudioWordActivity's annotated fields to views found under a root and sends clicks on
 * reload, save and back to its onClick. The one-argument constructor uses the window's decor view
 * as the root. Each required lookup throws if its id is missing from the layout. unbind reverses
 * every step by nulling the activity's view fields and detaching the three listeners, and it can
 * run only once.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AddAudioWordActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which also uses it as the already-unbound flag.
     */
    public AddAudioWordActivity target;

    /**
     * These three fields keep the clickable views only so unbind can detach their listeners.
     */
    public View view2131427427;
    public View view2131428000;
    public View view2131427949;

    @UiThread
    public AddAudioWordActivity_ViewBinding(AddAudioWordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAudioWordActivity_ViewBinding(final AddAudioWordActivity target, View source) {
        this.target = target;

        View view;
        target.ic_record_audio = Utils.findRequiredViewAsType(source, R.id.ic_record_audio, "field 'ic_record_audio'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.reload_tv, "field 'reload_tv' and method 'onClick'");
        target.reload_tv = view;
        view2131427949 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that comes right after another
        // one, before the target's onClick is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
        target.save_tv = view;
        view2131428000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
        target.tip2_tv = Utils.findRequiredViewAsType(source, R.id.tip2_tv, "field 'tip2_tv'", TextView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.audio_progress = Utils.findRequiredViewAsType(source, R.id.audio_progress, "field 'audio_progress'", AudioProgress.class);
        // back_iv has no field on the activity, so view2131427427 holds the only reference to it.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        view2131427427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        AddAudioWordActivity target = this.target;
        // A second unbind call throws here rather than detaching listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ic_record_audio = null;
        target.reload_tv = null;
        target.save_tv = null;
        target.tip_tv = null;
        target.tip2_tv = null;
        target.title_tv = null;
        target.audio_progress = null;

        view2131427949.setOnClickListener(null);
        view2131427949 = null;
        view2131428000.setOnClickListener(null);
        view2131428000 = null;
        view2131427427.setOnClickListener(null);
        view2131427427 = null;

    }
}
