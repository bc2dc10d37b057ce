package com.app.ui.event;

/**
 * Carries a hospital id; eventType 1 allows navigation.
 */
public class HosInfoEvent extends BaseEvent {
    /**
     * eventType 默认为0 可不传  为1允许跳转
     */
    public int eventType = 0;
    public String hosid;

}
