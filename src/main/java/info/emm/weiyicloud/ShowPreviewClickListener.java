package info.emm.weiyicloud;

import android.view.View;

/**
 * 翻页点击监听器类
 * 点击时调用pageLeft方法
 */
class ShowPreviewClickListener implements View.OnClickListener {
    // MeetingFragment实例
    private final WhitePaidFragment fragment;

    /**
     * 构造函数
     * @param fragment MeetingFragment实例
     */
    ShowPreviewClickListener(WhitePaidFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 点击事件处理方法
     * 当按钮被点击时，调用pageLeft方法
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // Pages left using openMode as read at click time, mirroring RevertPreviewClickListener.
        fragment.pageLeft(fragment.openMode);
    }
}
