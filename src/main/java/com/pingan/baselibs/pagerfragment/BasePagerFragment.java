package com.pingan.baselibs.pagerfragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pingan.baselibs.base.BaseFragment;

public abstract class BasePagerFragment extends BaseFragment {

    public static final String KEY_REAL_VISIBLE = "pager_real_visible";

    public boolean realVisible;
    public boolean firstVisible = true;
    public boolean created;

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T newInstance(Context context, Class<T> cls, Bundle args, boolean realVisible) {
        Bundle bundle = args == null ? new Bundle() : args;
        bundle.putBoolean(KEY_REAL_VISIBLE, realVisible);
        return (T) Fragment.instantiate(context, cls.getName(), bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            realVisible = getArguments().getBoolean(KEY_REAL_VISIBLE, false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        created = true;
        if (realVisible) {
            dispatchRealVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        created = false;
    }

    public void setRealVisible(boolean visible) {
        if (realVisible == visible) {
            return;
        }
        realVisible = visible;
        if (getArguments() != null) {
            getArguments().putBoolean(KEY_REAL_VISIBLE, visible);
        }
        if (created) {
            dispatchRealVisible();
        }
    }

    public boolean isRealVisible() {
        return realVisible;
    }

    public final void dispatchRealVisible() {
        boolean first = realVisible && firstVisible;
        if (first) {
            firstVisible = false;
        }
        onRealVisible(first, realVisible);
    }

    public abstract void onRealVisible(boolean first, boolean visible);
}
