package com.netease.nim.uikit.common.media.audioplayer;

/**
 * Audio item handed to the player: its duration, file path and a test for whether two items are
 * the same audio.
 */
public interface Playable {

    long getDuration();

    String getPath();

    boolean isAudioEqual(Playable audio);
}
