/*
 * Pairs a consultation id with the notification id used for it, stored as one row with plain
 * accessors and no logic.
 */
package com.app.db.notify;

/**
 * A notification shown for a consultation: the consultation's id and the notification id it was
 * shown under. Table NOTIFY_BEAN (greenDAO entity, see {@link com.app.db.dao.NotifyBeanDao}).
 */
public class NotifyBean {
    public Long id;
    public String consultId;
    /**
     * A primitive int, so a bean made with the empty constructor reads 0 here, not null, until it
     * is set.
     */
    public int notifyId;

    public NotifyBean(Long id, String consultId, int notifyId) {
        this.id = id;
        this.consultId = consultId;
        this.notifyId = notifyId;
    }

    public NotifyBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConsultId() {
        return this.consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public int getNotifyId() {
        return this.notifyId;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }
}
