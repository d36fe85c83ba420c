/*
 * Starts the third-party ad SDK that matches a DspAdItem's channel and reports the outcome through
 * an InitCallback. initSdk switches on the item's channel and configures that SDK with the item's
 * ids and with debug and app settings from AdSdkSettings. It answers each SDK's privacy questions
 * from the static AdView.upDeviceInfo. Some channels report success as soon as init returns; GDT,
 * IFLY, TOUTIAO and TANX wait for the SDK's own listener, and the nested callback classes relay
 * that result through MainThreadExecutor or BackgroundExecutor. Static helpers build bid-token
 * JSON for the GDT and KUAISHOU sources.
 */
package com.open.ad.polyunion;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.annotation.NonNull;

import com.alimm.tanx.core.TanxInitListener;
import com.alimm.tanx.core.config.SettingConfig;
import com.alimm.tanx.core.config.TanxConfig;
import com.alimm.tanx.ui.TanxSdk;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.jd.ad.sdk.bl.initsdk.JADPrivateController;
import com.jd.ad.sdk.bl.initsdk.JADYunSdk;
import com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig;
import com.jd.ad.sdk.dl.baseinfo.JADLocation;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.listener.InitCallback;
import com.open.ad.polyunion.util.Log;
import com.open.ad.polyunion.view.AdView;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.IQLocation;
import com.qumeng.advlib.core.QMConfig;
import com.qumeng.advlib.core.QMCustomControl;
import com.shu.priory.IFLYAdSDK;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public class AdInitializer {
    /**
     * Holds the object getInstance hands out; it stays null until the first getInstance call.
     */
    public static AdInitializer instance;

    /**
     * Checks instance once without a lock and again inside a lock on the class, creating it only
     * if it is still null; later calls skip the lock and return the stored object.
     */
    public static AdInitializer getInstance() {
        if (instance == null) {
            synchronized (AdInitializer.class) {
                if (instance == null) {
                    instance = new AdInitializer();
                }
            }
        }
        return instance;
    }

    //初始化渠道方SDK
    public void initSdk(Context context, final DspResponse.DspAdItem info, final InitCallback callback) {
        // A null context, or one whose application context is null, ends here with fail(-1,
        // "Context is null!"). Otherwise only the application context is passed on to the SDKs.
        // info must be non-null, because its channel is read straight away.
        if (context == null || context.getApplicationContext() == null) {
            if (callback != null) {
                callback.fail(-1, "Context is null!");
            }
            return;
        }
        Context appCtx = context.getApplicationContext();
        // The cases are enum constants, so the initialized flag set below lives on the constant
        // and is shared by every item of the same channel for the life of the process.
        switch (info.getChannel()) {
            case CLOOOUD:
                // The cloud channel starts no SDK: its config is published through the static
                // CloudConfig.current, replacing any earlier value, and success is reported
                // synchronously.
                CloudConfig.current = info.getCloudConfig();
                info.getChannel().setInitialized(true);
                if (callback != null) {
                    callback.success(info);
                }
                break;

            case BAIDU:
                // initBaiduSdk takes no listener, so the flag and success follow as soon as it
                // returns.
                initBaiduSdk(appCtx, info.getAppId());
                info.getChannel().setInitialized(true);
                if (callback != null) {
                    callback.success(info);
                }
                break;
            case TANX:
                // TANX reports asynchronously through the listener in initTanxSdk, which sets the
                // flag only when init succeeds.
                initTanxSdk(appCtx, info, callback);
                break;

            case JD:
                // The SDK queries the controller below, and each of its methods reads
                // AdView.upDeviceInfo when called, so later changes to that static field are seen.
                JADYunSdk.init(appCtx, new JADYunSdkConfig.Builder()
                        .setAppId(info.getAppId())
                        .setEnableLog(AdSdkSettings.isDebug())
                        .setPrivateController(new JADPrivateController() {
                            @Override
                            public boolean isCanUseLocation() {
                                return AdView.upDeviceInfo.isCanUseLocation();
                            }

                            @Override
                            public JADLocation getLocation() {
                                return new JADLocation();
                            }

                            @Override
                            public boolean isCanUsePhoneState() {
                                return AdView.upDeviceInfo.isCanUsePhoneState();
                            }

                            @Override
                            public String getImei() {
                                return AdView.upDeviceInfo.getDevImei();
                            }

                            @Override
                            public boolean isCanUseIP() {
                                return AdView.upDeviceInfo.isCanUsePhoneState();
                            }

                            @Override
                            public String getIP() {
                                return "";
                            }

                            @Override
                            public String getOaid() {
                                return AdView.upDeviceInfo.getDevOaid();
                            }
                        })
                        .build());

                // In this branch the callback runs before setInitialized, while the other
                // synchronous branches set the flag first.
                if (callback != null) {
                    callback.success(info);
                }
                info.getChannel().setInitialized(true);
                break;

            case GDT:
                GlobalSetting.setEnableCollectAppInstallStatus(AdView.upDeviceInfo.appList());//初始化时设置
                // initWithoutStart registers the app id, and start then reports through
                // GdtStartCallback. The flag is set here, before start is called, and the
                // InitCallback hears the outcome only later, from GdtStartCallback.
                GDTAdSdk.initWithoutStart(appCtx, info.getAppId());
                info.getChannel().setInitialized(true);
                GDTAdSdk.start(new GdtStartCallback(this, callback, info));
                break;

            case IFLY:
                initIflySdk(appCtx, info, callback);
                break;

            case KUAISHOU:
                // KsAdSDK.start takes no listener here, so success is reported right after start
                // returns. Each controller answer is read from AdView.upDeviceInfo whenever the
                // SDK asks.
                KsAdSDK.init(appCtx, new SdkConfig.Builder()
                        .appId(info.getAppId())
                        .debug(AdSdkSettings.isDebug())
                        .showNotification(true)
                        .customController(new KsCustomController() {
                            @Override
                            public boolean canReadLocation() {
                                return AdView.upDeviceInfo.isCanUseLocation();
                            }

                            @Override
                            public boolean canUseMacAddress() {
                                return AdView.upDeviceInfo.isCanUsePhoneState();
                            }

                            @Override
                            public boolean canUseNetworkState() {
                                return AdView.upDeviceInfo.isCanUseWifiState();
                            }

                            @Override
                            public String getMacAddress() {
                                return AdView.upDeviceInfo.getMacAddress();
                            }

                            @Override
                            public boolean canUsePhoneState() {
                                return AdView.upDeviceInfo.isCanUsePhoneState();
                            }

                            @Override
                            public boolean canUseOaid() {
                                return AdView.upDeviceInfo.isCanUsePhoneState();
                            }

                            @Override
                            public String getImei() {
                                return AdView.upDeviceInfo.getDevImei();
                            }

                            @Override
                            public boolean canUseStoragePermission() {
                                return AdView.upDeviceInfo.isCanUseWriteExternal();
                            }

                            @Override
                            public boolean canReadInstalledPackages() {
                                return AdView.upDeviceInfo.appList();
                            }

                            @Override
                            public String getAndroidId() {
                                return AdView.upDeviceInfo.getAndroidId();
                            }
                        })
                        .build());
                KsAdSDK.start();
                info.getChannel().setInitialized(true);
                if (callback != null) {
                    callback.success(info);
                }
                break;

            case TOUTIAO:
                // Mediation is enabled and multi-process support is off. App name, title bar theme
                // and direct-download network type come from AdSdkSettings, and every privacy
                // answer is deferred to AdView.upDeviceInfo at call time.
                TTAdSdk.init(appCtx, new TTAdConfig.Builder()
                        .appId(info.getAppId())
                        .debug(AdSdkSettings.isDebug())
                        .useMediation(true)
                        .appName(AdSdkSettings.getAppName())
                        .titleBarTheme(AdSdkSettings.getTitleBarTheme())
                        .allowShowNotify(true)
                        .customController(new TTCustomController() {
                            @Override
                            public boolean isCanUseLocation() {
                                return AdView.upDeviceInfo.isCanUseLocation();
                            }

                            @Override
                            public String getMacAddress() {
                                return AdView.upDeviceInfo.getMacAddress();
                            }

                            @Override
                            public String getDevImei() {
                                return AdView.upDeviceInfo.getDevImei();
                            }

                            @Override
                            public String getDevOaid() {
                                return AdView.upDeviceInfo.getDevOaid();
                            }

                            @Override
                            public boolean isCanUseWriteExternal() {
                                return AdView.upDeviceInfo.isCanUseWriteExternal();
                            }

                            @Override
                            public String getAndroidId() {
                                return AdView.upDeviceInfo.getAndroidId();
                            }

                            @Override
                            public boolean isCanUseAndroidId() {
                                return AdView.upDeviceInfo.isCanUsePhoneState();
                            }

                            @Override
                            public boolean isCanUsePhoneState() {
                                return AdView.upDeviceInfo.isCanUsePhoneState();
                            }

                            @Override
                            public boolean isCanUseWifiState() {
                                return AdView.upDeviceInfo.isCanUseWifiState();
                            }

                            @Override
                            public boolean alist() {
                                return AdView.upDeviceInfo.appList();
                            }

                            @Override
                            public boolean isCanUsePermissionRecordAudio() {
                                return AdView.upDeviceInfo.isCanUsePermissionRecordAudio();
                            }
                        })
                        .directDownloadNetworkType(AdSdkSettings.getDirectDownloadNetworkType())
                        .supportMultiProcess(false)
                        .build());
                info.getChannel().setInitialized(true);
                // The flag is already set by this point. The outcome reaches the callback later
                // through TtInitCallback, which posts both success and failure to
                // MainThreadExecutor.
                TTAdSdk.start(new TtInitCallback(this, callback, info));
                break;

            case QM:

                // Like the other branches, this builder takes appCtx. Success is reported right
                // after init returns.
                AiClkAdManager.getInstance().init(new QMConfig.Builder()
                        .customControl(new QMCustomControl() {
                            @Override
                            public boolean isCanUsePhoneState() {
                                return AdView.upDeviceInfo.isCanUsePhoneState();
                            }

                            @Override
                            public IQLocation getQLocation() {
                                // getQLocation, getAppList and getDevImsi all return null, so no
                                // location, package list or IMSI is supplied to the SDK by this
                                // controller.
                                return null;
                            }

                            @Override
                            public String getDevImei() {
                                return AdView.upDeviceInfo.getDevImei();
                            }

                            @Override
                            public String getOaid() {
                                return AdView.upDeviceInfo.getDevOaid();
                            }

                            @Override
                            public boolean isCanUseOaid() {
                                return AdView.upDeviceInfo.isCanUsePermissionRecordAudio();
                            }

                            @Override
                            public List<PackageInfo> getAppList() {
                                return null;
                            }

                            @Override
                            public boolean isCanUseAppList() {
                                return AdView.upDeviceInfo.appList();
                            }

                            @Override
                            public String getMacAddress() {
                                return AdView.upDeviceInfo.getMacAddress();
                            }

                            @Override
                            public boolean isCanUseAndroidId() {
                                return AdView.upDeviceInfo.isCanUsePermissionRecordAudio();
                            }

                            @Override
                            public String getAndroidId() {
                                return AdView.upDeviceInfo.getAndroidId();
                            }

                            @Override
                            public String getDevImsi() {
                                return null;
                            }
                        })
                        .build(appCtx));

                info.getChannel().setInitialized(true);
                if (callback != null) {
                    callback.success(info);
                }
                break;
            default:
                // Any channel without its own case fails with code -1 and an empty message.
                if (callback != null) {
                    callback.fail(-1, "");
                }
                break;
        }
    }

    /**
     * download_control is set first, then initWithoutStart and start run in that order.
     * IflyStartCallback sets the flag only on success and delivers both outcomes through
     * BackgroundExecutor.
     */
    public void initIflySdk(Context context, DspResponse.DspAdItem adInfo, InitCallback callback) {
        IFLYAdSDK.setParameter("download_control", Boolean.TRUE);
        IFLYAdSDK.initWithoutStart(context);
        IFLYAdSDK.start(new IflyStartCallback(this, adInfo, callback));
    }

    /**
     * The context is cast to Application, so it must be an Application instance, which the
     * application context from initSdk satisfies; anything else throws ClassCastException. The
     * config uses getTanxAppId rather than getAppId, plus the item's appKey, an image loader and
     * night settings. On succ the flag is set and success is reported. On error only fail is
     * called, with the SDK's code and message, and the flag is left unchanged.
     */
    public void initTanxSdk(@NonNull Context context, DspResponse.DspAdItem info, final InitCallback callback) {
        // 配置config
        TanxConfig config = new TanxConfig.Builder()
                //设置App标志
                .appName(AdSdkSettings.appTag)
                //设置AppId
                .appId(info.getTanxAppId())
                //设置AppKey
                .appKey(info.getAppKey())
                .idAllSwitch(true)
                //设置网络调试环境
                .netDebug(AdSdkSettings.isDebug())
                //设置是否输出日志
                .debug(AdSdkSettings.isDebug())
                //设置图片加载器
                .imageLoader(new TanxImageLoader())
                .dark(new SettingConfig()
                        // 设置夜间适配的Config
                        .setNightConfig())
                .imei(OaidHelper.getOaid())
                .build();

        // 初始化Sdk
        TanxSdk.init((Application) context, config, new TanxInitListener() {
            @Override
            public void succ() {
                info.getChannel().setInitialized(true);
                if (callback != null) {
                    callback.success(info);
                }
            }

            @Override
            public void error(int code, String message) {
                if (callback != null) {
                    callback.fail(code, message);
                }
            }
        });
    }

    /**
     * Relays the GDT start result. A failure is logged and passed to the callback directly, on
     * whatever thread the SDK calls from. Success is queued through MainThreadExecutor as a
     * GdtSuccessTask.
     */
    private static class GdtStartCallback implements GDTAdSdk.OnStartListener {
        private final InitCallback callback;
        private final DspResponse.DspAdItem info;

        private final AdInitializer adInitializer;

        private GdtStartCallback(AdInitializer adInitializer, InitCallback callback, DspResponse.DspAdItem info) {
            this.adInitializer = adInitializer;
            this.callback = callback;
            this.info = info;
        }

        @Override
        public void onStartFailed(Exception e) {
            Log.e("gdt onStartFailed:", e.toString());
            if (callback != null) {
                callback.fail(e.hashCode(), e.toString());
            }
        }

        @Override
        public void onStartSuccess() {
            MainThreadExecutor.post(new GdtSuccessTask(this));
        }

        /**
         * Holds no state of its own: when it runs, it reads the callback and item from its owning
         * GdtStartCallback.
         */
        private static class GdtSuccessTask implements Runnable {
            private final GdtStartCallback owner;

            private GdtSuccessTask(GdtStartCallback owner) {
                this.owner = owner;
            }

            @Override
            public void run() {
                if (owner.callback != null) {
                    owner.callback.success(owner.info);
                }
            }
        }
    }

    /**
     * Relays the IFLY start result. Both outcomes are wrapped in tasks and handed to
     * BackgroundExecutor instead of calling the InitCallback inside the listener.
     */
    private static class IflyStartCallback implements IFLYAdSDK.OnStartListener {
        private final DspResponse.DspAdItem info;
        private final InitCallback callback;

        private final AdInitializer adInitializer;

        private IflyStartCallback(AdInitializer adInitializer, DspResponse.DspAdItem info, InitCallback callback) {
            this.adInitializer = adInitializer;
            this.info = info;
            this.callback = callback;
        }

        @Override
        public void onStartFailed(int errorCode, String errorMsg) {
            BackgroundExecutor.execute(new IflyFailTask(this, errorCode, errorMsg));
        }

        @Override
        public void onStartSuccess() {
            // The flag is set before the success task is queued, so it is already set when the
            // callback's success runs.
            info.getChannel().setInitialized(true);
            BackgroundExecutor.execute(new IflySuccessTask(this));
        }

        /**
         * Captures the code and message because the failure reaches the callback later, from
         * BackgroundExecutor.
         */
        private static class IflyFailTask implements Runnable {
            private final int code;
            private final String message;
            private final IflyStartCallback owner;

            private IflyFailTask(IflyStartCallback owner, int code, String message) {
                this.owner = owner;
                this.code = code;
                this.message = message;
            }

            @Override
            public void run() {
                if (owner.callback != null) {
                    owner.callback.fail(code, message);
                }
            }
        }

        private static class IflySuccessTask implements Runnable {
            private final IflyStartCallback owner;

            private IflySuccessTask(IflyStartCallback owner) {
                this.owner = owner;
            }

            @Override
            public void run() {
                if (owner.callback != null) {
                    owner.callback.success(owner.info);
                }
            }
        }
    }

    /**
     * Relays the TOUTIAO start result. Success and failure are both posted to MainThreadExecutor,
     * and a failure is logged in the posted task just before it reaches the callback.
     */
    private static class TtInitCallback implements TTAdSdk.Callback {
        private final InitCallback callback;
        private final DspResponse.DspAdItem info;

        private final AdInitializer adInitializer;

        private TtInitCallback(AdInitializer adInitializer, InitCallback callback, DspResponse.DspAdItem info) {
            this.adInitializer = adInitializer;
            this.callback = callback;
            this.info = info;
        }

        @Override
        public void fail(int code, String message) {
            MainThreadExecutor.post(new TtFailTask(this, code, message));
        }

        @Override
        public void success() {
            MainThreadExecutor.post(new TtSuccessTask(this));
        }

        /**
         * Keeps the SDK's code and message until the posted task runs.
         */
        private static class TtFailTask implements Runnable {
            private final int code;
            private final String message;
            private final TtInitCallback owner;

            private TtFailTask(TtInitCallback owner, int code, String message) {
                this.owner = owner;
                this.code = code;
                this.message = message;
            }

            @Override
            public void run() {
                Log.i("穿山甲初始化失败" + code + message);
                if (owner.callback != null) {
                    owner.callback.fail(code, message);
                }
            }
        }

        /**
         * Reads the callback and item from its owning TtInitCallback when run.
         */
        private static class TtSuccessTask implements Runnable {
            private final TtInitCallback owner;

            private TtSuccessTask(TtInitCallback owner) {
                this.owner = owner;
            }

            @Override
            public void run() {
                if (owner.callback != null) {
                    owner.callback.success(owner.info);
                }
            }
        }
    }

    /**
     * Does nothing for a null context. The SDK is built and initialised first, and then the four
     * permission switches are copied from AdView.upDeviceInfo: device id follows
     * isCanUsePhoneState, while location, storage and app list follow their own flags. The
     * switches are copied once, so later changes to upDeviceInfo are not passed on unless this
     * runs again.
     */
    public final void initBaiduSdk(Context context, String appId) {
        if (context == null) {
            return;
        }
        new BDAdConfig.Builder()
                .setHttps(!AdSdkSettings.isDebug())//调试时关闭https
                .setDebug(AdSdkSettings.isDebug())
                .setAppsid(appId)
                .build(context).init();

        MobadsPermissionSettings.setPermissionReadDeviceID(AdView.upDeviceInfo.isCanUsePhoneState());
        MobadsPermissionSettings.setPermissionLocation(AdView.upDeviceInfo.isCanUseLocation());
        MobadsPermissionSettings.setPermissionStorage(AdView.upDeviceInfo.isCanUseWriteExternal());
        MobadsPermissionSettings.setPermissionAppList(AdView.upDeviceInfo.appList());
    }

    /**
     * 初始化渠道方sdk，忽略回调结果
     *
     * @param context
     */
    public void initChannel(Context context, DspResponse.DspAdItem info) {
        // Goes through getInstance() rather than this, with a callback whose methods are empty.
        // Success and failure are both dropped, and only side effects such as the initialized flag
        // remain.
        getInstance().initSdk(context, info, new InitCallback() {
            @Override
            public void success(DspResponse.DspAdItem adInfo) {

            }

            @Override
            public void fail(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Only GDT and KUAISHOU return true, the same two sources for which buildBidToken builds a
     * token; every other source returns false.
     */
    public static boolean isSupportedSource(AdSource source) {
        switch (source) {
            case GDT:
            case KUAISHOU:
                return true;
            default:
                return false;
        }
    }

    /**
     * Dispatches by source. Any source other than GDT or KUAISHOU returns null, as does either
     * builder when it throws.
     */
    public static JSONObject buildBidToken(AdSource source, String posId) {
        switch (source) {
            case GDT:
                return buildGdtBidToken(posId);
            case KUAISHOU:
                return buildKsBidToken(posId);
            default:
                return null;
        }
    }

    /**
     * Produces {"buyerId": ..., "sdkInfo": ...}, where the buyer id is requested with a null
     * argument and the SDK info is requested for posId. Any Throwable, errors included, makes the
     * method return null rather than a partly filled object.
     */
    @Nullable
    public static JSONObject buildGdtBidToken(String posId) {
        try {
            JSONObject token = new JSONObject();
            token.put("buyerId", GDTAdSdk.getGDTAdManger().getBuyerId(null));
            token.put("sdkInfo", GDTAdSdk.getGDTAdManger().getSDKInfo(posId));
            return token;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * posId must parse as a long: "12345" builds the scene for 12345L, while "abc" throws
     * NumberFormatException, which the catch turns into null. On success the result is {"token":
     * ...}, holding the SDK's bid request token for that scene.
     */
    @Nullable
    public static JSONObject buildKsBidToken(String posId) {
        try {
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            KsScene scene = new KsScene.Builder(Long.parseLong(posId)).build();
            String token = loadManager.getBidRequestToken(scene);
            JSONObject jo = new JSONObject();
            jo.put("token", token);
            return jo;
        } catch (Throwable e) {
            return null;
        }
    }

}
