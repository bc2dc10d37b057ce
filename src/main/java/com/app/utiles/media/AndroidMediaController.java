/*
 * Adds nothing to the platform MediaController except a constructor that passes the fast-forward
 * flag through.
 */
package com.app.utiles.media;

import android.content.Context;
import android.widget.MediaController;

/**
 * 播放控制条
 */
public class AndroidMediaController extends MediaController {

    /**
     * @param useFastForward whether the bar has rewind and fast-forward buttons
     */
    public AndroidMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }
}
