/*
 * Subclassing TypeToken gives Gson the full generic type WyNotification<ChairmanControlBody>, so
 * the nested body is parsed as ChairmanControlBody; owner is only stored.
 */
package info.emm.weiyicloud.control;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.ChairmanControlBody;
import info.emm.weiyicloud.model.WyNotification;

//主席功能通知相关实体
class ChairmanControlNotificationSyncToken extends TypeToken<WyNotification<ChairmanControlBody>> {
    final RoomController owner;
    ChairmanControlNotificationSyncToken(RoomController owner) {
        super();
        this.owner = owner;
    }
}
