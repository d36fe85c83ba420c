/*
 * Binds AddFulLangugeActivity's text field, character counter and title to views found under a
 * root, and sends clicks on right_title_tv and back_iv to its onClick, which tells them apart by
 * id. unbind clears those fields and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AddFulLangugeActivity_ViewBinding implements Unbinder {
    public AddFulLangugeActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    public View view2131427427;
    public View view2131427961;

    @UiThread
    public AddFulLangugeActivity_ViewBinding(AddFulLangugeActivity target) {
        // Uses the window's decor view as the root, so every id must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFulLangugeActivity_ViewBinding(final AddFulLangugeActivity target, View source) {
        this.target = target;

        View view;
        target.editTextDescription = Utils.findRequiredViewAsType(source, R.id.editText_description, "field 'editTextDescription'", EditText.class);
        target.start_text = Utils.findRequiredViewAsType(source, R.id.start_text, "field 'start_text'", TextView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // right_title_tv leads to the activity's submit branch. That branch rejects blank text
        // before calling addfulllanguge.
        view = Utils.findRequiredView(source, R.id.right_title_tv, "method 'onClick'");
        view2131427961 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        AddFulLangugeActivity target = this.target;
        // Nulling target first makes any later unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextDescription = null;
        target.start_text = null;
        target.title_tv = null;

        view2131427961.setOnClickListener(null);
        view2131427961 = null;
        view2131427427.setOnClickListener(null);
        view2131427427 = null;

    }
}
