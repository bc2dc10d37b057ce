/*
 * Wraps a message box entry together with the system unread count, parsed from JSON with unknown
 * properties ignored.
 */
package com.app.net.res.help;

import com.app.net.res.pat.SysMessagebox;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 信息箱消息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SysMessageboxVo implements Serializable {

    public SysMessagebox messagebox;
    public int sysNoreadCount;
}
