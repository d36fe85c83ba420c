package com.netease.nim.demo.avchat;

import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;

import com.netease.nim.demo.DemoCache;

public class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        CONNECTING,
        NO_RESPONSE,
        PEER_BUSY,
        PEER_REJECT,
        OUT_CALL,
        RING,
        FAST_WAITING,
        FAST_CONNECTED
    }

    private static AVChatSoundPlayer instance = null;

    private ToneGenerator toneGenerator;

    private Ringtone ringtone;

    public static synchronized AVChatSoundPlayer instance() {
        if (instance == null) {
            instance = new AVChatSoundPlayer();
        }
        return instance;
    }

    public synchronized void play(RingerTypeEnum type) {
        // Whatever was playing is stopped first, so only one tone or ringtone plays at a time.
        stop();
        if (type == RingerTypeEnum.RING) {
            // RING plays the system default ringtone. Without a context in DemoCache it plays
            // nothing.
            if (DemoCache.getContext() != null) {
                ringtone = RingtoneManager.getRingtone(DemoCache.getContext(),
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                if (ringtone != null) {
                    ringtone.play();
                }
            }
            return;
        }
        int tone;
        // -1 leaves the length to the tone type. Only the no-response, busy and reject cases (2000
        // ms) and connected (500 ms) set a fixed length.
        int duration = -1;
        switch (type) {
            case NO_RESPONSE:
                tone = ToneGenerator.TONE_SUP_ERROR;
                duration = 2000;
                break;
            case PEER_BUSY:
                tone = ToneGenerator.TONE_SUP_BUSY;
                duration = 2000;
                break;
            case PEER_REJECT:
                tone = ToneGenerator.TONE_SUP_CONGESTION;
                duration = 2000;
                break;
            case FAST_CONNECTED:
                tone = ToneGenerator.TONE_PROP_ACK;
                duration = 500;
                break;
            case FAST_WAITING:
                tone = ToneGenerator.TONE_SUP_CALL_WAITING;
                break;
            default:
                // CONNECTING and OUT_CALL end up here. RING has already returned above.
                tone = ToneGenerator.TONE_SUP_RINGTONE;
                break;
        }
        try {
            // The generator is created at half volume on the voice-call stream. If creation or
            // start throws, nothing plays and the field stays null, so stop() skips it.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME / 2);
            toneGenerator.startTone(tone, duration);
        } catch (RuntimeException e) {
            toneGenerator = null;
        }
    }

    /**
     * The generator is released, and play() creates a new one each time.
     */
    public synchronized void stop() {
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            toneGenerator.release();
            toneGenerator = null;
        }
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }
}
