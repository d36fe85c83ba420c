package com.pingan.baselibs.pagerfragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public class RealVisibleOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final BaseFragmentPagerAdapter adapter;
    public int lastPosition;

    public RealVisibleOnPageChangeListener(BaseFragmentPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        if (position != lastPosition) {
            setRealVisible(lastPosition, false);
        }
        setRealVisible(position, true);
        lastPosition = position;
    }

    public final void setRealVisible(int position, boolean visible) {
        if (position < 0 || position >= adapter.getCount()) {
            return;
        }
        Fragment fragment = adapter.getItem(position);
        if (fragment instanceof BasePagerFragment) {
            ((BasePagerFragment) fragment).setRealVisible(visible);
        }
    }
}
