/*
 * Carries an int type, an int code and a msg string.
 */
package com.app.ui.event;

public class VideoEvent extends BaseEvent  {
    public int type;
    public int code;
    public String msg;

}
