/*
 * Records WyNotification<ControlChairmanBody<CCChangeChairmanBody>> as a Gson TypeToken; calling
 * super() makes Gson read this type argument from the subclass, and owner is only stored.
 */
package info.emm.weiyicloud.control;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.CCChangeChairmanBody;
import info.emm.weiyicloud.model.ControlChairmanBody;
import info.emm.weiyicloud.model.WyNotification;

//切换主席通知相关
class ChangeChairmanNotificationToken extends TypeToken<WyNotification<ControlChairmanBody<CCChangeChairmanBody>>> {
    final RoomController owner;
    ChangeChairmanNotificationToken(RoomController owner) {
        super();
        this.owner = owner;
    }
}
