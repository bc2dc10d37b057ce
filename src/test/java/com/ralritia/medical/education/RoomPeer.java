/*
 * A WebSocket client that joins a room as another user and keeps every room message it receives,
 * so a test can check what the room sent out. The constructor blocks until connected, so join,
 * sendChat and leave can be called at once. Each of them builds an object with messageType and
 * data. send then wraps that object, as a string under sData, inside mChatTransMsg with eType 17.
 * onMessage undoes the same nesting into received, and hasReceived searches it.
 */
package com.ralritia.medical.education;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A second member of the room on another device: joins through the room's WebSocket and keeps the
 * room messages it receives.
 */
final class RoomPeer extends WebSocketClient {

    /**
     * A CopyOnWriteArrayList, because onMessage adds to it on the socket's own thread while the
     * test thread iterates it in hasReceived.
     */
    final List<JsonObject> received = new CopyOnWriteArrayList<>();
    private final String userId;

    RoomPeer(String socketUrl, String userId) throws InterruptedException {
        super(URI.create(socketUrl));
        this.userId = userId;
        // connectBlocking waits for the handshake to finish, so the peer can send as soon as
        // construction returns.
        connectBlocking();
    }

    void join(String roomId, String nickName) {
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("nickName", nickName);
        user.addProperty("role", "2");
        JsonObject data = new JsonObject();
        data.add("userInfo", user);
        JsonObject router = new JsonObject();
        router.addProperty("nGroupID", roomId);
        router.addProperty("nUserID", userId);
        JsonObject trans = new JsonObject();
        trans.add("mRouterTableMsg", router);
        // Only the join carries mRouterTableMsg naming the room and the user. sendChat and leave
        // pass an empty trans object.
        send(trans, message("join_req", data));
    }

    void sendChat(String type, String content) {
        JsonObject chat = new JsonObject();
        chat.addProperty("userId", userId);
        chat.addProperty("type", type);
        chat.addProperty("content", content);
        chat.addProperty("time", System.currentTimeMillis());
        send(new JsonObject(), message("chat_req", chat));
    }

    void leave() {
        JsonObject data = new JsonObject();
        data.addProperty("userId", userId);
        send(new JsonObject(), message("leave_req", data));
    }

    boolean hasReceived(String messageType, String text) {
        for (JsonObject msg : received) {
            // First the type must equal messageType, then the text may appear anywhere in the
            // serialized message. So a user id, a nickname or chat content all match.
            if (messageType.equals(msg.get("messageType").getAsString()) && msg.toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject message(String type, JsonObject data) {
        JsonObject msg = new JsonObject();
        msg.addProperty("messageType", type);
        msg.add("data", data);
        return msg;
    }

    private void send(JsonObject trans, JsonObject sData) {
        // The payload is stored as a JSON string, not as a nested object. This is why onMessage
        // has to parse it a second time.
        trans.addProperty("sData", sData.toString());
        // The sequence id is fixed per user, so every message from this peer carries the same one.
        trans.addProperty("sSeqID", "peer-" + userId);
        JsonObject msg = new JsonObject();
        msg.addProperty("eType", 17);
        msg.add("mChatTransMsg", trans);
        send(msg.toString());
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    @Override
    public void onMessage(String message) {
        JsonObject msg = JsonParser.parseString(message).getAsJsonObject();
        // Frames without mChatTransMsg are ignored. For the others, the inner sData string is
        // parsed again into the room message.
        if (msg.has("mChatTransMsg")) {
            received.add(JsonParser.parseString(msg.getAsJsonObject("mChatTransMsg").get("sData").getAsString()).getAsJsonObject());
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
        throw new AssertionError(ex);
    }
}
