// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): the aggregator’s own splash ad; there is no ad server, so it never loads.
package com.open.ad.polyunion;

import android.content.Context;
import android.view.View;

import com.open.ad.polyunion.bean.CAdInfo;
import com.open.ad.polyunion.util.Log;

public class CloudSplashAd {
    private final CAdInfo info;
    private boolean loaded;

    public CloudSplashAd(Context context, CAdInfo info, int widthDp, int heightDp) {
        this.info = info;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void reportClick() {
        Log.i("cloud splash click " + (info == null ? null : info.adSource));
    }

    public void reportImpression(View view) {
        Log.i("cloud splash impression " + (info == null ? null : info.adSource));
    }
}
