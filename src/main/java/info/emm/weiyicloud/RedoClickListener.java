package info.emm.weiyicloud;

import android.view.View;

/**
 * 重做点击监听器类
 * 用于处理重做操作
 */
class RedoClickListener implements View.OnClickListener {
    // MeetingFragment实例
    private final WhitePaidFragment fragment;

    /**
     * 构造函数
     * @param fragment MeetingFragment实例
     */
    RedoClickListener(WhitePaidFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 点击事件处理方法
     * 当重做按钮被点击时，调用SDK的重做方法
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        WySdk.getInstance().js_redo();
    }
}
