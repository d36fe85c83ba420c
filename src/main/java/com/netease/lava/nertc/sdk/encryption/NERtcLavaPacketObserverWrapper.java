/*
 * Adapts an NERtcPacketObserver to the ILavaRTCPacketObserver callbacks. Each of the four hooks
 * follows the same steps: it wraps the RTCMediaPacket in an NERtcPacket built from the packet's
 * data and size, calls the matching observer method, and copies the wrapper's size back onto the
 * media packet. The observer's boolean is passed through, and when no observer is set each hook
 * returns false.
 */
package com.netease.lava.nertc.sdk.encryption;

import com.netease.lava.api.ILavaRTCPacketObserver;
import com.netease.lava.api.model.RTCMediaPacket;

public class NERtcLavaPacketObserverWrapper implements ILavaRTCPacketObserver {

    /**
     * Public and reassignable. Once it is set to null, every hook returns false without looking at
     * the packet.
     */
    public NERtcPacketObserver observer;

    public NERtcLavaPacketObserverWrapper(NERtcPacketObserver observer) {
        this.observer = observer;
    }

    /**
     * Builds a new wrapper on each call from the packet's data and size. A null media packet gives
     * a null wrapper.
     */
    private NERtcPacket wrapPacket(RTCMediaPacket rtcMediaPacket) {
        return rtcMediaPacket == null ? null : new NERtcPacket(rtcMediaPacket.getData(), rtcMediaPacket.getSize());
    }

    @Override
    public boolean onReceiveAudioPacket(RTCMediaPacket rtcMediaPacket) {
        if (observer != null) {
            NERtcPacket packet = wrapPacket(rtcMediaPacket);
            boolean result = observer.onReceiveAudioPacket(packet);
            // The size is copied back after the observer returns, so any length the observer sets
            // on the wrapper becomes the media packet's size.
            rtcMediaPacket.setSize(packet.getSize());
            return result;
        }
        return false;
    }

    @Override
    public boolean onReceiveVideoPacket(RTCMediaPacket rtcMediaPacket) {
        if (observer != null) {
            NERtcPacket packet = wrapPacket(rtcMediaPacket);
            // Uses the same wrap, call and size copy-back steps as the audio receive hook.
            boolean result = observer.onReceiveVideoPacket(packet);
            rtcMediaPacket.setSize(packet.getSize());
            return result;
        }
        return false;
    }

    @Override
    public boolean onSendAudioPacket(RTCMediaPacket rtcMediaPacket) {
        if (observer != null) {
            NERtcPacket packet = wrapPacket(rtcMediaPacket);
            boolean result = observer.onSendAudioPacket(packet);
            rtcMediaPacket.setSize(packet.getSize());
            return result;
        }
        return false;
    }

    @Override
    public boolean onSendVideoPacket(RTCMediaPacket rtcMediaPacket) {
        if (observer != null) {
            NERtcPacket packet = wrapPacket(rtcMediaPacket);
            boolean result = observer.onSendVideoPacket(packet);
            rtcMediaPacket.setSize(packet.getSize());
            return result;
        }
        return false;
    }
}
