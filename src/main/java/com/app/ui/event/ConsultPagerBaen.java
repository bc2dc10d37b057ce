/*
 * Carries an int type and a consultId; the second constructor also sets the target class.
 */
package com.app.ui.event;

public class ConsultPagerBaen extends BaseEvent {
    //0咨询 1挂号 2会诊
    public int type;
    public String consultId;

    public ConsultPagerBaen() {
    }

    public ConsultPagerBaen(int type, Class<?> cls) {
        this.type = type;
        // Setting cls here makes only that class pass BaseEvent's filter.
        this.cls = cls;
    }
}
