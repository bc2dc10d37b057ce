/*
 * Receives an RTCStatsReport for one WySurface and forwards it to VideoFragment.updateStats, with
 * false and null as the remaining arguments. The a(d.a.w) method does nothing, so a failed stats
 * request leaves the surface as it was.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.widget.WySurface;

import org.webrtc.RTCStatsReport;


class SurfaceStatsCallback implements d.a.a_2<RTCStatsReport> {
    final VideoFragment manager;
    final WySurface surface;

    SurfaceStatsCallback(VideoFragment videoFragment, WySurface wySurface) {
        this.manager = videoFragment;
        this.surface = wySurface;
    }

    @Override
    public void onSuccess(RTCStatsReport rtcStatsReport) {
        manager.updateStats(surface, rtcStatsReport, false, null);
    }

    @Override
    public void a(d.a.w error) {
    }
}
