package info.emm.weiyicloud;

import org.webrtc.RTCStatsReport;

/**
 * 统计信息回调类
 * 用于处理webrtc统计信息报告
 */
class StatsReportCallback implements d.a.a_2<RTCStatsReport> {
    // Helper实例
    private final Helper fragment;

    /**
     * 构造函数
     * @param f Helper实例
     */
    StatsReportCallback(Helper f) {
        fragment = f;
    }
    /**
     * Errors are dropped, so the stats label keeps its last text. onSuccess passes local=false, so
     * inbound entries are read.
     */
    @Override
    public void a(d.a.w error) {
        // 空实现，不处理错误
    }

    /**
     * 成功回调方法
     * 当成功获取到统计信息报告时，调用showStats方法显示统计信息
     * @param stats 统计信息报告
     */
    @Override
    public void onSuccess(RTCStatsReport stats) {
        // 调用fragment的showStats方法显示统计信息
        fragment.showStats(fragment.surface, stats, false, null);
    }
}
