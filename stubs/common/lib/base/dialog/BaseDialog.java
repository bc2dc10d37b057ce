// Stands in for the meeting SDK's common library dialog base (common.lib.base.dialog.BaseDialog),
// which is not served. Unlike app.ui.dialog.BaseDialog2 it binds its views in build(), after the
// subclass constructor has set its fields: new X(...).setupContent().build().
package common.lib.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.ui.dialog.ViewHolder;
import info.emm.weiyicloud.meeting.R;

public abstract class BaseDialog {

    private final Context context;
    private final int layoutResId;
    private ViewHolder viewHolder;
    public View rootView;
    public Dialog dialog;

    public BaseDialog(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public abstract void bindView(ViewHolder holder);

    /**
     * 加载布局并放入对话框
     */
    public BaseDialog setupContent() {
        viewHolder = ViewHolder.create(context, layoutResId);
        rootView = viewHolder.getRootView();
        dialog = new Dialog(context, R.style.commondialog);
        dialog.setContentView(rootView);
        return this;
    }

    /**
     * 绑定视图，此时子类的字段已赋值
     */
    public BaseDialog build() {
        bindView(viewHolder);
        return this;
    }

    /**
     * 重新绑定视图，显示最新状态
     */
    public void refresh() {
        bindView(viewHolder);
    }

    public BaseDialog setAtBottom() {
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER);
        return this;
    }

    public BaseDialog show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
