/*
 * Captures the raw WyNotification type for Gson, with no body type argument; owner is only stored.
 */
package info.emm.weiyicloud.control;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.WyNotification;

//通知相关实体
class NotificationToken extends TypeToken<WyNotification> {
    final RoomController owner;
    NotificationToken(RoomController owner) {
        super();
        this.owner = owner;
    }
}
