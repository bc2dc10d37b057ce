/*
 * Timer task that calls the helper fragment's loadStats on each tick of its timer's thread.
 */
package info.emm.weiyicloud;

import java.util.TimerTask;

/**
 * 统计信息定时任务类
 * 用于定期加载和显示统计信息
 */
class StatsTimerTask extends TimerTask {
    final Helper fragment;

    StatsTimerTask(Helper fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // 加载统计信息
        fragment.loadStats();
    }
}
