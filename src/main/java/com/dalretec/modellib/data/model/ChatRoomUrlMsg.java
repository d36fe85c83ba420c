package com.dalretec.modellib.data.model;

import java.io.Serializable;

/**
 * Has no fields; being Serializable, it can travel as an Intent or Bundle extra.
 */
public class ChatRoomUrlMsg implements Serializable {
}
