/*
 * Pairs a ByteBuffer with a separately kept size count, and both can be read and replaced through
 * annotated accessors.
 */
package com.netease.lava.api.model;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.nio.ByteBuffer;

public class RTCMediaPacket {
    public ByteBuffer data;
    public int size;

    @CalledByNative
    @Keep
    public RTCMediaPacket(ByteBuffer data,int size) {
        this.data = data;
        // The size is stored as given and is not checked against the buffer's position, limit or
        // capacity.
        this.size = size;
    }

    @CalledByNative
    @Keep
    public ByteBuffer getData() {
        return data;
    }

    @CalledByNative
    @Keep
    public int getSize() {
        return size;
    }

    @CalledByNative
    @Keep
    public void setData(ByteBuffer data) {
        this.data = data;
    }

    @CalledByNative
    @Keep
    public void setSize(int size) {
        this.size = size;
    }
}
