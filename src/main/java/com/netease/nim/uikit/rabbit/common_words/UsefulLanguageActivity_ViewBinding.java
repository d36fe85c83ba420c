/*
 * Connects UsefulLanguageActivity to its layout. Each @BindView field of the activity is filled
 * from the source view, and nine views get debounced click listeners that all forward to the
 * activity's single onClick. Each of those nine views is also kept in a field here. After nulling
 * the activity's fields, unbind uses these to clear the listeners. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class UsefulLanguageActivity_ViewBinding implements Unbinder {
    public UsefulLanguageActivity target;

    /**
     * One holder per listened view; for tv_title_right and back_iv these are the only references,
     * since the activity has no field for them.
     */
    public View view7f0b0406;
    public View view7f0b005e;
    public View view7f0b022a;
    public View view7f0b01d9;
    public View view7f0b0229;
    public View view7f0b0405;
    public View view7f0b005d;
    public View view7f0b03a4;
    public View view7f0b0063;

    @UiThread
    public UsefulLanguageActivity_ViewBinding(UsefulLanguageActivity target) {
        // The window's decor view is the search root, so ids are looked up across the whole
        // window; the content view must already be set, because findRequiredView throws for an id
        // it cannot find.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UsefulLanguageActivity_ViewBinding(final UsefulLanguageActivity target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        target.frame_fl = Utils.findRequiredViewAsType(source, R.id.frame_fl, "field 'frame_fl'", FrameLayout.class);
        View view;
        // A view that is both a field and a click target is found once, then castView checks it
        // against the field's type and fails with a message naming the field if the widget is of
        // another type.
        view = Utils.findRequiredView(source, R.id.word_ll, "field 'word_ll' and method 'onClick'");
        target.word_ll = Utils.castView(view, R.id.word_ll, "field 'word_ll'", LinearLayout.class);
        view7f0b0406 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // posted re-enable, so a quick double tap reaches onClick only once; onClick then branches
        // on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.audio_ll, "field 'audio_ll' and method 'onClick'");
        target.audio_ll = Utils.castView(view, R.id.audio_ll, "field 'audio_ll'", LinearLayout.class);
        view7f0b005e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_ll, "field 'photo_ll' and method 'onClick'");
        target.photo_ll = Utils.castView(view, R.id.photo_ll, "field 'photo_ll'", LinearLayout.class);
        view7f0b022a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_ll, "field 'menu_ll' and method 'onClick'");
        // menu_ll is declared as a plain View, so it is stored without a cast.
        target.menu_ll = view;
        view7f0b01d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_add_ll, "field 'photo_add_ll' and method 'onClick'");
        target.photo_add_ll = Utils.castView(view, R.id.photo_add_ll, "field 'photo_add_ll'", TextView.class);
        view7f0b0229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.left_title_tv = Utils.findRequiredViewAsType(source, R.id.left_title_tv, "field 'left_title_tv'", TextView.class);
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.word_add_ll, "field 'word_add_ll' and method 'onClick'");
        target.word_add_ll = Utils.castView(view, R.id.word_add_ll, "field 'word_add_ll'", TextView.class);
        view7f0b0405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.audio_add_ll, "field 'audio_add_ll' and method 'onClick'");
        target.audio_add_ll = Utils.castView(view, R.id.audio_add_ll, "field 'audio_add_ll'", TextView.class);
        view7f0b005d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_title_right and back_iv only get listeners and are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
        view7f0b03a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        view7f0b0063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UsefulLanguageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so the check above rejects a repeated call. The activity's
        // fields are nulled next, then each listener is removed and its holder cleared.
        this.target = null;

        target.rootView = null;
        target.frame_fl = null;
        target.word_ll = null;
        target.audio_ll = null;
        target.photo_ll = null;
        target.menu_ll = null;
        target.photo_add_ll = null;
        target.title_tv = null;
        target.left_title_tv = null;
        target.right_tv = null;
        target.word_add_ll = null;
        target.audio_add_ll = null;

        view7f0b0406.setOnClickListener(null);
        view7f0b0406 = null;
        view7f0b005e.setOnClickListener(null);
        view7f0b005e = null;
        view7f0b022a.setOnClickListener(null);
        view7f0b022a = null;
        view7f0b01d9.setOnClickListener(null);
        view7f0b01d9 = null;
        view7f0b0229.setOnClickListener(null);
        view7f0b0229 = null;
        view7f0b0405.setOnClickListener(null);
        view7f0b0405 = null;
        view7f0b005d.setOnClickListener(null);
        view7f0b005d = null;
        view7f0b03a4.setOnClickListener(null);
        view7f0b03a4 = null;
        view7f0b0063.setOnClickListener(null);
        view7f0b0063 = null;
    }
}
