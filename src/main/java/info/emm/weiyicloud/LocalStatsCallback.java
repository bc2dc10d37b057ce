package info.emm.weiyicloud;

import info.emm.weiyicloud.widget.WySurface;

import rtc.base.ApiError;
import rtc.base.ResultCallback;
import org.webrtc.RTCStatsReport;

class LocalStatsCallback implements ResultCallback<RTCStatsReport> {
    final VideoFragment fragment;
    final WySurface surface;

    LocalStatsCallback(VideoFragment fragment, WySurface surface) {
        this.fragment = fragment;
        this.surface = surface;
    }

    @Override // rtc.base.ResultCallback
    public void onSuccess(RTCStatsReport report) {
        this.fragment.updateStats(this.surface, report, true, null);
    }

    @Override // rtc.base.ResultCallback
    public void onError(ApiError apiError) {
    }
}
