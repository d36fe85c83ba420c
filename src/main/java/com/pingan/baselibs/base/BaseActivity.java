package com.pingan.baselibs.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pingan.baselibs.widget.TitleLayout;

import app.util.StatusBarUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Builds the content view, optionally placed under a TitleLayout, then binds ButterKnife and calls
 * initView and init in that order.
 */
public abstract class BaseActivity extends RootActivity implements View.OnClickListener {

    @Nullable
    public TitleLayout mTitleLayout;
    public Unbinder unbinder;
    public boolean isStatusBarTextBlack = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = getContentView();
        // A view from getContentView takes priority; the layout id is used only when it returns
        // null.
        int layoutId = content == null ? getContentViewId() : 0;
        if (layoutId != 0) {
            content = getLayoutInflater().inflate(layoutId, null, false);
        }
        if (showTitleBar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            mTitleLayout = new TitleLayout(this);
            root.addView(mTitleLayout);
            if (content != null) {
                // MATCH_PARENT params make the content fill the space below the title bar in the
                // vertical root.
                root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            setContentView(root);
        } else if (content != null) {
            setContentView(content);
        }
        // Binding happens after setContentView so ButterKnife sees the final hierarchy, and
        // initView can use the bound fields.
        unbinder = ButterKnife.bind(this);
        initView();
        // This runs after initView, so a subclass can change isStatusBarTextBlack there and the
        // new value still applies.
        StatusBarUtil.setDarkStatusBar(isStatusBarTextBlack, this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public View getContentView() {
        return null;
    }

    public int getContentViewId() {
        return 0;
    }

    public void initView() {
    }

    public void init() {
    }

    public boolean showTitleBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    public Context getMContext() {
        return this;
    }

    @Nullable
    public TitleLayout getTitleBar() {
        return mTitleLayout;
    }

    /**
     * Does nothing when showTitleBar returned false, because mTitleLayout then stays null.
     */
    public void setBack() {
        if (mTitleLayout != null) {
            mTitleLayout.setBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTitleLayout != null) {
            mTitleLayout.setTitle(title);
        }
    }

    public void setTitleRightText(String text, View.OnClickListener listener) {
        if (mTitleLayout != null) {
            mTitleLayout.setRightText(text, listener);
        }
    }

    /**
     * This activity's own onClick becomes the click listener.
     */
    public void setTitleRightText(String text, int color) {
        setTitleRightText(text, color, this);
    }

    public void setTitleRightText(String text, int color, View.OnClickListener listener) {
        if (mTitleLayout != null) {
            mTitleLayout.setRightText(text, listener);
            mTitleLayout.setRightTextColor(color);
        }
    }
}
