// Stand-in for the OpenInstall SDK's channel before Android 4.0 (not served): no lifecycle
// callbacks there, so it only holds the channel data.
package com.fm.openinstall.channel;

import android.content.Context;

public class ChannelLegacy extends Channel {

    public ChannelLegacy(Context context) {
        super(context);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
