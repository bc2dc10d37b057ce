/*
 * Serializable pair of image address strings, fileUrl and url, without logic.
 */
package com.app.ui.bean;

import java.io.Serializable;

public class GuideImg implements Serializable{
    public String fileUrl;
    public String url;

}
