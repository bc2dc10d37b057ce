// Stands in for the conference SDK's publication (obfuscated d.b.h): a published local stream; b()
// stops it, getStats reports its outbound counters.
package d.b;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

import java.util.HashMap;
import java.util.Map;

public class h {
    public final String id;
    final d.a.h stream;
    private boolean ended;

    h(String id, d.a.h stream) {
        this.id = id;
        this.stream = stream;
    }

    public void b() {
        ended = true;
    }

    public void getStats(d.a.a_2<RTCStatsReport> callback) {
        if (ended) {
            callback.a(new d.a.w(1201, "publication ended"));
            return;
        }
        Map<String, Object> members = new HashMap<>();
        members.put("bytesSent", java.math.BigInteger.ZERO);
        Map<String, RTCStats> stats = new HashMap<>();
        stats.put(id, new RTCStats("outbound-rtp", members));
        callback.onSuccess(new RTCStatsReport(stats));
    }
}
