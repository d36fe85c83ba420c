package com.dalretec.modellib.data.model.live;

/**
 * Reply of live/init.
 */
public class LiveInitResult {
}
