/*
 * Captures WyNotification<ControlChairmanBody<CCLayoutBody>> as a Gson TypeToken so CCLayoutBody
 * parts parse as that class; owner is only stored.
 */
package info.emm.weiyicloud.control;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.CCLayoutBody;
import info.emm.weiyicloud.model.ControlChairmanBody;
import info.emm.weiyicloud.model.WyNotification;

//切换布局通知相关
class LayoutNotificationToken extends TypeToken<WyNotification<ControlChairmanBody<CCLayoutBody>>> {
    final RoomController owner;
    LayoutNotificationToken(RoomController owner) {
        super();
        this.owner = owner;
    }
}
