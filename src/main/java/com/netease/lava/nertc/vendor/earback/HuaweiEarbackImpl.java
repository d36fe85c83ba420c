/*
 * Provides hardware ear-back through the vendor audio kit. The constructor creates the kit, starts
 * its initialisation and creates the karaoke feature. The kit's callback later sets mState and
 * isPlatformSupported from its result code. Start, stop and volume calls go to the karaoke feature
 * and return -1 when that feature is missing or throws. getInstance keeps one shared instance, and
 * finalize destroys both the kit and the feature.
 */
package com.netease.lava.nertc.vendor.earback;

import android.content.Context;

import com.huawei.multimedia.audiokit.interfaces.HwAudioKaraokeFeatureKit;
import com.huawei.multimedia.audiokit.interfaces.HwAudioKit;
import com.huawei.multimedia.audiokit.interfaces.IAudioKitCallback;
import com.netease.lava.webrtc.voiceengine.IHardwareEarback;

public class HuaweiEarbackImpl implements IHardwareEarback {
    //引擎是否已经初始化成功
    public static final int HW_AUDIOKIT_NOT_SUPPORTED = 0;
    public static final int HW_AUDIOKIT_READY = 1;
    //引擎异常释放，此时需要重新初始化引擎
    public static final int HW_AUDIOKIT_RELEASED = 2;

    public static final int HW_AUDIOKIT_KARAOKE_READY = 3;

    public HwAudioKaraokeFeatureKit mHwAudioKaraokeFeatureKit;
    public Context mContext;
    public HwAudioKit mHwAudioKit;
    public  static volatile HuaweiEarbackImpl mInstance;
    public IAudioKitCallback callBack;
    public boolean isPlatformSupported = false;
    /**
     * Holds -1 until the kit's callback runs, then one of the HW_AUDIOKIT values.
     */
    public int mState = -1;
    public HuaweiEarbackImpl(Context context) {
        try {

            callBack  = new IAudioKitCallback() {
                public void onResult(int code) {
                    try {
                        // Code 0 marks the kit ready and asks it whether karaoke is supported.
                        // Code 1000 marks karaoke ready and sets support to true. Any other code
                        // sets the state to not supported but leaves isPlatformSupported
                        // unchanged.
                        switch (code) {
                            //初始化成功
                            case 0:
                                mState = HW_AUDIOKIT_READY;
                                // mHwAudioKit is assigned before initialize() is called, which is
                                // the call that delivers this callback.
                                isPlatformSupported = mHwAudioKit.isFeatureSupported(HwAudioKit.FeatureType.HWAUDIO_FEATURE_KARAOKE);
                                break;
                            case 1000:
                                mState = HW_AUDIOKIT_KARAOKE_READY;
                                isPlatformSupported = true;
                                break;
                            default:
                                mState = HW_AUDIOKIT_NOT_SUPPORTED;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            mContext = context;
            mHwAudioKit = new HwAudioKit(mContext, callBack);

            // Bind to the audio service; the result is delivered to onResult of callBack
            mHwAudioKit.initialize();

            // The feature is created right after initialize(), without waiting for the callback.
            // If anything here throws, the catch leaves the feature null, and start, stop and
            // volume calls then return -1.
            mHwAudioKaraokeFeatureKit = (HwAudioKaraokeFeatureKit)mHwAudioKit.createFeature(HwAudioKit.FeatureType.HWAUDIO_FEATURE_KARAOKE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking on the volatile field. Only the context from the first successful
     * call is used, and contexts passed later are ignored.
     */
    public static HuaweiEarbackImpl getInstance(Context context) {
        if(mInstance == null){
            synchronized (HuaweiEarbackImpl.class)
            {
                if(mInstance == null){
                    mInstance = new HuaweiEarbackImpl(context);
                }
            }
        }
        return mInstance;
    }



    @Override
    public void finalize() throws Throwable {
        // Release the AudioKit service and the karaoke feature.
        if (mHwAudioKit!=null) {
            mHwAudioKit.destroy();
        }

        if(mHwAudioKaraokeFeatureKit!=null) {
            mHwAudioKaraokeFeatureKit.destroy();
        }
        super.finalize();
     }

    @Override
    public boolean isEarBackSupported()  {

                // Stays false until the callback reports code 0 with karaoke supported, or code
                // 1000.
                return isPlatformSupported;

    }

    public int setEarBackVolume(int volume) {
        try {
            if(mHwAudioKaraokeFeatureKit==null) {
                return -1;
            }

            // The volume is passed through unchanged, and the kit's return value is returned as
            // is.
            return mHwAudioKaraokeFeatureKit.setParameter(HwAudioKaraokeFeatureKit.ParameName.CMD_SET_VOCAL_VOLUME_BASE, volume);


        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public int startHardwareEarBack() {
        try {

            if(mHwAudioKaraokeFeatureKit==null) {
                return -1;
            }

            int ret = mHwAudioKaraokeFeatureKit.enableKaraokeFeature(true);
            // The volume is set to 100 after enabling. Its result is ignored, so the return value
            // reflects only the enable call.
            setEarBackVolume(100);
            return ret;

        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Returns -1 when enabling throws.
        return -1;
    }

    @Override
    public int stopHardwareEarBack() {
        try {

            // Disable the karaoke feature.
            if(mHwAudioKaraokeFeatureKit==null) {
                return -1;
            }
            // Returns the kit's result for disabling, or -1 if the call throws.
            return mHwAudioKaraokeFeatureKit.enableKaraokeFeature(false);


        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

    }



}
