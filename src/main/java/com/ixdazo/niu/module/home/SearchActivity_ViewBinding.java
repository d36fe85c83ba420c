/*
 * Wires the search screen's views into the activity through ButterKnife. The constructor looks up
 * the input field and button in the source view, stores them on the activity and routes button
 * clicks to onViewClicked. unbind reverses this and may be called only once.
 */
package com.ixdazo.niu.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    public View btnSearchView;

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.etUserid = Utils.findRequiredViewAsType(source, R.id.et_userid, "field 'etUserid'", EditText.class);
        // The required lookup fails at once with the given description if the layout lacks this
        // ID; the view is kept so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        btnSearchView = view;
        // The debouncing listener ignores further clicks until the main thread has run the reset
        // it posts after the first one, so a rapid double tap starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // target is cleared just below, so a second unbind call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etUserid = null;
        target.btnSearch = null;

        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
    }
}
