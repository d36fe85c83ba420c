// Stand-in for the NetEase NERTC SDK's engine (not served on Maven Central): channel state in this process, no media; the far side's events come in through the remote* methods.
package com.netease.lava.nertc.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcConstants.ErrorCode;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class NERtcImpl extends NERtcEx {
    private static final NERtcImpl INSTANCE = new NERtcImpl();

    private final Map<String, Long> channelIds = new HashMap<>();
    private final Set<Long> remoteUsers = new LinkedHashSet<>();
    private final Map<Long, NERtcVideoView> remoteCanvases = new HashMap<>();
    private final Set<Long> audioSubscribed = new LinkedHashSet<>();
    private final Set<Long> videoSubscribed = new LinkedHashSet<>();
    private NERtcCallback callback;
    private boolean initialized;
    private String channelName;
    private long channelId;
    private long uid;
    private boolean localAudio = true;
    private boolean localVideo;
    private boolean speakerphone;
    private boolean frontCamera = true;
    private NERtcVideoConfig videoConfig;
    private NERtcVideoView localCanvas;

    public static NERtcImpl get() {
        return INSTANCE;
    }

    private interface Event {
        void fire(NERtcCallback cb);
    }

    private void post(final Event event) {
        final NERtcCallback cb = callback;
        if (cb == null) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (callback == cb) {
                    event.fire(cb);
                }
            }
        };
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }

    @Override
    public synchronized void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception {
        if (context == null || TextUtils.isEmpty(appKey) || callback == null) {
            throw new IllegalArgumentException("context, appKey and callback are required");
        }
        GlobalRef.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        GlobalRef.appKey = appKey;
        this.callback = callback;
        initialized = true;
    }

    @Override
    public synchronized void release() {
        initialized = false;
        callback = null;
        clearChannel();
        uid = 0;
        localCanvas = null;
        localAudio = true;
        localVideo = false;
        speakerphone = false;
    }

    @Override
    public synchronized int joinChannel(String token, final String name, final long userId) {
        if (!initialized) {
            return ErrorCode.ENGINE_ERROR_NOT_INITIALIZED;
        }
        if (TextUtils.isEmpty(name) || userId == 0) {
            return ErrorCode.ENGINE_ERROR_INVALID_PARAM;
        }
        if (channelName != null) {
            return name.equals(channelName) && userId == uid ? ErrorCode.OK : ErrorCode.ENGINE_ERROR_INVALID_PARAM;
        }
        Long id = channelIds.get(name);
        if (id == null) {
            // The real engine reports a channel id assigned by its server. Here the n-th new name
            // gets n * 1000 plus its hash remainder (0–999), so the first name lands in 1000–1999
            // and the second in 2000–2999. A name keeps its id for the life of the process, even
            // across release.
            id = (long) (channelIds.size() + 1) * 1000 + Math.abs(name.hashCode() % 1000);
            channelIds.put(name, id);
        }
        channelName = name;
        channelId = id;
        uid = userId;
        final long cid = id;
        post(new Event() {
            @Override
            public void fire(NERtcCallback cb) {
                cb.onJoinChannel(ErrorCode.OK, cid, 0, userId);
            }
        });
        return ErrorCode.OK;
    }

    @Override
    public synchronized int leaveChannel() {
        if (channelName == null) {
            return ErrorCode.ENGINE_ERROR_ROOM_NOT_JOINED;
        }
        clearChannel();
        post(new Event() {
            @Override
            public void fire(NERtcCallback cb) {
                cb.onLeaveChannel(ErrorCode.OK);
            }
        });
        return ErrorCode.OK;
    }

    private void clearChannel() {
        channelName = null;
        channelId = 0;
        remoteUsers.clear();
        remoteCanvases.clear();
        audioSubscribed.clear();
        videoSubscribed.clear();
    }

    public synchronized boolean isInChannel() {
        return channelName != null;
    }

    public synchronized long getChannelId() {
        return channelId;
    }

    @Override
    public synchronized int enableLocalAudio(boolean enable) {
        if (initialized) {
            localAudio = enable;
        }
        return initResult();
    }

    private int initResult() {
        return initialized ? ErrorCode.OK : ErrorCode.ENGINE_ERROR_NOT_INITIALIZED;
    }

    public synchronized boolean isLocalAudioEnabled() {
        return localAudio;
    }

    @Override
    public synchronized int enableLocalVideo(boolean enable) {
        if (initialized) {
            localVideo = enable;
        }
        return initResult();
    }

    public synchronized boolean isLocalVideoEnabled() {
        return localVideo;
    }

    @Override
    public synchronized int setLocalVideoConfig(NERtcVideoConfig config) {
        if (config == null) {
            return ErrorCode.ENGINE_ERROR_INVALID_PARAM;
        }
        videoConfig = config;
        return ErrorCode.OK;
    }

    public synchronized NERtcVideoConfig getLocalVideoConfig() {
        return videoConfig;
    }

    @Override
    public synchronized int setupLocalVideoCanvas(NERtcVideoView canvas) {
        if (initialized) {
            localCanvas = canvas;
        }
        return initResult();
    }

    @Override
    public synchronized int setupRemoteVideoCanvas(NERtcVideoView canvas, long remoteUid) {
        if (!initialized) {
            return ErrorCode.ENGINE_ERROR_NOT_INITIALIZED;
        }
        if (canvas == null) {
            remoteCanvases.remove(remoteUid);
        } else {
            remoteCanvases.put(remoteUid, canvas);
        }
        return ErrorCode.OK;
    }

    @Override
    public synchronized int subscribeRemoteAudioStream(long remoteUid, boolean subscribe) {
        return subscribe(audioSubscribed, remoteUid, subscribe);
    }

    @Override
    public synchronized int subscribeRemoteVideoStream(long remoteUid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        return subscribe(videoSubscribed, remoteUid, subscribe);
    }

    private int subscribe(Set<Long> subscribed, long remoteUid, boolean subscribe) {
        if (!remoteUsers.contains(remoteUid)) {
            return ErrorCode.ENGINE_ERROR_INVALID_PARAM;
        }
        if (subscribe) {
            subscribed.add(remoteUid);
        } else {
            subscribed.remove(remoteUid);
        }
        return ErrorCode.OK;
    }

    public synchronized boolean isSubscribed(long remoteUid, boolean video) {
        return video ? videoSubscribed.contains(remoteUid) : audioSubscribed.contains(remoteUid);
    }

    @Override
    public synchronized int setSpeakerphoneOn(boolean enable) {
        if (initialized) {
            speakerphone = enable;
        }
        return initResult();
    }

    @Override
    public synchronized boolean isSpeakerphoneOn() {
        return speakerphone;
    }

    @Override
    public synchronized int switchCamera() {
        if (initialized) {
            frontCamera = !frontCamera;
        }
        return initResult();
    }

    @Override
    public synchronized int takeLocalSnapshot(NERtcVideoStreamType streamType, final NERtcTakeSnapshotCallback cb) {
        if (channelName == null || !localVideo) {
            return ErrorCode.ENGINE_ERROR_ROOM_NOT_JOINED;
        }
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The real engine delivers a captured bitmap. This stub always answers with
                    // DEVICE_NOT_FOUND and a null bitmap, posted to the main looper.
                    cb.onTakeSnapshotResult(ErrorCode.ENGINE_ERROR_DEVICE_NOT_FOUND, null);
                }
            });
        }
        return ErrorCode.OK;
    }

    public synchronized void remoteUserJoined(final long remoteUid) {
        if (channelName == null || !remoteUsers.add(remoteUid)) {
            return;
        }
        post(new Event() {
            @Override
            public void fire(NERtcCallback cb) {
                cb.onUserJoined(remoteUid);
            }
        });
    }

    public synchronized void remoteAudioStart(long remoteUid, boolean start) {
        remoteStart(remoteUid, start, false);
    }

    public synchronized void remoteVideoStart(long remoteUid, boolean start) {
        remoteStart(remoteUid, start, true);
    }

    private void remoteStart(final long remoteUid, final boolean start, final boolean video) {
        if (!remoteUsers.contains(remoteUid)) {
            return;
        }
        post(new Event() {
            @Override
            public void fire(NERtcCallback cb) {
                if (video && start) {
                    cb.onUserVideoStart(remoteUid, 0);
                } else if (video) {
                    cb.onUserVideoStop(remoteUid);
                } else if (start) {
                    cb.onUserAudioStart(remoteUid);
                } else {
                    cb.onUserAudioStop(remoteUid);
                }
            }
        });
    }

    public synchronized void remoteUserLeft(final long remoteUid, final int reason) {
        if (!remoteUsers.remove(remoteUid)) {
            return;
        }
        remoteCanvases.remove(remoteUid);
        audioSubscribed.remove(remoteUid);
        videoSubscribed.remove(remoteUid);
        post(new Event() {
            @Override
            public void fire(NERtcCallback cb) {
                cb.onUserLeave(remoteUid, reason);
            }
        });
    }

    public synchronized void disconnect(final int reason) {
        if (channelName == null) {
            return;
        }
        channelName = null;
        remoteUsers.clear();
        post(new Event() {
            @Override
            public void fire(NERtcCallback cb) {
                cb.onDisconnect(reason);
            }
        });
    }
}
