/*
 * Wraps the enter-room details used for video playback, ignoring unknown JSON properties.
 */
package com.app.net.res.video;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoInfoVo {
    /**
     *  同户视频播放地址
     */
    public VideoHushiEnterRoom videoHushiEnterRoom;
}
