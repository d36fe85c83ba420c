/*
 * Frame record holding a data buffer plus stream, video and audio metadata, recycled through the
 * shared RTCMemoryPool. The static obtain and release hand off to that pool. RTCPoolImpl supplies
 * new instances and clears fields when a frame comes back. Setters fill the frame field by field,
 * with setVideoInfo setting width, height and key-frame flag together and setAudioInfo setting
 * channels, rate, perTime and toc together.
 */
package com.netease.lava.api.model;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.nio.ByteBuffer;

@Keep
public class RtcPreDecodeFrameInfo {

    public static final RTCMemoryPool<RtcPreDecodeFrameInfo> mPool = new RTCMemoryPool<>(3, new RTCPoolImpl());

    public static class RTCPoolImpl implements RTCMemoryPool.OnPoolCallback<RtcPreDecodeFrameInfo> {
        /**
         * The private constructor leaves creation to the enclosing class, which builds the
         * instance passed to mPool.
         */
        private RTCPoolImpl() {}

        @Override
        public RtcPreDecodeFrameInfo onObjectObtain() {
            return new RtcPreDecodeFrameInfo();
        }

        @Override
        public void onObjectBackToPool(RtcPreDecodeFrameInfo frame) {
            // Dropping data releases the buffer reference, and mediaType goes back to 100,
            // matching its field initializer. Codec, length, isMainStream and timestamp are not
            // touched here and keep their last values until set again.
            frame.data = null;
            frame.mediaType = 100;
            frame.uid = 0;
            frame.setVideoInfo(0, 0, false);
            frame.setAudioInfo(0, 0, 0, 0);
        }
    }


    public ByteBuffer data;
    public String codec;
    public int length;
    public boolean isMainStream;
    public int mediaType = 100;
    public long timestamp;
    public long uid;
    public int width, height;
    public boolean isKeyFrame;
    public int channels, toc, sampleRate;
    public long perTime;

    public RtcPreDecodeFrameInfo() {

    }

    @CalledByNative
    @Keep
    public static RtcPreDecodeFrameInfo obtain() {
        return mPool.obtain();
    }

    @CalledByNative
    @Keep
    public static void release(RtcPreDecodeFrameInfo frame) {
        mPool.release(frame);
    }

    @CalledByNative
    @Keep
    public void setData(ByteBuffer data) {
        this.data = data;

    }

    @CalledByNative
    @Keep
    public void setCodec(String codec) {
        this.codec = codec;

    }

    @CalledByNative
    @Keep
    public void setLength(int length) {
        this.length = length;

    }

    @CalledByNative
    @Keep
    public void setMainStream(boolean mainStream) {
        isMainStream = mainStream;

    }

    @CalledByNative
    @Keep
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;

    }

    @CalledByNative
    @Keep
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @CalledByNative
    @Keep
    public void setUid(long uid) {
        this.uid = uid;
    }

    @CalledByNative
    @Keep
    public void setVideoInfo(int width, int height, boolean isKeyFrame) {
        this.width = width;
        this.height = height;
        this.isKeyFrame = isKeyFrame;
    }

    @CalledByNative
    @Keep
    public void setAudioInfo(int channels, int sampleRate, long perTime, int toc) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.perTime = perTime;
        this.toc = toc;
    }

}
