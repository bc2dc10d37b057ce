package info.emm.weiyicloud;

import android.view.View;

/**
 * 撤销点击监听器类
 * 用于处理撤销操作
 */
class UndoClickListener implements View.OnClickListener {
    // MeetingFragment实例
    private final WhitePaidFragment fragment;

    /**
     * 构造函数
     * @param fragment MeetingFragment实例
     */
    UndoClickListener(WhitePaidFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 点击事件处理方法
     * 当撤销按钮被点击时，调用SDK的撤销方法
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // Undo is issued through WySdk, the same path as redo and clear draw.
        WySdk.getInstance().js_undo();
    }
}
