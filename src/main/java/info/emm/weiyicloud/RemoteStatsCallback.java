/*
 * Forwards an RTC stats report for a remote user's surface to VideoFragment.updateStats with the
 * local flag false and the stream given at construction. The other callback method is empty.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;

import org.webrtc.RTCStatsReport;

class RemoteStatsCallback implements d.a.a_2<RTCStatsReport> {
    final VideoFragment fragment;
    final WySurface surface;
    final WyStreamBean stream;

    RemoteStatsCallback(VideoFragment fragment, WySurface surface, WyStreamBean stream) {
        this.fragment = fragment;
        this.surface = surface;
        this.stream = stream;
    }

    @Override // d.a.a_2
    public void onSuccess(RTCStatsReport report) {
        this.fragment.updateStats(this.surface, report, false, this.stream);
    }

    @Override // d.a.a_2
    public void a(d.a.w apiError) {
    }
}
