/*
 * Single callback that hands the receiver a chat room URL string.
 */
package com.lansanex.yiboapp.interfaces;

public interface OnGetChatRoomUrlListener {
        void getChatRoomUrlListener(String url);
}
