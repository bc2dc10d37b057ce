/*
 * Forwards an RTC stats report and its surface to HdFileManager.updateStats with the flag false.
 * The effect is the same as ScreenStatsCallback and differs from AudioStatsCallback only in that
 * flag.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.widget.WySurface;

import org.webrtc.RTCStatsReport;

class VideoStatsCallback implements d.a.a_2<RTCStatsReport> {
    final HdFileManager surfaceLayoutManager;
    final WySurface surface;

    VideoStatsCallback(HdFileManager surfaceLayoutManager, WySurface surface) {
        this.surfaceLayoutManager = surfaceLayoutManager;
        this.surface = surface;
    }

    @Override
    public void a(d.a.w e) {

    }

    @Override
    public void onSuccess(RTCStatsReport rtcStatsReport) {
        surfaceLayoutManager.updateStats(surface, rtcStatsReport, false);
    }
}
