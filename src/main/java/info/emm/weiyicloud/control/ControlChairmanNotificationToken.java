/*
 * Captures WyNotification<ControlChairmanBody> for Gson, with ControlChairmanBody given without a
 * type argument; owner is only stored.
 */
package info.emm.weiyicloud.control;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.ControlChairmanBody;
import info.emm.weiyicloud.model.WyNotification;

//主席功能通知相关实体
class ControlChairmanNotificationToken extends TypeToken<WyNotification<ControlChairmanBody>> {
    final RoomController owner;
    ControlChairmanNotificationToken(RoomController owner) {
        super();
        this.owner = owner;
    }
}
