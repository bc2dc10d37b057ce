package info.emm.weiyicloud;

import android.view.View;

/**
 * 设置主持人点击监听器
 * 处理设置用户为主持人的操作
 */
class ChairmanClickListener implements View.OnClickListener {

    // UserItemBinder引用
    private final UserItemBinder owner;

    /**
     * 构造函数
     * @param parent UserItemBinder引用
     */
    ChairmanClickListener(UserItemBinder parent) {
        // Sends the chairman message for this row's user, then closes the dialog. No local state
        // changes here.
        owner = parent;
    }

    /**
     * 处理点击事件
     * @param v 点击的视图
     */
    @Override
    public void onClick(View v) {
        // 发送设置主持人消息给当前用户
        WySdk.getInstance().sendToChairman(owner.user.getUserId());
        // 关闭对话框
        owner.fragment.dialog.dismiss();
    }
}
