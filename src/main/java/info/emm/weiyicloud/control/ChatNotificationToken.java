/*
 * A Gson type token that keeps the full generic type WyNotification<ChatBody> at runtime, so chat
 * notifications are parsed with their body type.
 */
package info.emm.weiyicloud.control;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.ChatBody;
import info.emm.weiyicloud.model.WyNotification;

class ChatNotificationToken extends TypeToken<WyNotification<ChatBody>> {

    final RoomController controller;

    ChatNotificationToken(RoomController controller) {
        this.controller = controller;
    }
}
