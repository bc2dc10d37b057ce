/*
 * Base for dialogs built from a layout. The constructor inflates the layout through ViewHolder,
 * places it in a Dialog with the commondialog style and calls bindView so the subclass can wire
 * its views. Chainable setters then change the window's position, animation, size, dim and cancel
 * behaviour. show and dismiss act only when the dialog is in the opposite state.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import info.emm.weiyicloud.meeting.R;

public abstract class BaseDialog2 {

    private ViewHolder viewHolder;
    private Window window;
    private View contentView;
    public Dialog dialog;

    public abstract void bindView(ViewHolder holder);

    public BaseDialog2(Context context, int layoutResID) {

        viewHolder = ViewHolder.create(context, layoutResID);
        contentView = viewHolder.getRootView();
        dialog = new Dialog(context, R.style.commondialog);
        dialog.setContentView(contentView);
        window = dialog.getWindow();
        // bindView runs inside this constructor, before subclass field initializers and
        // constructor bodies, so it must not rely on subclass fields set there.
        bindView(viewHolder);
    }

    /**
     * 显示底部菜单
     */
    public BaseDialog2 setAtBottom() {
        setBottomAnimation();
        // Places the window at the bottom edge, centered horizontally.
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        return this;
    }

    /**
     * 显示左侧菜单
     */
    public BaseDialog2 setLeftSlide() {

        window.setWindowAnimations(R.style.window_left_in_left_out);
        // Dims the screen behind the menu while it is open; setDimAmount sets how much.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.LEFT | Gravity.CENTER);
        return this;
    }

    /**
     * 宽度填满屏幕
     *
     */
    public BaseDialog2 setFullWidth() {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(layoutParams);
        return this;
    }

    /**
     * 设置全屏
     */
    public BaseDialog2 setFullScreen() {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(layoutParams);
        return this;
    }

    /**
     * 设置自定义尺寸
     */
    public BaseDialog2 setSize(int width, int height) {
        // Width and height take pixels or the MATCH_PARENT and WRAP_CONTENT constants of
        // LayoutParams.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = width;
        layoutParams.height = height;
        dialog.onWindowAttributesChanged(layoutParams);
        return this;
    }

    /**
     * 设置自定义透明度
     */
    public BaseDialog2 setDimAmount(double amount) {
        // Values outside 0 to 1 are ignored and the current dim is kept; 0.5 dims the background
        // halfway.
        if (amount < 0.0 || amount > 1.0) {
            return this;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = (float) amount;
        window.setAttributes(layoutParams);
        return this;
    }

    /**
     * 点击外边是否可以被取消
     */
    public BaseDialog2 setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }


    /**
     * 是否可以被手动取消
     */
    public BaseDialog2 setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * 设置底部动画
     */
    @SuppressLint("NewApi")
    public BaseDialog2 setBottomAnimation() {

        window.setWindowAnimations(R.style.window_bottom_in_bottom_out);
        return this;
    }

    /**
     * 显示
     */
    public BaseDialog2 show() {
        // A second show call does nothing, and dismiss likewise does nothing when the dialog is
        // hidden, so both can be called repeatedly.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    /**
     * 取消
     */
    public void dismiss() {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 判断是否显示
     */
    public boolean isShowing() {

        return dialog.isShowing();
    }
}
