// Stand-in for youth Banner 1.4.x's listener.OnBannerClickListener (not served on Maven Central): reports a tapped page, counted from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void onBannerClick(int position);
}
