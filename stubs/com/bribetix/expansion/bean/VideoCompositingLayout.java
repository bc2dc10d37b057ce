// Stand-in for the live-video SDK's mixed-stream layout (com.bribetix room SDK, not served): where
// each user's video sits in the recorded picture, as fractions of it.
package com.bribetix.expansion.bean;

public class VideoCompositingLayout {
    public Region[] regions;

    public static class Region {
        public long mUserID;
        public String mDeviceID;
        public int zOrder;
        public double x;
        public double y;
        public double width;
        public double height;
    }
}
