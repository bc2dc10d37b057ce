/*
 * Captures WyNotification<ControlChairmanBody<UserVideosBean>> as a Gson TypeToken so
 * UserVideosBean parts parse as that class; owner is only stored.
 */
package info.emm.weiyicloud.control;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.ControlChairmanBody;
import info.emm.weiyicloud.model.UserVideosBean;
import info.emm.weiyicloud.model.WyNotification;

class ChairmanUserVideosToken extends TypeToken<WyNotification<ControlChairmanBody<UserVideosBean>>> {
    final RoomController owner;
    ChairmanUserVideosToken(RoomController owner) {
        super();
        this.owner = owner;
    }
}
