/*
 * A horizontal bar of two equal-width buttons, labelled with the platform's OK and Cancel strings.
 * The buttons forward clicks, with the bar itself, to a Callback. It can also bring the app's
 * launch screen to the front, and remove itself from the window manager.
 */
package info.emm.weiyicloud.widget;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * 悬浮窗的工具条：回到会议、关闭悬浮窗
 */
public class SurfaceToolbar extends LinearLayout {

    public interface Callback {
        WySurface getSurface();

        void onLaunchClick(SurfaceToolbar v);

        void onDismissClick(SurfaceToolbar v);
    }

    private Callback callback;

    public SurfaceToolbar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        Button launch = new Button(context);
        launch.setText(android.R.string.ok);
        launch.setOnClickListener(v -> {
            // A click before setCallback, or after it is set to null, does nothing.
            if (callback != null) callback.onLaunchClick(this);
        });
        Button close = new Button(context);
        close.setText(android.R.string.cancel);
        close.setOnClickListener(v -> {
            if (callback != null) callback.onDismissClick(this);
        });
        // Width 0 with weight 1 on both buttons splits the bar's width evenly between them.
        addView(launch, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(close, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 打开应用的启动界面
     */
    public void launchDefault() {
        Context context = getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the package has no launch activity, no intent is returned and nothing starts. The bar
        // is dismissed either way.
        if (intent != null) {
            // NEW_TASK is needed because the context need not be an activity. FloatVideo, for
            // example, builds the bar on the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        dismiss();
    }

    /**
     * 关闭悬浮窗
     */
    public void dismiss() {
        // removeView throws for a view the window manager does not hold, so an unattached bar is
        // left alone. A second dismiss therefore does nothing.
        if (isAttachedToWindow()) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(this);
        }
    }
}
