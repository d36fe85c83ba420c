package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import java.util.List;

public interface UIService {

    Class getOneToOneAudioChat();

    Class getOneToOneVideoChat();

    Class getGroupVideoChat();

    int getNotificationIcon();

    int getNotificationSmallIcon();

    /**
     * The selected list and maxNum are passed through as given; how they are used is up to the
     * implementation.
     */
    void startContactSelector(Context context, String title, List<String> selected, int maxNum);
}
