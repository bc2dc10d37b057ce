package info.emm.weiyicloud;

import android.view.View;

/**
 * 清除绘画点击监听器类
 * 用于处理清除画布操作，清除所有绘画内容
 */
class ClearDrawClickListener implements View.OnClickListener {
    // MeetingFragment实例
    private final WhitePaidFragment fragment;

    /**
     * 构造函数
     * @param fragment MeetingFragment实例
     */
    ClearDrawClickListener(WhitePaidFragment fragment) {
        // Clearing goes through the WySdk singleton, the same path used by undo and redo.
        this.fragment = fragment;
    }

    /**
     * 点击事件处理方法
     * 当清除绘画按钮被点击时，调用SDK的clearDraw方法清除画布
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // 调用SDK的clearDraw方法清除画布
        WySdk.getInstance().js_clearDraw();
    }
}
