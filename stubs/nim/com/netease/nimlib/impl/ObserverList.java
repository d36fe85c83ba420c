// Stand-in for the NetEase NIM SDK's internals (not served on Maven Central): registered observers of one event.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverList<T> {
    private final CopyOnWriteArrayList<Observer<T>> observers = new CopyOnWriteArrayList<>();

    public void register(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            observers.addIfAbsent(observer);
        } else {
            observers.remove(observer);
        }
    }

    public int size() {
        return observers.size();
    }

    public void notify(final T event) {
        final List<Observer<T>> snapshot = new ArrayList<>(observers);
        if (snapshot.isEmpty()) {
            return;
        }
        Dispatch.post(new Runnable() {
            @Override
            public void run() {
                for (Observer<T> o : snapshot) {
                    if (observers.contains(o)) {
                        o.onEvent(event);
                    }
                }
            }
        });
    }
}
