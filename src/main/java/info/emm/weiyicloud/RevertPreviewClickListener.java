package info.emm.weiyicloud;

import android.view.View;

/**
 * 翻页点击监听器类
 * 点击时调用pageRight方法
 */
class RevertPreviewClickListener implements View.OnClickListener {
    // MeetingFragment实例
    private final WhitePaidFragment fragment;

    /**
     * 构造函数
     * @param fragment MeetingFragment实例
     */
    RevertPreviewClickListener(WhitePaidFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 点击事件处理方法
     * 当按钮被点击时，调用pageRight方法
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // Pages right using openMode as read at click time, not at construction.
        fragment.pageRight(fragment.openMode);
    }
}
