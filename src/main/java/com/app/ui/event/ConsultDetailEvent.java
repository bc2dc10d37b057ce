/*
 * Carries an int type, a ConsultInfo and a consultId string; inherits BaseEvent's receiver filter.
 */
package com.app.ui.event;

import com.app.net.res.consult.ConsultInfo;

public class ConsultDetailEvent extends BaseEvent {
    //是否刷新的标识
    //0修改会诊单 1定制会诊单 6预约转会诊单
    public int type;
    public ConsultInfo consultInfo;
    public String consultId;

}
