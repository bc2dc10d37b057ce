/*
 * A text span that starts its stored intent from its stored context when clicked, and draws as
 * link-coloured text without an underline. The index lets a listener tell several spans in one
 * text apart.
 */
package com.app.utiles.other;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text that opens its intent; index tells several links apart.
 */
public class MyClickableSpan extends ClickableSpan {

    private final Context context;
    private final Intent intent;
    private final int index;

    public MyClickableSpan(Context context, Intent intent) {
        // -1 marks a span created without an index.
        this(-1, context, intent);
    }

    public MyClickableSpan(int index, Context context, Intent intent) {
        this.index = index;
        this.context = context;
        this.intent = intent;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void onClick(View widget) {
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The superclass sets both the link colour and an underline; only the underline is removed
        // afterwards.
        ds.setUnderlineText(false);
    }
}
