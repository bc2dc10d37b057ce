/*
 * Carries a list of SysAttachment images; inherits BaseEvent's receiver filter.
 */
package com.app.ui.event;

import com.app.net.res.accessory.SysAttachment;

import java.util.List;

public class ImageListevent extends BaseEvent  {
    public List<SysAttachment> imageList;

}
