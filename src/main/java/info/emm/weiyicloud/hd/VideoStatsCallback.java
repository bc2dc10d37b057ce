package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.widget.WySurface;

import rtc.base.ResultCallback;
import rtc.base.WyException;
import org.webrtc.RTCStatsReport;

class VideoStatsCallback implements ResultCallback<RTCStatsReport> {
    final SurfaceLayoutManager surfaceLayoutManager;
    final WySurface surface;

    VideoStatsCallback(SurfaceLayoutManager surfaceLayoutManager0, WySurface surface0) {
        surfaceLayoutManager = surfaceLayoutManager0;
        surface = surface0;
    }

    @Override
    public void onFailed(WyException e) {

    }

    @Override
    public void onSuccess(RTCStatsReport rtcStatsReport) {
        surfaceLayoutManager.showSurfaceStats(surface, rtcStatsReport, false);
    }
}
