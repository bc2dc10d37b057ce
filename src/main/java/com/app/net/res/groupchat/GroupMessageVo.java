/*
 * Adds the sender's name and avatar and the attachment list to a group message.
 */
package com.app.net.res.groupchat;

import com.app.net.res.accessory.SysAttachment;

import java.util.List;

public class GroupMessageVo extends GroupMessage {
    public String replierName;
    public String replierAvatar;
    public List<SysAttachment> attaList;

}
