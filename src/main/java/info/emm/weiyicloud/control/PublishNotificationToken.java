/*
 * A Gson type token that keeps WyNotification<PublishBody> at runtime, so publish notifications
 * are parsed with their generic body type.
 */
package info.emm.weiyicloud.control;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.PublishBody;
import info.emm.weiyicloud.model.WyNotification;

class PublishNotificationToken extends TypeToken<WyNotification<PublishBody>> {

    final RoomController controller;

    PublishNotificationToken(RoomController controller) {
        this.controller = controller;
    }
}
