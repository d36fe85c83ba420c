package com.netease.nim.demo.chatroom;

import com.netease.nim.uikit.api.model.session.SessionCustomization;

public class ChatRoomSessionHelper {

    private static SessionCustomization chatRoomCustomization;

    public static void init() {
        if (chatRoomCustomization == null) {
            chatRoomCustomization = new SessionCustomization();
        }
    }

    /**
     * Returns null until init() has run. init creates the instance only once.
     */
    public static SessionCustomization getChatRoomCustomization() {
        return chatRoomCustomization;
    }
}
