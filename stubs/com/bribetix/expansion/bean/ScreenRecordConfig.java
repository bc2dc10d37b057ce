// Stand-in for the live-video SDK's screen recording settings (com.bribetix room SDK, not served):
// the size, bit rates and frame rate of a screen share.
package com.bribetix.expansion.bean;

public class ScreenRecordConfig {
    public final int width;
    public final int height;
    public final int videoBitrate;
    public final int frameRate;
    public final int audioBitrate;

    public ScreenRecordConfig(int width, int height, int videoBitrate, int frameRate, int audioBitrate) {
        this.width = width;
        this.height = height;
        this.videoBitrate = videoBitrate;
        this.frameRate = frameRate;
        this.audioBitrate = audioBitrate;
    }
}
