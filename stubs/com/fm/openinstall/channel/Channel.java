// Stand-in for the OpenInstall SDK's channel (not served): it follows the app's use for the alive
// statistics and holds the channel data that the server's configuration gives.
package com.fm.openinstall.channel;

import android.content.Context;

public abstract class Channel {
    protected final Context context;
    protected volatile String channelData;

    protected Channel(Context context) {
        this.context = context;
    }

    public abstract void start();

    public abstract void stop();

    public void updateChannelData(String channelData) {
        this.channelData = channelData;
    }
}
