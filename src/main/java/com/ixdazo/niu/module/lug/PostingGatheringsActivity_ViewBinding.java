/*
 * Connects PostingGatheringsActivity's fields and click handler to the views inside a given root
 * view. The constructor looks up every required view and assigns the target's @BindView fields.
 * For each id in the activity's @OnClick list, it also attaches a DebouncingOnClickListener that
 * forwards to target.click and keeps that view in its own field. unbind undoes this once: it
 * clears the target's fields, removes each listener and drops the stored views; a second call
 * throws.
 */
package com.ixdazo.niu.module.lug;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class PostingGatheringsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    public PostingGatheringsActivity target;

    public View agreementView;
    public View aaView;
    public View mdView;
    public View jpSwitchView;
    public View nmSwitchView;
    public View minusView;
    public View plusView;
    public View titleView;
    public View timeView;
    public View addressView;
    public View coverView;
    public View backgroundView;
    public View expandView;
    public View submitView;
    public View genderView;
    public View labelView;

    @UiThread
    public PostingGatheringsActivity_ViewBinding(final PostingGatheringsActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView is used for views that need a click listener. The view reference it returns is
        // kept so that unbind can remove the listener later.
        view = Utils.findRequiredView(source, R.id.agreement_ll, "field 'agreement_ll' and method 'click'");
        // agreement_ll is declared as View, so it needs no cast, unlike tv_aa and the switches.
        target.agreement_ll = view;
        agreementView = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // rapid double tap reaches target.click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Views without a click handler are found and cast in one step. They are not kept here,
        // because unbind only has to clear the target field.
        target.tv_agreement_check = Utils.findRequiredViewAsType(source, R.id.tv_agreement_check, "field 'tv_agreement_check'", TextView.class);
        target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
        target.people_count = Utils.findRequiredViewAsType(source, R.id.people_count, "field 'people_count'", TextView.class);
        target.choose_juhui_time = Utils.findRequiredViewAsType(source, R.id.choose_juhui_time, "field 'choose_juhui_time'", TextView.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.address_text = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'address_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_aa, "field 'tv_aa' and method 'click'");
        // A view that is both a field and a click target is found once and then cast with
        // castView, which throws if the layout view is not a TextView. The uncast View is kept for
        // unbind.
        target.tv_aa = Utils.castView(view, R.id.tv_aa, "field 'tv_aa'", TextView.class);
        aaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_md, "field 'tv_md' and method 'click'");
        target.tv_md = Utils.castView(view, R.id.tv_md, "field 'tv_md'", TextView.class);
        mdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.bj_img = Utils.findRequiredViewAsType(source, R.id.bj_img, "field 'bj_img'", ImageView.class);
        target.fm_img = Utils.findRequiredViewAsType(source, R.id.fm_img, "field 'fm_img'", ImageView.class);
        target.jp_ll = Utils.findRequiredViewAsType(source, R.id.jp_ll, "field 'jp_ll'", LinearLayout.class);
        target.nm_ll = Utils.findRequiredViewAsType(source, R.id.nm_ll, "field 'nm_ll'", LinearLayout.class);
        target.gj_img = Utils.findRequiredViewAsType(source, R.id.gj_img, "field 'gj_img'", ImageView.class);
        target.party_content = Utils.findRequiredViewAsType(source, R.id.party_content, "field 'party_content'", EditText.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.jp_switch, "field 'jp_switch' and method 'click'");
        // Both switches are cast to ImageView to match the target fields' types. A layout view of
        // another type fails with a message naming the field.
        target.jp_switch = Utils.castView(view, R.id.jp_switch, "field 'jp_switch'", ImageView.class);
        jpSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nm_switch, "field 'nm_switch' and method 'click'");
        target.nm_switch = Utils.castView(view, R.id.nm_switch, "field 'nm_switch'", ImageView.class);
        nmSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.gender_text = Utils.findRequiredViewAsType(source, R.id.gender_text, "field 'gender_text'", TextView.class);
        target.laybel_text = Utils.findRequiredViewAsType(source, R.id.laybel_text, "field 'laybel_text'", TextView.class);
        // Views bound only to the method have no field on the target, so the description mentions
        // only the method and this object is the only holder of them.
        view = Utils.findRequiredView(source, 2131297089, "method 'click'");
        minusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297167, "method 'click'");
        plusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, 2131298446, "method 'click'");
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297177, "method 'click'");
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297176, "method 'click'");
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296856, "method 'click'");
        coverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296447, "method 'click'");
        backgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296891, "method 'click'");
        expandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, 2131298438, "method 'click'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Every listener forwards to the same click method, which switches on the view id, so the
        // order of these bindings does not change behaviour.
        view = Utils.findRequiredView(source, 2131296879, "method 'click'");
        genderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297799, "method 'click'");
        labelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PostingGatheringsActivity target = this.target;
        // The owner must call unbind exactly once; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields means the activity no longer references the bound views.
        target.agreement_ll = null;
        target.tv_agreement_check = null;
        target.tv_agreement = null;
        target.people_count = null;
        target.choose_juhui_time = null;
        target.title_text = null;
        target.address_text = null;
        target.tv_aa = null;
        target.tv_md = null;
        target.bj_img = null;
        target.fm_img = null;
        target.jp_ll = null;
        target.nm_ll = null;
        target.gj_img = null;
        target.party_content = null;
        target.tv_count = null;
        target.jp_switch = null;
        target.nm_switch = null;
        target.gender_text = null;
        target.laybel_text = null;

        // Removing each listener drops the anonymous DebouncingOnClickListener, which holds a reference to the
        // activity.
        agreementView.setOnClickListener(null);
        agreementView = null;
        aaView.setOnClickListener(null);
        aaView = null;
        mdView.setOnClickListener(null);
        mdView = null;
        jpSwitchView.setOnClickListener(null);
        jpSwitchView = null;
        nmSwitchView.setOnClickListener(null);
        nmSwitchView = null;
        minusView.setOnClickListener(null);
        minusView = null;
        plusView.setOnClickListener(null);
        plusView = null;
        titleView.setOnClickListener(null);
        titleView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        coverView.setOnClickListener(null);
        coverView = null;
        backgroundView.setOnClickListener(null);
        backgroundView = null;
        expandView.setOnClickListener(null);
        expandView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        genderView.setOnClickListener(null);
        genderView = null;
        labelView.setOnClickListener(null);
        labelView = null;
    }
}
