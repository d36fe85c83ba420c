package com.dalretec.modellib.data.model;

import java.io.Serializable;

/**
 * A user profile from a third-party login (WeChat or QQ).
 */
public interface TPUserInfo extends Serializable {
}
