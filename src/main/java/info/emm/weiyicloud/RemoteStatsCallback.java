package info.emm.weiyicloud;

import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;

import rtc.base.ApiError;
import rtc.base.ResultCallback;
import org.webrtc.RTCStatsReport;

class RemoteStatsCallback implements ResultCallback<RTCStatsReport> {
    final VideoFragment fragment;
    final WySurface surface;
    final WyStreamBean stream;

    RemoteStatsCallback(VideoFragment fragment, WySurface surface, WyStreamBean stream) {
        this.fragment = fragment;
        this.surface = surface;
        this.stream = stream;
    }

    @Override // rtc.base.ResultCallback
    public void onSuccess(RTCStatsReport report) {
        this.fragment.updateStats(this.surface, report, false, this.stream);
    }

    @Override // rtc.base.ResultCallback
    public void onError(ApiError apiError) {
    }
}
