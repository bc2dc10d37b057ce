/*
 * A Gson type token that keeps WyNotification<PermissionBody> with its generic argument at
 * runtime, so permission notifications parse into their body type.
 */
package info.emm.weiyicloud.control;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.PermissionBody;
import info.emm.weiyicloud.model.WyNotification;

class PermissionNotificationToken extends TypeToken<WyNotification<PermissionBody>> {

    final RoomController controller;

    PermissionNotificationToken(RoomController controller) {
        this.controller = controller;
    }
}
