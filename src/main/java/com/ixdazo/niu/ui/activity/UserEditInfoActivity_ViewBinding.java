/*
 * ButterKnife view binding for UserEditInfoActivity: the constructor finds each annotated view in
 * the source layout, writes it into the activity's public fields, and gives every clickable view a
 * DebouncingOnClickListener that forwards to the activity's single onClick. Each clickable view is
 * also kept in a field of its own so that unbind can detach its listener. unbind may run only
 * once; it clears the activity's view fields, removes the listeners and drops every stored
 * reference.
 */
package com.ixdazo.niu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class UserEditInfoActivity_ViewBinding implements Unbinder

{
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private UserEditInfoActivity target;

    /**
     * One field per clickable view, named after its id, kept only so unbind can remove that view's
     * listener.
     */
    private View view2131299054;
    private View view2131296421;
    private View view2131297004;
    private View view2131299114;
    private View view2131297911;
    private View view2131297895;
    private View view2131296386;
    private View view2131299073;
    private View view2131296765;
    private View view2131298200;

    @UiThread
    public UserEditInfoActivity_ViewBinding(final UserEditInfoActivity target, View source) {
        this.target = target;
        target.default_avatar_img = Utils.findRequiredViewAsType(source, 2131296714, "field 'default_avatar_img'", ImageView.class);
        target.avatar_image = Utils.findRequiredViewAsType(source, 2131296384, "field 'avatar_image'", ImageView.class);
        target.verify_ll = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.verify_ll, "field 'verify_ll'", LinearLayout.class);
        target.default_video_img = Utils.findRequiredViewAsType(source, 2131296715, "field 'default_video_img'", ImageView.class);
        target.video_image = Utils.findRequiredViewAsType(source, 2131299071, "field 'video_image'", ImageView.class);
        target.rv_photo = Utils.findRequiredViewAsType(source, 2131298385, "field 'rv_photo'", RecyclerView.class);
        // verify_btn is both a bound field and a click source, so the view is looked up once, cast
        // for the field, and stored for unbind.
        View view2131299054_view = Utils.findRequiredView(source, 2131299054, "field 'verify_btn' and method 'onClick'");
        target.verify_btn = Utils.castView(view2131299054_view, 2131299054, "field 'verify_btn'", TextView.class);
        this.view2131299054 = view2131299054_view;
        // DebouncingOnClickListener suppresses repeat clicks in quick succession, so one tap
        // reaches onClick once.
        view2131299054_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining fields are display-only views with no listener attached.
        target.verify_rv = Utils.findRequiredViewAsType(source, 2131299056, "field 'verify_rv'", RecyclerView.class);
        target.empty_sign_tv = Utils.findRequiredViewAsType(source, 2131296785, "field 'empty_sign_tv'", TextView.class);
        target.sign_tv = Utils.findRequiredViewAsType(source, 2131298459, "field 'sign_tv'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, com.netease.yunxin.nertc.nertcvideocall.R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, com.netease.yunxin.nertc.nertcvideocall.R.id.tv_age, "field 'tv_age'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, 2131298733, "field 'tv_city'", TextView.class);
        target.info_rv = Utils.findRequiredViewAsType(source, 2131296998, "field 'info_rv'", RecyclerView.class);
        target.interest_rv = Utils.findRequiredViewAsType(source, 2131297003, "field 'interest_rv'", RecyclerView.class);
        target.empty_interest_tv = Utils.findRequiredViewAsType(source, 2131296784, "field 'empty_interest_tv'", TextView.class);
        target.want_rv = Utils.findRequiredViewAsType(source, 2131299113, "field 'want_rv'", RecyclerView.class);
        target.empty_want_tv = Utils.findRequiredViewAsType(source, 2131296787, "field 'empty_want_tv'", TextView.class);
        target.wx_tv = Utils.findRequiredViewAsType(source, 2131299221, "field 'wx_tv'", TextView.class);
        target.lin_wx = Utils.findRequiredViewAsType(source, 2131297827, "field 'lin_wx'", LinearLayout.class);
        // Reused for the click-only views that have no field in the activity; each one is still
        // stored in its own field below.
        View view;
        // back_iv and avatar_ll are looked up through R constants, while the other click ids are
        // raw values; all of them forward to the same onClick.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        view2131296421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297004, "method 'onClick'");
        view2131297004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131299114, "method 'onClick'");
        view2131299114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297911, "method 'onClick'");
        view2131297911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297895, "method 'onClick'");
        view2131297895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.avatar_ll, "method 'onClick'");
        view2131296386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131299073, "method 'onClick'");
        view2131299073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296765, "method 'onClick'");
        view2131296765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131298200, "method 'onClick'");
        view2131298200 = view;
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
        UserEditInfoActivity target = this.target;
        // A second call throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, any read of these view fields in the activity gets null.
        target.default_avatar_img = null;
        target.avatar_image = null;
        target.verify_ll = null;
        target.default_video_img = null;
        target.video_image = null;
        target.rv_photo = null;
        target.verify_btn = null;
        target.verify_rv = null;
        target.empty_sign_tv = null;
        target.sign_tv = null;
        target.tv_name = null;
        target.tv_age = null;
        target.tv_city = null;
        target.info_rv = null;
        target.interest_rv = null;
        target.empty_interest_tv = null;
        target.want_rv = null;
        target.empty_want_tv = null;
        target.wx_tv = null;
        target.lin_wx = null;

        // Removing each listener stops clicks from reaching onClick after unbind, and nulling the
        // field releases the view reference held here.
        view2131299054.setOnClickListener(null);
        view2131299054 = null;
        view2131296421.setOnClickListener(null);
        view2131296421 = null;
        view2131297004.setOnClickListener(null);
        view2131297004 = null;
        view2131299114.setOnClickListener(null);
        view2131299114 = null;
        view2131297911.setOnClickListener(null);
        view2131297911 = null;
        view2131297895.setOnClickListener(null);
        view2131297895 = null;
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131299073.setOnClickListener(null);
        view2131299073 = null;
        view2131296765.setOnClickListener(null);
        view2131296765 = null;
        view2131298200.setOnClickListener(null);
        view2131298200 = null;
    }
}
