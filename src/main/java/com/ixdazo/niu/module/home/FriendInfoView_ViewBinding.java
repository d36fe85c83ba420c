/*
 * Fills FriendInfoView's public view fields from an inflated layout and clears them again.
 * ButterKnife.bind in FriendInfoView.initView finds this class by its name and calls the
 * constructor, which looks up each required id under source and stores the view in the matching
 * field of target. unbind sets the same fields back to null and may run only once.
 */
package com.ixdazo.niu.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class FriendInfoView_ViewBinding implements Unbinder {
    /**
     * Holds the view whose fields were filled; unbind sets it to null, and that null marks the
     * binding as cleared.
     */
    public FriendInfoView target;

    @UiThread
    public FriendInfoView_ViewBinding(FriendInfoView target, View source) {
        this.target = target;

        // The findRequiredViewAsType calls take a target class and the findRequiredView calls take none; the latter is
        // used for fields declared as plain View.
        target.rv_photo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
        target.photo_ll = butterknife.internal.Utils.findRequiredView(source, R.id.photo_ll, "field 'photo_ll'");
        target.sign_ll = butterknife.internal.Utils.findRequiredView(source, R.id.sign_ll, "field 'sign_ll'");
        target.sign_tv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'sign_tv'", TextView.class);
        target.info_rv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.info_rv, "field 'info_rv'", RecyclerView.class);
        target.interest_rv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.interest_rv, "field 'interest_rv'", RecyclerView.class);
        target.empty_interest_tv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_interest_tv, "field 'empty_interest_tv'", TextView.class);
        target.want_rv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.want_rv, "field 'want_rv'", RecyclerView.class);
        target.empty_want_tv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_want_tv, "field 'empty_want_tv'", TextView.class);
        target.gift_ll = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'gift_ll'", LinearLayout.class);
        target.gift_tv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.gift_tv, "field 'gift_tv'", TextView.class);
        target.gift_view = butterknife.internal.Utils.findRequiredView(source, R.id.gift_view, "field 'gift_view'");
        target.medal_ll = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.medal_ll, "field 'medal_ll'", LinearLayout.class);
        target.medal_tv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.medal_tv, "field 'medal_tv'", TextView.class);
        target.photo_name_tv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.photo_name_tv, "field 'photo_name_tv'", TextView.class);
        target.medal_view = butterknife.internal.Utils.findRequiredView(source, R.id.medal_view, "field 'medal_view'");
        target.rvMedals = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvMedals, "field 'rvMedals'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws instead of clearing again.
        FriendInfoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference first, so it no longer holds the view after this
        // call.
        this.target = null;

        // From here on the view fields are null, so any FriendInfoView method that uses them, such
        // as bindUserInfo or selectTab, would fail until a new binding fills them.
        target.rv_photo = null;
        target.photo_ll = null;
        target.sign_ll = null;
        target.sign_tv = null;
        target.info_rv = null;
        target.interest_rv = null;
        target.empty_interest_tv = null;
        target.want_rv = null;
        target.empty_want_tv = null;
        target.gift_ll = null;
        target.gift_tv = null;
        target.gift_view = null;
        target.medal_ll = null;
        target.medal_tv = null;
        target.photo_name_tv = null;
        target.medal_view = null;
        target.rvMedals = null;
    }
}
