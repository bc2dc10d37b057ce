/*
 * Checks that a ChatRightRl laid out inside a FrameLayout paints a light grey body: the parent is
 * measured and laid out at 200 by 100 pixels, drawn to a bitmap of the same size, and one pixel
 * inside the bubble is read back.
 */
package com.app.ui.view.chat;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/**
 * Native graphics mode makes the canvas really rasterize, so getPixel returns the colour that was
 * painted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatRightRlTest {

    /** The bubble in a layout, drawn as its parent draws it, paints its light grey body. */
    @Test
    public void bubbleIsPainted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new ChatRightRl(activity), new FrameLayout.LayoutParams(200, 100));
        // Exact 200 by 100 specs match the child's layout params, so the bubble covers the whole
        // bitmap and pixel (50, 50) lies inside its body.
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 100);
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bitmap));
        assertEquals(0xFFF1F1F1, bitmap.getPixel(50, 50));
    }
}
