// Stands in for the conference SDK's client (obfuscated d.b.a_2), which no registry serves. It keeps
// the meeting in this process: b(token, cb) joins when the meeting server gave a token for the room,
// a(localStream, options, cb) publishes, a(remoteStream, options, cb) subscribes, c(message, cb) sends,
// c() leaves; observers added with a(observer) hear when the server side goes away.
package d.b;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import d.a.w;

public class a_2 {
    // The client's observer: participants and streams joining, messages, and the server going away.
    public interface a_3 {
        void a(g participant);

        void a(m stream);

        void onMessageReceived(String message, String from, String to);

        void onServerDisconnected();
    }

    private final c_2 configuration;
    private final CopyOnWriteArrayList<a_3> observers = new CopyOnWriteArrayList<>();
    private final List<h> publications = new ArrayList<>();
    private d_2 info;
    private int nextId = 1;

    public a_2(c_2 configuration) {
        this.configuration = configuration;
    }

    public void a(a_3 observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void b(a_3 observer) {
        observers.remove(observer);
    }

    public synchronized void b(String token, d.a.a_2<d_2> callback) {
        if (token == null || token.trim().isEmpty()) {
            if (callback != null) callback.a(new w(1101, "no token for this room"));
            return;
        }
        info = new d_2(token, selfOf(token));
        if (callback != null) callback.onSuccess(info);
    }

    // The meeting server's token names the participant it was made for; the joined one is listed
    // among the meeting's participants, as the module expects of the SDK.
    private static g selfOf(String token) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(new String(java.util.Base64.getDecoder().decode(token.trim()), "UTF-8"));
            org.json.JSONObject participant = json.optJSONObject("participant");
            if (participant == null || participant.optString("userId").isEmpty()) return null;
            org.json.JSONObject properties = participant.optJSONObject("properties");
            return new g(participant.getString("userId"), properties == null ? "{}" : properties.toString());
        } catch (IllegalArgumentException | org.json.JSONException | java.io.UnsupportedEncodingException e) {
            return null;
        }
    }

    public void a(d.a.h localStream, k options, d.a.a_2<h> callback) {
        h publication;
        synchronized (this) {
            if (info == null) {
                if (callback != null) callback.a(new w(1102, "not in a meeting"));
                return;
            }
            publication = new h(String.valueOf(nextId++), localStream);
            publications.add(publication);
        }
        if (callback != null) callback.onSuccess(publication);
    }

    public void a(m stream, p options, d.a.a_2<q> callback) {
        synchronized (this) {
            if (info == null) {
                if (callback != null) callback.a(new w(1102, "not in a meeting"));
                return;
            }
        }
        if (callback != null) callback.onSuccess(new q(stream));
    }

    public void c(String message, d.a.a_2<Void> callback) {
        synchronized (this) {
            if (info == null) {
                if (callback != null) callback.a(new w(1102, "not in a meeting"));
                return;
            }
        }
        if (callback != null) callback.onSuccess(null);
    }

    public void c() {
        List<h> ended;
        synchronized (this) {
            if (info == null) return;
            info = null;
            ended = new ArrayList<>(publications);
            publications.clear();
        }
        for (h publication : ended) {
            publication.b();
        }
    }
}
