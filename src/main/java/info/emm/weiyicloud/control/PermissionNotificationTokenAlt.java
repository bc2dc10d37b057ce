/*
 * A Gson type token for WyNotification<PermissionBody> that keeps the generic argument, so a
 * permission notification parses with its typed body.
 */
package info.emm.weiyicloud.control;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.PermissionBody;
import info.emm.weiyicloud.model.WyNotification;

class PermissionNotificationTokenAlt extends TypeToken<WyNotification<PermissionBody>> {

    final RoomController controller;

    PermissionNotificationTokenAlt(RoomController controller) {
        this.controller = controller;
    }
}
