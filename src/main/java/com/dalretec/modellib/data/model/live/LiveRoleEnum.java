package com.dalretec.modellib.data.model.live;

/**
 * The role of the current user in a live room.
 */
public enum LiveRoleEnum {
    Audience(0);

    /**
     * The numeric code of the role; Audience is 0.
     */
    public final int role;

    LiveRoleEnum(int role) {
        this.role = role;
    }
}
