// Stand-in for the education room's WebSocket server (the hospital's room server can't be had).
// It keeps each room's members: join_req answers the joiner with join_res (the members, their
// controls) and tells the others; every other room message (chat, controls, document tabs,
// leave) goes on to the room's other members; eType 3 pings are answered.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class RoomSocket {

    private static Server server;

    /**
     * Starts the server once and answers its address, ws://127.0.0.1:port.
     */
    public static synchronized String start() {
        if (server == null) {
            server = new Server();
            server.start();
            try {
                server.started.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return "ws://127.0.0.1:" + server.getPort();
    }

    /**
     * The ids of a room's members, in the order they joined.
     */
    public static synchronized List<String> members(String roomId) {
        List<String> ids = new ArrayList<>();
        if (server != null) {
            synchronized (server) {
                Map<String, Server.Member> room = server.rooms.get(roomId);
                if (room != null) {
                    ids.addAll(room.keySet());
                }
            }
        }
        return ids;
    }

    private static class Server extends WebSocketServer {

        /** room id -> user id -> member */
        private final Map<String, Map<String, Member>> rooms = new LinkedHashMap<>();
        private final CountDownLatch started = new CountDownLatch(1);

        private static class Member {
            final WebSocket socket;
            final JsonObject userInfo;

            Member(WebSocket socket, JsonObject userInfo) {
                this.socket = socket;
                this.userInfo = userInfo;
            }
        }

        private Server() {
            super(new InetSocketAddress("127.0.0.1", 0));
            setReuseAddr(true);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
            for (Map<String, Member> room : rooms.values()) {
                room.values().removeIf(member -> member.socket == conn);
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            ex.printStackTrace();
        }

        @Override
        public synchronized void onMessage(WebSocket conn, String message) {
            JsonObject msg = JsonParser.parseString(message).getAsJsonObject();
            if (msg.has("eType") && msg.get("eType").getAsInt() == 3) {
                conn.send("{\"eType\":3}");
                return;
            }
            JsonObject trans = msg.getAsJsonObject("mChatTransMsg");
            if (trans == null || !trans.has("sData")) {
                return;
            }
            String seqId = string(trans, "sSeqID");
            JsonObject data = JsonParser.parseString(trans.get("sData").getAsString()).getAsJsonObject();
            String type = string(data, "messageType");
            if ("join_req".equals(type)) {
                join(conn, trans.getAsJsonObject("mRouterTableMsg"), data.getAsJsonObject("data"), seqId);
                return;
            }
            String roomId = roomOf(conn);
            if (roomId == null) {
                return;
            }
            Map<String, Member> room = rooms.get(roomId);
            JsonObject body = data.getAsJsonObject("data");
            String userId = body == null ? null : string(body, "userId");
            if ("control_chat_req".equals(type) || "control_mic_req".equals(type)
                    || "control_cam_req".equals(type) || "control_whiteboard_req".equals(type)) {
                Member target = userId == null ? null : room.get(userId);
                if (target != null) {
                    applyControl(target.userInfo, type, body);
                }
            }
            relay(room, conn, data.toString(), seqId);
            if ("leave_req".equals(type) && userId != null) {
                room.remove(userId);
            }
        }

        private void join(WebSocket conn, JsonObject router, JsonObject joinData, String seqId) {
            String roomId = string(router, "nGroupID");
            JsonObject user = joinData.getAsJsonObject("userInfo");
            String userId = string(user, "id");
            Map<String, Member> room = rooms.computeIfAbsent(roomId, k -> new LinkedHashMap<>());
            Member old = room.get(userId);
            if (old != null) {
                user = old.userInfo;
            }
            room.put(userId, new Member(conn, user));

            JsonArray users = new JsonArray();
            for (Member member : room.values()) {
                users.add(member.userInfo);
            }
            JsonObject res = new JsonObject();
            res.addProperty("messageType", "join_res");
            JsonObject resData = new JsonObject();
            resData.add("users", users);
            resData.add("connectedUsers", users.deepCopy());
            resData.addProperty("docsTab", "Array");
            resData.addProperty("classOn", true);
            resData.addProperty("mode", "");
            resData.addProperty("screenRatio", "");
            resData.addProperty("userNum", room.size());
            resData.addProperty("chatAllBanned", false);
            resData.addProperty("micAllBanned", false);
            res.add("data", resData);
            conn.send(envelope(res.toString(), seqId));

            if (old == null) {
                JsonObject joined = new JsonObject();
                joined.addProperty("messageType", "join_req");
                joined.add("data", user);
                relay(room, conn, joined.toString(), seqId);
            }
        }

        private static void applyControl(JsonObject user, String type, JsonObject body) {
            String field = "control_chat_req".equals(type) ? "chatBanned"
                    : "control_mic_req".equals(type) ? "micClosed"
                    : "control_cam_req".equals(type) ? "camClosed" : "whiteBoardAccess";
            JsonElement value = body.get(field);
            if (value != null) {
                user.add(field, value);
            }
        }

        private void relay(Map<String, Member> room, WebSocket from, String sData, String seqId) {
            String text = envelope(sData, seqId);
            for (Member member : room.values()) {
                if (member.socket != from && member.socket.isOpen()) {
                    member.socket.send(text);
                }
            }
        }

        private String roomOf(WebSocket conn) {
            for (Map.Entry<String, Map<String, Member>> room : rooms.entrySet()) {
                for (Member member : room.getValue().values()) {
                    if (member.socket == conn) {
                        return room.getKey();
                    }
                }
            }
            return null;
        }

        private static String envelope(String sData, String seqId) {
            JsonObject trans = new JsonObject();
            trans.addProperty("sData", sData);
            trans.addProperty("sSeqID", seqId);
            JsonObject msg = new JsonObject();
            msg.add("mChatTransMsg", trans);
            return msg.toString();
        }

        private static String string(JsonObject obj, String key) {
            JsonElement e = obj == null ? null : obj.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }
}
