package com.app.ui.getui;

import com.app.ui.event.BaseEvent;

import java.util.ArrayList;
import java.util.List;

/****
 * 推送-刷新界面
 * <p/>
 * cls 类名
 * consultId 会话ID
 */
public class PushRefresh {
    public String notifyTag;//通知标示
    public String consultId;//会话ID
    public String consultType;//会话类型
    /**
     * Starts empty, never null, so callers can add events directly.
     */
    public List<BaseEvent> eventList = new ArrayList<BaseEvent>();//事件列表
    public Class<?> cls;//类

}
