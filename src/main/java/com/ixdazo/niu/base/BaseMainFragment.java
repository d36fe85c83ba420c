/*
 * Base for main-screen fragments: onCreateView wraps an optional title bar and the subclass's
 * content in a vertical LinearLayout, binds ButterKnife views against that wrapper and then calls
 * initView, while init runs later from onActivityCreated once the view exists. The binder returned
 * by ButterKnife is kept in unbinder and released in onDestroyView, so bound fields are valid for
 * one view lifetime. Title helpers act on mTitleLayout, which exists only when showTitleBar
 * returns true.
 */
package com.ixdazo.niu.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pingan.baselibs.widget.TitleLayout;

import app.logging.Logger;
import app.logging.LogDispatcher;
import app.base.window.PageView;

public abstract class BaseMainFragment extends Fragment implements PageView {

	@Nullable
	public TitleLayout mTitleLayout;
	public Unbinder unbinder;

	public final Logger logger;

	public BaseMainFragment() {
		// Each instance gets a logger tagged with the runtime subclass's simple name, not this
		// base class's name.
		Logger.Builder builder = LogDispatcher.create(getClass().getSimpleName());
		builder.configure();
		logger = builder.build();
	}


	@Nullable
	public TitleLayout getTitleBar() {
		return mTitleLayout;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so views bound there and set up in initView are ready when init
		// starts.
		init();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		LinearLayout linearLayout = new LinearLayout(getActivity());
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		//需要在init之前显示标题栏
		if (showTitleBar()) {
			// Added first so it sits above the content in the vertical layout.
			mTitleLayout = new TitleLayout(getActivity());
			linearLayout.addView(mTitleLayout);
		}

		// A view built in code takes priority; the layout id is inflated only when getContentView
		// returns null and the id is nonzero.
		View root = getContentView();
		if (root == null && getContentViewId() != 0) {
			// attachToRoot is false, so the inflated view is added to the wrapper below rather
			// than to container.
			root = inflater.inflate(getContentViewId(), container, false);
		}
		// If neither source yields a view, the fragment shows only the title bar, or an empty
		// layout.
		if (root != null) {
			linearLayout.addView(root);
		}
		// Binding against the wrapper rather than the content root lets bound views also come from
		// the title bar; it must come before initView so the fields are set when it runs.
		unbinder = ButterKnife.bind(this, linearLayout);
		initView();
		return linearLayout;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// unbinder stays null only if onCreateView never ran.
		if (null != unbinder) {
			unbinder.unbind();
		}
	}

	public void setOnClickListener(View... views) {
		for (View v : views) {
		}
	}

	public void setTitleBackground(int colorResID) {
		// Does nothing when showTitleBar disabled the title bar; the argument goes straight to
		// setBackgroundColor, so it is used as a color value, not resolved as a resource.
		if (null != mTitleLayout) {
			mTitleLayout.setBackgroundColor(colorResID);
		}
	}

	/**
	 * Read once in onCreateView; subclasses return false to skip creating the title bar.
	 */
	public boolean showTitleBar() {
		return true;
	}

	public void setTitleText(@StringRes int resid) {
		setTitleText(getString(resid));
	}

	public void setTitleText(@Nullable CharSequence text) {
		mTitleLayout.setTitle(text);
	}


	public void setTitleLeftView(@DrawableRes int icon) {
	}

	public void setTitleRightText(@Nullable String value, int color) {
	}

	public void setTitleRightText(@Nullable String value) {
	}

	public void setTitleRightView(@DrawableRes int view) {
	}

}
