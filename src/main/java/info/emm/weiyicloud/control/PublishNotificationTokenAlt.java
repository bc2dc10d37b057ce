/*
 * A Gson type token that keeps the generic type WyNotification<PublishBody>, so publish
 * notifications parse into their typed body at runtime.
 */
package info.emm.weiyicloud.control;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.PublishBody;
import info.emm.weiyicloud.model.WyNotification;

class PublishNotificationTokenAlt extends TypeToken<WyNotification<PublishBody>> {

    final RoomController controller;

    PublishNotificationTokenAlt(RoomController controller) {
        this.controller = controller;
    }
}
