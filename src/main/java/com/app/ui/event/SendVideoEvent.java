/*
 * Carries a video urlPath string and an attaId string for receivers.
 */
package com.app.ui.event;

public class SendVideoEvent extends BaseEvent  {
    public String urlPath;
    public String attaId;

}
