/*
 * Creates the video engine for a context and app id and returns it.
 */
package com.ralritia.medical.initSdk;

import android.content.Context;

import com.bribetix.wstechapi.TTTRtcEngine;

/**
 * Starts the live-video engine for the room's app id.
 */
public class TTTSDK {

    public static TTTRtcEngine init(Context context, String appId) {
        return TTTRtcEngine.create(context, appId);
    }
}
