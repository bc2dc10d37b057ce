// Stands in for the conference SDK's joined-meeting info (obfuscated d.b.d_2): the token it was joined
// with, the participants (b; the one that joined with it among them), their streams (c) and the
// room's stored state as JSON (getRoomInfo).
package d.b;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    private final String token;
    private final List<g> participants = new ArrayList<>();
    private final List<m> streams = new ArrayList<>();

    d_2(String token, g self) {
        this.token = token;
        if (self != null) participants.add(self);
    }

    public List<g> b() {
        return participants;
    }

    public List<m> c() {
        return streams;
    }

    public String getRoomInfo() {
        return "[]";
    }
}
