// Stands in for the conference SDK's subscription (obfuscated d.b.q): a subscribed remote stream; a()
// applies new resolution options, b() stops it, getStats reports its inbound counters.
package d.b;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

import java.util.HashMap;
import java.util.Map;

public class q {
    // Resolution options for an update.
    public static class b_2 {
        public int width;
        public int height;
        public int mode;
        public int frameRate;
    }

    final m stream;
    private b_2 options;
    private boolean ended;

    q(m stream) {
        this.stream = stream;
    }

    public void a(b_2 options, d.a.a_2<Void> callback) {
        if (ended) {
            if (callback != null) callback.a(new d.a.w(1301, "subscription ended"));
            return;
        }
        this.options = options;
        if (callback != null) callback.onSuccess(null);
    }

    public void b() {
        ended = true;
    }

    public void getStats(d.a.a_2<RTCStatsReport> callback) {
        if (ended) {
            callback.a(new d.a.w(1301, "subscription ended"));
            return;
        }
        Map<String, Object> members = new HashMap<>();
        members.put("bytesReceived", java.math.BigInteger.ZERO);
        Map<String, RTCStats> stats = new HashMap<>();
        stats.put(stream.g(), new RTCStats("inbound-rtp", members));
        callback.onSuccess(new RTCStatsReport(stats));
    }
}
