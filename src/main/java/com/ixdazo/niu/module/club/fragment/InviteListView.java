/*
 * Frame view with no behaviour of its own; its three constructors pass the context, attributes and
 * default style to BaseFrameView so it can be built in code or inflated from XML.
 */
package com.ixdazo.niu.module.club.fragment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pingan.baselibs.base.BaseFrameView;

public class InviteListView extends BaseFrameView {
    public InviteListView(@NonNull Context context) {
        super(context);
    }

    public InviteListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InviteListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
