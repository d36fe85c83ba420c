/*
 * Event record of a result code, a string and a timestamp. Instances come from obtain, which
 * reuses entries from a small shared queue of soft references guarded by one lock and hands each
 * one out with its fields zeroed.
 */
package com.netease.lava.api.model;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Queue;

public class RTCEventData {
    public static final int MAX_CACHE_SIZE = 2;
    /**
     * ArrayDeque takes the argument only as a starting capacity and grows as needed. The entries
     * are SoftReferences, so the garbage collector may clear pooled objects.
     */
    public static Queue<SoftReference<RTCEventData>> mPool = new ArrayDeque<>(MAX_CACHE_SIZE);
    public static final Object mPoolSync=new Object();

    public int popResult;
    public String data;
    public long timestamp;

    @CalledByNative
    @Keep
    public static RTCEventData obtain() {
        // ArrayDeque is not thread-safe, so every access to mPool must hold mPoolSync.
        synchronized (mPoolSync){
            RTCEventData data = null;
            if(mPool.size()>0){
                // get() returns null once the collector has cleared the reference, and that case
                // falls through to the allocation below.
                data =mPool.poll().get();
            }
            if (data == null) {
                data = new RTCEventData();
            }
            // Reset runs for both reused and new objects, so callers always receive popResult 0,
            // null data and timestamp 0.
            data.reset();
            return data;
        }
    }

    private void reset(){
        popResult = 0;
        data = null;
        timestamp = 0;
    }

    @CalledByNative
    @Keep
    public String getData() {
        return data;
    }

    @CalledByNative
    @Keep
    public int getPopResult() {
        return popResult;
    }

    @CalledByNative
    @Keep
    public long getTimestamp() {
        return timestamp;
    }

    @CalledByNative
    @Keep
    public void setData(String data) {
        this.data = data;
    }

    @CalledByNative
    @Keep
    public void setPopResult(int popResult) {
        this.popResult = popResult;
    }

    @CalledByNative
    @Keep
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
