/*
 * Has no payload; its optional constructor sets the single target class.
 */
package com.app.ui.event;

public class MinePagerEvent extends BaseEvent {
    public MinePagerEvent(Class<?> cls) {
        // Only the given class then passes BaseEvent's filter.
        this.cls = cls;
    }

    public MinePagerEvent() {
    }
}
