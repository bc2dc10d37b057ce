/*
 * Handles the outcome of joining a room. On success it stores the room, replays the room's saved
 * state from the room info JSON (an open file or whiteboard page, and chairman control settings),
 * then tells the join listeners and the caller's callback. On failure it reports the error to both
 * of them as well.
 */
package info.emm.weiyicloud.control;

import com.google.gson.Gson;

import info.emm.weiyicloud.listerner.JoinSuccessListener;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.model.ChairmanControlBody;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


class JoinRoomCallback implements d.a.a_2<d.b.d_2> {
    final RoomController owner;
    final WyCallback callback;

    JoinRoomCallback(RoomController owner, WyCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final d.b.d_2 r) {
        LogHelper.logDebug(RoomController.TAG, "joinSuccess: ");
        // Set before notifyUsersJoined and the state replay, so owner.room is already the joined
        // room while they run.
        owner.room = r;
        owner.notifyUsersJoined();
        LogHelper.logDebug(RoomController.TAG, "onSuccess: " + r.getRoomInfo());
        try {
            // Room info is a JSON array of named entries; a malformed entry or a missing required
            // key such as index throws and ends the loop, skipping later entries, but the steps
            // after the catch still run.
            JSONArray array = new JSONArray(r.getRoomInfo());
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                // An entry without a name gets an empty one and matches no branch.
                String name = "";
                if (jsonObject.has("name")) {
                    name = jsonObject.getString("name");
                }
                if ("meetingStatus".equals(name)) {
                    JSONObject body = jsonObject.getJSONObject("body");
                    if (body.has("fileType"))
                        if ("file".equals(body.getString("fileType"))) {
                            String fid = body.getString("fileid");
                            int index = body.getInt("index");
                            // Optional keys fall back to defaults: step 0 and controlType "page".
                            int stepIndex = body.optInt("step", 0);
                            String currentTime = "0";
                            String playState = null;
                            String controlType = body.optString("controlType", "page");
                            String mediaType = null;
                            String domId = null;
                            // Media playback fields are read only for media control; otherwise
                            // currentTime stays "0" and the other three stay null.
                            if ("media".equals(controlType)) {
                                currentTime = body.optString("currentTime", "0");
                                playState = body.optString("playStatus", null);
                                domId = body.optString("domId", null);
                                mediaType = body.optString("mediaType", null);
                            }

                            if (owner.messageObserver != null) {
                                owner.messageObserver.openFile(index, fid, false, stepIndex, currentTime, playState, controlType, domId, mediaType);
                            }
                        } else if ("whiteboard".equals(body.getString("fileType"))) {
                            int index = body.getInt("index");
                            int pageTotal = body.getInt("total");
                            if (owner.messageObserver != null) {
                                owner.messageObserver.openWhitePaid(index, pageTotal, false);
                            }
                        }
                } else if ("chairmanControlStatus".equals(name)) {
                    // The target type comes from ChairmanControlBodyToken, and the body is turned
                    // back into text so Gson can parse it.
                    Type type = new ChairmanControlBodyToken(this).getType();
                    ChairmanControlBody body = new Gson().fromJson(jsonObject.getJSONObject("body").toString(), type);
                    ChairmanControlManager.getInstance().updateBody(body);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after the state replay whether or not it threw, so a local chairman always triggers
        // applyChairman on a successful join.
        if (LocalUserManager.getInstance().isChainMan()) {
            owner.applyChairman();
        }
        // Listeners hear of success before the caller's callback; on failure the order is
        // reversed.
        for (JoinSuccessListener joinSuccessListener : owner.joinSuccessListeners) {
            joinSuccessListener.onSuccess();
        }
        if (callback != null) {
            callback.onSuccess(r);
        }
    }

    @Override
    public void a(final d.a.w e) {
        LogHelper.logWarn(RoomController.TAG, "onFailure:joinRoom "+e.message);
        if (callback != null) {
            callback.onFailed(e);
        }
        for (JoinSuccessListener joinSuccessListener : owner.joinSuccessListeners) {
            joinSuccessListener.onFail(e.message);
        }
    }
}
