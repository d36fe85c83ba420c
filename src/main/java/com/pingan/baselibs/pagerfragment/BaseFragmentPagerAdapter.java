package com.pingan.baselibs.pagerfragment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentPagerAdapter<T> extends FragmentPagerAdapter {

    public Context mContext;
    public List<T> mData = new ArrayList<>();
    public List<Fragment> mFragmentList = new ArrayList<>();

    public BaseFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mFragmentList = new ArrayList<>();
    }

    public T getData(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public List<Fragment> getmFragmentList() {
        return mFragmentList;
    }

    public abstract Fragment generateFragment(int position, T item);

    @Override
    public Fragment getItem(int position) {
        while (mFragmentList.size() <= position) {
            mFragmentList.add(null);
        }
        Fragment fragment = mFragmentList.get(position);
        if (fragment == null) {
            fragment = generateFragment(position, mData.get(position));
            mFragmentList.set(position, fragment);
        }
        return fragment;
    }

    /** Records the page the pager shows, which after a restore is the one its fragment manager kept, not a new one from getItem. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        while (mFragmentList.size() <= position) {
            mFragmentList.add(null);
        }
        mFragmentList.set(position, fragment);
        return fragment;
    }

    /** A page keeps its view when the pager moves away, as its list, adapter and float ad are built once, with the view. */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        return mData.size();
    }
}
