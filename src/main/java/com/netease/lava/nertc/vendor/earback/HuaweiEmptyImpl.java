/*
 * An IHardwareEarback that does nothing: it reports ear-back as unsupported and returns 0 from
 * start, stop and volume calls. getInstance hands out one shared instance, and the context
 * argument is never used.
 */
package com.netease.lava.nertc.vendor.earback;

import android.content.Context;

import com.netease.lava.webrtc.voiceengine.IHardwareEarback;

public class HuaweiEmptyImpl implements IHardwareEarback {
    public static volatile HuaweiEmptyImpl mInstance;

    public HuaweiEmptyImpl(Context context) {
    }

    public static HuaweiEmptyImpl getInstance(Context context) {
        if(mInstance == null){
            // Locks on HuaweiEarbackImpl.class, so creating this instance shares a lock with
            // HuaweiEarbackImpl.getInstance.
            synchronized (HuaweiEarbackImpl.class)
            {
                if(mInstance == null){
                    mInstance = new HuaweiEmptyImpl(context);
                }
            }
        }
        return mInstance;
    }

    @Override
    public boolean isEarBackSupported() {
        return false;
    }

    @Override
    public int startHardwareEarBack() {
        return 0;
    }

    @Override
    public int stopHardwareEarBack() {
        return 0;
    }

    @Override
    public int setEarBackVolume(int volume) {
        return 0;
    }
}
