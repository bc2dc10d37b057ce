package info.emm.weiyicloud;

import info.emm.weiyicloud.widget.WySurface;

/**
 * 设置文本运行类
 * 用于在UI线程中更新状态文本
 */
class SetTextRunnable implements Runnable {

    // WySurface实例
    private final WySurface surface;
    // 要设置的文本
    private final String text;

    // Helper实例
    final Helper fragment;

    /**
     * 构造函数
     * @param f Helper实例
     * @param s WySurface实例
     * @param txt 要设置的文本
     */
    SetTextRunnable(Helper f, WySurface s, String txt) {
        // Built by Helper.showStats and posted to the surface, so updateState runs on the UI
        // thread.
        fragment = f;
        surface = s;
        text = txt;
    }

    /**
     * 运行方法
     * 调用surface的updateState方法更新状态文本
     */
    @Override
    public void run() {
        // 调用surface的updateState方法更新状态文本
        surface.updateState(text);
    }
}
