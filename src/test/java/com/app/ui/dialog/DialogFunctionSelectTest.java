/*
 * Tests DialogFunctionSelect on a bare Activity in its two forms: the two-button form set with
 * four strings and the one-button form set with three. Clicks records which listener callback ran
 * last, and click() wraps each tap in main-looper idles so that back-to-back taps are both taken.
 * Together the tests show that with a listener attached, clicks are routed to it and the dialog
 * stays open, and that without one, a click dismisses it.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gj.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogFunctionSelectTest {

    /**
     * Holds only the latest callback name, so each assertion has to follow its own click. It is
     * null until the first click.
     */
    static class Clicks implements DialogFunctionSelect.OnDialogClick {
        String last;

        @Override
        public void onDialogLeftClick() {
            last = "left";
        }

        @Override
        public void onDialogRightClick() {
            last = "right";
        }
    }

    /** ButterKnife's debounced listener takes the next click once the main looper has run. */
    private static void click(View view) {
        // The first idle lets a guard that an earlier click left shut reopen before this click.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // The second idle runs whatever the click posted and reopens the guard for the next call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ButterKnife binding fills the views and routes both buttons' clicks to the listener. */
    @Test
    public void bindingBindsAndClicksCallThrough() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogFunctionSelect dialog = new DialogFunctionSelect(activity);
        Clicks clicks = new Clicks();
        dialog.setOnDialogClick(clicks);
        // The arguments are title, content, left text and right text, in that order: the content
        // lands in select_count_tv and "完善" on the right button, as the asserts below check.
        dialog.setData("提示", "请先完善您的身份证号", "取消", "完善");
        dialog.show();

        assertEquals("请先完善您的身份证号", ((TextView) dialog.findViewById(R.id.select_count_tv)).getText().toString());
        assertEquals("完善", ((TextView) dialog.findViewById(R.id.select_right_tv)).getText().toString());
        click(dialog.findViewById(R.id.select_right_tv));
        assertEquals("right", clicks.last);
        click(dialog.findViewById(R.id.select_left_tv));
        assertEquals("left", clicks.last);
        // With a listener the dialog stays open: the listener closes it.
        assertTrue(dialog.isShowing());
    }

    /** One-button form hides the right button; without a listener a click closes the dialog. */
    @Test
    public void singleButtonWithoutListenerCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogFunctionSelect dialog = new DialogFunctionSelect(activity);
        // With three arguments and a null title, both the title view and the right button are
        // hidden, as the next two asserts check.
        dialog.setData(null, "暂未开通", "我知道了");
        dialog.show();

        assertEquals(View.GONE, dialog.findViewById(R.id.select_right_tv).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.select_title_tv).getVisibility());
        click(dialog.findViewById(R.id.select_left_tv));
        // setOnDialogClick was never called, so the left click closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
