package info.emm.weiyicloud;

import info.emm.weiyicloud.widget.WySurface;

import org.webrtc.RTCStatsReport;

import rtc.base.ResultCallback;
import rtc.base.RtcError;

class SurfaceStatsCallback implements ResultCallback<RTCStatsReport> {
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
    public void onFailure(RtcError error) {
    }
}
