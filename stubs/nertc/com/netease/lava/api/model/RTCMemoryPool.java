// Stand-in for the NetEase NERTC SDK's RTCMemoryPool (not served on Maven Central): a small pool of reusable objects.
package com.netease.lava.api.model;

import java.util.ArrayDeque;

public class RTCMemoryPool<T> {
    public interface OnPoolCallback<T> {
        T onObjectObtain();

        void onObjectBackToPool(T t);
    }

    private final int capacity;
    private final OnPoolCallback<T> callback;
    private final ArrayDeque<T> pool;

    public RTCMemoryPool(int capacity, OnPoolCallback<T> callback) {
        this.capacity = capacity;
        this.callback = callback;
        this.pool = new ArrayDeque<>(capacity);
    }

    public synchronized T obtain() {
        T t = pool.poll();
        return t != null ? t : callback.onObjectObtain();
    }

    public synchronized void release(T t) {
        if (t == null) {
            return;
        }
        callback.onObjectBackToPool(t);
        if (pool.size() < capacity) {
            pool.offer(t);
        }
    }
}
