package info.emm.weiyicloud;

import android.view.View;

/**
 * 屏幕更多点击监听器
 * 处理屏幕Fragment中更多按钮的点击事件
 */
class ScreenMoreClickListener implements View.OnClickListener {

    // Helper实例
    private final Helper fragment;

    /**
     * 构造函数
     * @param fragment Helper实例
     */
    ScreenMoreClickListener(Helper fragment) {
        // The host activity must be a MeetingActivity. The click is forwarded to its clickMore.
        this.fragment = fragment;
    }

    /**
     * 处理点击事件
     * @param v 点击的视图
     */
    @Override
    public void onClick(View v) {
        // 调用Activity的更多按钮处理方法
        ((MeetingActivity) fragment.getActivity()).clickMore(v);
    }
}
