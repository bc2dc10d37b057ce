/*
 * Has no fields and does not extend BaseEvent, so it has no receiver filter.
 */
package com.app.ui.event;

public class NoUserEvent {
    /**
     * 数据为空，通知用户登录界面去更新信息
     */
}
