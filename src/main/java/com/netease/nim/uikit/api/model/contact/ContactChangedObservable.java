package com.netease.nim.uikit.api.model.contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds friend-change observers, each at most once, in registration order.
 */
public class ContactChangedObservable {

    private final List<ContactChangedObserver> observers = new ArrayList<>();

    /**
     * Null is ignored, a repeat registration is a no-op, and removing an absent observer changes
     * nothing.
     */
    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    public synchronized void notifyAddedOrUpdated(List<String> accounts) {
        // Iterating a copy lets an observer unregister itself during its callback without a
        // ConcurrentModificationException.
        for (ContactChangedObserver o : new ArrayList<>(observers)) {
            o.onAddedOrUpdatedFriends(accounts);
        }
    }

    public synchronized void notifyDelete(List<String> accounts) {
        for (ContactChangedObserver o : new ArrayList<>(observers)) {
            o.onDeletedFriends(accounts);
        }
    }
}
