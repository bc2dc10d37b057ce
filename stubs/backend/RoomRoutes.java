// Stand-in for the education room's REST services (the hospital's room server can't be had), for
// the backend stand-in to register: answer() gives the JSON of a room path (edu/...) or null for
// any other path. Calls that carry UID and safeKey are refused with errno 102 unless the key is the
// user's. The room's WebSocket is RoomSocket, whose address the room-server lookup answers. The
// cloud disk gives a document's pages (imgSrc) at full addresses of this server, which serves them
// as plain placeholder images (picture()).
package backend;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RoomRoutes {

    private static final Gson GSON = new Gson();

    /** user id -> {safeKey, nickName, avatar} */
    private static final Map<String, String[]> USERS = new LinkedHashMap<>();
    /** class id -> {class_name, teacherId, teacher_name, appId, capacity} */
    private static final Map<String, String[]> COURSES = new LinkedHashMap<>();
    /** user id -> the files of the user's cloud disk */
    private static final Map<String, List<Map<String, Object>>> FILES = new HashMap<>();
    /** uploaded chat pictures by name */
    private static final Map<String, byte[]> PICTURES = new HashMap<>();
    /** user id -> seconds online reported */
    private static final Map<String, Long> ONLINE = new HashMap<>();

    static {
        USERS.put("10001", new String[]{"k10001", "王医生", ""});
        USERS.put("10002", new String[]{"k10002", "李医生", ""});
        COURSES.put("20001", new String[]{"疑难病例会诊", "10001", "王医生", "edu-app", "8"});
        List<Map<String, Object>> files = new ArrayList<>();
        files.add(file("30001", "病例资料.pdf", "3", "2026-12-01 09:30", "1048576", "[\"edu/files/case-1.png\",\"edu/files/case-2.png\"]", "4"));
        files.add(file("30002", "CT影像.png", "4", "2026-12-02 14:10", "524288", "", "1"));
        FILES.put("10001", files);
        FILES.put("10002", new ArrayList<>(files));
    }

    private static Map<String, Object> file(String id, String name, String type, String times, String size, String imgSrc, String page) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", id);
        f.put("file_name", name);
        f.put("type", type);
        f.put("times", times);
        f.put("file_size", size);
        f.put("imgSrc", imgSrc);
        f.put("htmlUrl", "edu/docs/" + id);
        f.put("originalSrc", "edu/files/" + id);
        f.put("page", page);
        return f;
    }

    /**
     * baseUrl is this server's address ending in "/", path has no leading "/", params the query
     * and form fields.
     */
    public static synchronized String answer(String baseUrl, String path, Map<String, String> params) {
        switch (path) {
            case "edu/location":
                return ok(location(baseUrl));
            case "edu/room-server":
                return roomServer();
            case "edu/refresh-safe-key":
                return checked(params, () -> {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("safeKey", params.get("safeKey"));
                    data.put("timeStamp", System.currentTimeMillis() / 1000);
                    data.put("expires_in", 7200);
                    return data;
                });
            case "edu/user-info":
                return checked(params, () -> {
                    String[] user = USERS.get(params.get("UID"));
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("id", params.get("UID"));
                    data.put("nickName", user[1]);
                    data.put("avatar", user[2]);
                    return data;
                });
            case "edu/course-info":
                return courseInfo(params);
            case "edu/cloud-disk":
                return checked(params, () -> {
                    Map<String, Object> user = new LinkedHashMap<>();
                    user.put("topFolderId", 1);
                    user.put("file", withBase(baseUrl, FILES.get(params.get("UID"))));
                    user.put("folder", new ArrayList<>());
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("user", user);
                    return data;
                });
            case "edu/upload-image":
                return checked(params, () -> {
                    String name = "chat-" + (PICTURES.size() + 1) + ".jpg";
                    PICTURES.put(name, Base64.getDecoder().decode(params.get("imgBase64")));
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("url", baseUrl + "edu/files/" + name);
                    return data;
                });
            case "edu/online-time":
                return checked(params, () -> {
                    ONLINE.merge(params.get("UID"), Long.parseLong(params.get("onlineTime")), Long::sum);
                    return null;
                });
            default:
                return null;
        }
    }

    /**
     * An uploaded chat picture (edu/files/name); a seeded document's page (its imgSrc) or picture
     * file (type 4) as a plain placeholder image; or null.
     */
    public static synchronized byte[] picture(String name) {
        byte[] uploaded = PICTURES.get(name);
        if (uploaded != null) {
            return uploaded;
        }
        for (List<Map<String, Object>> files : FILES.values()) {
            for (Map<String, Object> f : files) {
                if (String.valueOf(f.get("imgSrc")).contains("\"edu/files/" + name + "\"")
                        || ("4".equals(f.get("type")) && ("edu/files/" + name).equals(f.get("originalSrc")))) {
                    return placeholder(120, 160, 0xF2F2F2);
                }
            }
        }
        return null;
    }

    /** The files with their pages (imgSrc) and original at full addresses of this server. */
    private static List<Map<String, Object>> withBase(String baseUrl, List<Map<String, Object>> files) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : files) {
            Map<String, Object> copy = new LinkedHashMap<>(f);
            copy.put("imgSrc", String.valueOf(f.get("imgSrc")).replace("\"edu/", "\"" + baseUrl + "edu/"));
            copy.put("originalSrc", baseUrl + f.get("originalSrc"));
            out.add(copy);
        }
        return out;
    }

    /** A PNG of one colour (rgb), width by height. */
    static byte[] placeholder(int width, int height, int rgb) {
        try {
            java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
            for (int y = 0; y < height; y++) {
                raw.write(0); // no filter
                for (int x = 0; x < width; x++) {
                    raw.write(rgb >> 16 & 0xFF);
                    raw.write(rgb >> 8 & 0xFF);
                    raw.write(rgb & 0xFF);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(13);
            header.putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(png, "IHDR", header.array());
            java.io.ByteArrayOutputStream deflated = new java.io.ByteArrayOutputStream();
            try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(deflated)) {
                z.write(raw.toByteArray());
            }
            chunk(png, "IDAT", deflated.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(java.io.ByteArrayOutputStream png, String type, byte[] data) throws java.io.IOException {
        byte[] name = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(name);
        crc.update(data);
        png.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(name);
        png.write(data);
        png.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static Map<String, Object> location(String baseUrl) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ipLocation", single("hostHttp", baseUrl + "edu/room-server"));
        data.put("docsWbUrl", baseUrl + "edu/docs");
        Map<String, Object> sdk = new LinkedHashMap<>();
        sdk.put("host", "127.0.0.1");
        sdk.put("port", 0);
        data.put("sdk", sdk);
        data.put("serverClause", baseUrl + "edu/clause");
        data.put("classroomUrl", baseUrl + "edu/classroom");
        data.put("videoProfile", single("default", "360P"));
        return data;
    }

    private static String roomServer() {
        String url = RoomSocket.start();
        String hostPort = url.substring("ws://".length());
        Map<String, Object> server = new LinkedHashMap<>();
        server.put("host", hostPort.substring(0, hostPort.lastIndexOf(':')));
        server.put("port", hostPort.substring(hostPort.lastIndexOf(':') + 1));
        return GSON.toJson(single("data", single("roomServer", server)));
    }

    private static String courseInfo(Map<String, String> params) {
        String[] course = COURSES.get(params.get("classId"));
        if (course == null) {
            return error(106, "会诊不存在");
        }
        return checked(params, () -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("appId", course[3]);
            data.put("class_id", params.get("classId"));
            data.put("class_name", course[0]);
            data.put("type", "1");
            data.put("record", "0");
            data.put("capacity", course[4]);
            data.put("teacherId", course[1]);
            data.put("teacher_name", course[2]);
            data.put("assistantId", "");
            data.put("role", course[1].equals(params.get("UID")) ? "1" : "2");
            return data;
        });
    }

    private interface Data {
        Object get();
    }

    private static String checked(Map<String, String> params, Data data) {
        String[] user = USERS.get(params.get("UID"));
        if (user == null || !user[0].equals(params.get("safeKey"))) {
            return error(102, "登录已过期，请重新登录");
        }
        return ok(data.get());
    }

    private static String ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("error_info", errorInfo(1, ""));
        answer.put("data", data);
        answer.put("code", 0);
        return GSON.toJson(answer);
    }

    private static String error(int errno, String error) {
        return GSON.toJson(single("error_info", errorInfo(errno, error)));
    }

    private static Map<String, Object> errorInfo(int errno, String error) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("errno", errno);
        info.put("error", error);
        return info;
    }

    private static Map<String, Object> single(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
