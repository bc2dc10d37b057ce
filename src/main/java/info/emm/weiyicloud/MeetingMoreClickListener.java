package info.emm.weiyicloud;

import android.view.View;

/**
 * 会议更多点击监听器
 * 处理会议Fragment中更多按钮的点击事件
 */
class MeetingMoreClickListener implements View.OnClickListener {

    // MeetingFragment实例
    private final WhitePaidFragment fragment;

    /**
     * 构造函数
     * @param fragment MeetingFragment实例
     */
    MeetingMoreClickListener(WhitePaidFragment fragment) {
        // Forwards the click to clickMore, like ScreenMoreClickListener does. If the fragment is
        // detached, getActivity() is null and the call fails.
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
