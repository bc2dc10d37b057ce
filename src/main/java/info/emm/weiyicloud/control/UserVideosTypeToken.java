/*
 * Captures the full generic type WyNotification<ControlChairmanBody<UserVideosBean>> through a
 * Gson TypeToken subclass, so Gson can parse the nested type despite erasure.
 */
package info.emm.weiyicloud.control;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.ControlChairmanBody;
import info.emm.weiyicloud.model.UserVideosBean;
import info.emm.weiyicloud.model.WyNotification;

class UserVideosTypeToken extends TypeToken<WyNotification<ControlChairmanBody<UserVideosBean>>> {

    final RoomController owner;

    UserVideosTypeToken(RoomController owner) {
        this.owner = owner;
    }
}
