package com.pingan.baselibs.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            parseBundle(getArguments());
        }
    }

    public void parseBundle(Bundle bundle) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = getContentView();
        // A supplied view takes priority. With neither a view nor a layout id, null is returned
        // and nothing is bound.
        if (root == null && getContentViewId() != 0) {
            root = inflater.inflate(getContentViewId(), container, false);
        }
        if (root != null) {
            unbinder = ButterKnife.bind(this, root);
        }
        // initView runs even when root is null, so it cannot assume bound views exist.
        initView();
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs once the host activity is created, after initView.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public View getContentView() {
        return null;
    }

    public abstract int getContentViewId();

    public abstract void initView();

    public abstract void init();
}
