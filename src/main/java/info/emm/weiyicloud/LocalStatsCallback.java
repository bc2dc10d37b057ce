/*
 * Receives an RTC stats report for the local video surface and forwards it to
 * VideoFragment.updateStats with the local flag true and no stream object.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.widget.WySurface;

import org.webrtc.RTCStatsReport;

class LocalStatsCallback implements d.a.a_2<RTCStatsReport> {
    final VideoFragment fragment;
    final WySurface surface;

    LocalStatsCallback(VideoFragment fragment, WySurface surface) {
        this.fragment = fragment;
        this.surface = surface;
    }

    @Override // d.a.a_2
    public void onSuccess(RTCStatsReport report) {
        this.fragment.updateStats(this.surface, report, true, null);
    }

    /**
     * Empty, so only onSuccess reaches the fragment.
     */
    @Override // d.a.a_2
    public void a(d.a.w apiError) {
    }
}
