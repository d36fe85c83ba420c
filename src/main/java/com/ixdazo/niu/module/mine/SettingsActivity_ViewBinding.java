package com.ixdazo.niu.module.mine;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.modellib.R;

/**
 * Binds SettingsActivity to its layout. It sets the target's view fields, routes clicks from 18
 * views to target.onViewClicked, and loads two drawables. A view missing from source makes
 * findRequiredView throw, so every id below must exist in the inflated layout.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
    public SettingsActivity target;

    public View viewTvSuggest;
    public View viewTvAbout;
    public View viewTvLogout;
    public View viewWriteOff;
    public View viewLlBlacklists;
    public View viewLlShowBadReviews;
    public View viewLlMyEarning;
    public View viewLlMsg;
    public View viewLlUsefulLanguage;
    public View viewLlGuide;
    public View viewLlReport;
    public View viewLlTeenMode;
    public View viewLlPrivacy;
    public View viewLlOpenCamera;
    public View viewLlLocation;
    public View view7f090a43;
    public View viewLlReal;
    public View viewLlPolicy;

    /**
     * This must run on the UI thread once the activity's layout is in place under source.
     */
    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception text if the view is not found.
        view = Utils.findRequiredView(source, R.id.tv_suggest, "field 'tv_suggest' and method 'onViewClicked'");
        target.tvSuggest = Utils.castView(view, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
        // Keeping the view in a field here lets unbind remove the listener even after the target's
        // field is nulled.
        viewTvSuggest = view;
        // The debouncing listener drops repeat taps that come before the previous click is
        // handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about, "field 'tv_about' and method 'onViewClicked'");
        target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
        viewTvAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        viewTvLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.write_off, "field 'write_off' and method 'onViewClicked'");
        // write_off is stored as a plain View, so it needs no cast.
        target.write_off = view;
        viewWriteOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // write_off_view gets a target field but no listener, so unbind only nulls that field.
        target.write_off_view = Utils.findRequiredView(source, R.id.write_off_view, "field 'write_off_view'");
        // The ll_* rows and the row below get click listeners only. The target has no fields for
        // them.
        view = Utils.findRequiredView(source, R.id.ll_blacklists, "method 'onViewClicked'");
        viewLlBlacklists = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_show_bad_reviews, "method 'onViewClicked'");
        viewLlShowBadReviews = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_earning, "method 'onViewClicked'");
        viewLlMyEarning = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_msg, "method 'onViewClicked'");
        viewLlMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_useful_language, "method 'onViewClicked'");
        viewLlUsefulLanguage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_guide, "method 'onViewClicked'");
        viewLlGuide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
        viewLlReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_teen_mode, "method 'onViewClicked'");
        viewLlTeenMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onViewClicked'");
        viewLlPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_open_camera, "method 'onViewClicked'");
        viewLlOpenCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
        viewLlLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This row is bound by a literal id rather than an R constant, so renaming resources will
        // not update it.
        view = Utils.findRequiredView(source, 2131298883, "method 'onViewClicked'");
        view7f090a43 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_real, "method 'onViewClicked'");
        viewLlReal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_policy, "method 'onViewClicked'");
        viewLlPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The drawables are resolved once, from the layout's context, at bind time.
        Context context = source.getContext();
        target.check = ContextCompat.getDrawable(context, R.mipmap.ic_check);
        target.uncheck = ContextCompat.getDrawable(context, R.mipmap.ic_uncheck);
    }

    /**
     * A second call throws. target is cleared before the fields so that a repeat call hits that
     * check.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // These are only the view fields set above. check and uncheck keep their drawables.
        target.tvSuggest = null;
        target.tvAbout = null;
        target.tvLogout = null;
        target.write_off = null;
        target.write_off_view = null;

        // Each anonymous listener holds the activity through target. Removing it stops the views
        // from keeping the activity alive.
        viewTvSuggest.setOnClickListener(null);
        viewTvSuggest = null;
        viewTvAbout.setOnClickListener(null);
        viewTvAbout = null;
        viewTvLogout.setOnClickListener(null);
        viewTvLogout = null;
        viewWriteOff.setOnClickListener(null);
        viewWriteOff = null;
        viewLlBlacklists.setOnClickListener(null);
        viewLlBlacklists = null;
        viewLlShowBadReviews.setOnClickListener(null);
        viewLlShowBadReviews = null;
        viewLlMyEarning.setOnClickListener(null);
        viewLlMyEarning = null;
        viewLlMsg.setOnClickListener(null);
        viewLlMsg = null;
        viewLlUsefulLanguage.setOnClickListener(null);
        viewLlUsefulLanguage = null;
        viewLlGuide.setOnClickListener(null);
        viewLlGuide = null;
        viewLlReport.setOnClickListener(null);
        viewLlReport = null;
        viewLlTeenMode.setOnClickListener(null);
        viewLlTeenMode = null;
        viewLlPrivacy.setOnClickListener(null);
        viewLlPrivacy = null;
        viewLlOpenCamera.setOnClickListener(null);
        viewLlOpenCamera = null;
        viewLlLocation.setOnClickListener(null);
        viewLlLocation = null;
        view7f090a43.setOnClickListener(null);
        view7f090a43 = null;
        viewLlReal.setOnClickListener(null);
        viewLlReal = null;
        viewLlPolicy.setOnClickListener(null);
        viewLlPolicy = null;
    }
}
