// Stands in for the video meeting's servers (the meeting API, the document server and the media
// server's token service), which can't be had. BackendServer hands it every request whose path starts
// with /meeting/ (handle returns false for other paths). The app reaches it at
// <app.base.url>meeting: WySdk appends /ClientAPI/ for the meeting and document services, and the
// join posts to <media server>/createToken/. It knows the meetings put in with addMeeting.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MeetingRoutes {
    public static final String PREFIX = "/meeting/";

    private static final Map<String, String> MEETINGS = new ConcurrentHashMap<>();
    private static final Map<String, List<String[]>> FILES = new ConcurrentHashMap<>();
    private static final Map<String, Integer> CHAIRMAN_VERSIONS = new ConcurrentHashMap<>();

    private MeetingRoutes() {
    }

    /** Makes a meeting known: its serial (meeting number) and name. */
    public static void addMeeting(String serial, String name) {
        MEETINGS.put(serial, name);
        FILES.putIfAbsent(serial, new ArrayList<>());
    }

    /** Puts a document in a meeting's file list, as an upload to it would. */
    public static void addFile(String serial, String filename, String filetype) {
        FILES.computeIfAbsent(serial, k -> new ArrayList<>()).add(new String[]{UUID.randomUUID().toString(), filename, filetype});
    }

    public static boolean handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(PREFIX)) {
            return false;
        }
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        String body = read(exchange.getRequestBody());
        if ("POST".equals(exchange.getRequestMethod())
                && exchange.getRequestHeaders().getFirst("Content-Type") != null
                && exchange.getRequestHeaders().getFirst("Content-Type").startsWith("application/x-www-form-urlencoded")) {
            params.putAll(query(body));
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/meeting";
        String service = path.substring(path.lastIndexOf('/', path.length() - 2) + 1).replace("/", "");
        String answer;
        if (path.endsWith("/createToken/")) {
            // Like the media server's tokens, a Base64 JSON text: it names the participant that the
            // body asks a token for (userId, role, properties), which the client stand-in lists as joined.
            String participant = body.trim().startsWith("{") ? body.trim() : "null";
            answer = java.util.Base64.getEncoder().encodeToString(("{\"tokenId\":\"" + UUID.randomUUID()
                    + "\",\"participant\":" + participant + "}").getBytes(StandardCharsets.UTF_8));
            send(exchange, "text/plain", answer);
            return true;
        }
        switch (service) {
            case "getmeeting":
            case "checkMeetingSig":
                answer = meeting(params.get("serial"), base);
                break;
            case "getMeetingChairmanVersion":
                answer = "{\"chairmanVersion\":" + CHAIRMAN_VERSIONS.getOrDefault(params.get("serial"), 0)
                        + ",\"chairmanData\":{}}";
                break;
            case "updateMeetingChairmanVersion": {
                int version = CHAIRMAN_VERSIONS.getOrDefault(params.get("serial"), 0) + 1;
                if (params.get("serial") != null) CHAIRMAN_VERSIONS.put(params.get("serial"), version);
                answer = "{\"chairmanVersion\":" + version + "}";
                break;
            }
            case "getmeetingfile":
                answer = files(params.get("serial"));
                break;
            case "delmeetingfile": {
                List<String[]> list = FILES.get(String.valueOf(params.get("serial")));
                if (list != null) list.removeIf(f -> f[0].equals(params.get("fileid")));
                answer = "{\"result\":\"0\"}";
                break;
            }
            case "uploadDocument":
                answer = upload(body);
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return true;
        }
        send(exchange, "application/json", answer);
        return true;
    }

    // An unknown serial answers a meeting without roomid, which the app reads as "no such meeting".
    private static String meeting(String serial, String base) {
        String name = serial == null ? null : MEETINGS.get(serial);
        if (name == null) {
            return "{\"result\":\"-1\",\"meeting\":null}";
        }
        return "{\"result\":\"0\",\"meeting\":{\"serial\":\"" + esc(serial) + "\",\"roomid\":\"" + esc(serial)
                + "\",\"meetingname\":\"" + esc(name) + "\",\"passwordrequired\":\"0\",\"chairmanpwd\":\"\"},"
                + "\"mediaServer\":\"" + base + "/media/" + esc(serial) + "\",\"docServer\":\"" + base + "\"}";
    }

    private static String files(String serial) {
        StringBuilder sb = new StringBuilder("{\"result\":\"0\",\"meetingfile\":[");
        List<String[]> list = serial == null ? null : FILES.get(serial);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                String[] f = list.get(i);
                if (i > 0) sb.append(',');
                sb.append("{\"fileid\":\"").append(esc(f[0])).append("\",\"filename\":\"").append(esc(f[1]))
                        .append("\",\"filetype\":\"").append(esc(f[2])).append("\",\"pagenum\":\"1\",\"swfpath\":\"/docs/")
                        .append(esc(f[0])).append('.').append(esc(f[2])).append("\"}");
            }
        }
        return sb.append("]}").toString();
    }

    // The multipart body names the meeting in its "serial" part and the file in its filename.
    private static String upload(String body) {
        String serial = part(body, "name=\"serial\"");
        String filename = between(body, "filename=\"", "\"");
        if (serial == null || filename == null || !MEETINGS.containsKey(serial)) {
            return "{}";
        }
        String id = UUID.randomUUID().toString();
        String type = filename.contains(".") ? filename.substring(filename.lastIndexOf('.') + 1) : "";
        FILES.computeIfAbsent(serial, k -> new ArrayList<>()).add(new String[]{id, filename, type});
        return "{\"result\":\"0\",\"fileid\":\"" + id + "\",\"pagenum\":\"1\",\"isDynamicPPT\":0,\"swfpath\":\"\",\"downloadpath\":\"\"}";
    }

    private static String part(String body, String header) {
        int at = body.indexOf(header);
        if (at < 0) return null;
        int start = body.indexOf("\r\n\r\n", at);
        if (start < 0) return null;
        int end = body.indexOf("\r\n", start + 4);
        return end < 0 ? null : body.substring(start + 4, end);
    }

    private static String between(String s, String from, String to) {
        int a = s.indexOf(from);
        if (a < 0) return null;
        int b = s.indexOf(to, a + from.length());
        return b < 0 ? null : s.substring(a + from.length(), b);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                map.put(k, v);
            }
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String esc(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
