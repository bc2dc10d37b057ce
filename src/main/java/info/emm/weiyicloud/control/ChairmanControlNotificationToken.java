/*
 * Keeps the type argument WyNotification<ChairmanControlBody> available at runtime through this
 * subclass, letting Gson build the nested body as ChairmanControlBody; owner is only stored.
 */
package info.emm.weiyicloud.control;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.ChairmanControlBody;
import info.emm.weiyicloud.model.WyNotification;

//主席功能通知相关实体
class ChairmanControlNotificationToken extends TypeToken<WyNotification<ChairmanControlBody>> {
    final RoomController owner;
    ChairmanControlNotificationToken(RoomController owner) {
        super();
        this.owner = owner;
    }
}
