/*
 * Serializable record of a video's path, length, name, size and thumbnail path, all strings.
 */
package com.app.ui.bean;

import java.io.Serializable;

public class VideoData implements Serializable{
    public String videoPath;
    public String videoLength;
    public String videoName;
    public String videSize;

    public String videoImagePath;

}
