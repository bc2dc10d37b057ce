/*
 * Captures ChairmanControlBody as a Gson TypeToken type so JSON can be parsed into it; owner is
 * only stored.
 */
package info.emm.weiyicloud.control;

import com.google.gson.reflect.TypeToken;

import info.emm.weiyicloud.model.ChairmanControlBody;

//主席功能通知相关实体
class ChairmanControlBodyToken extends TypeToken<ChairmanControlBody> {
    final JoinRoomCallback owner;
    ChairmanControlBodyToken(JoinRoomCallback owner) {
        super();
        this.owner = owner;
    }
}
