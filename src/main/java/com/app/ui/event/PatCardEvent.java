/*
 * Carries a SysCommonPatVo patient, an int type and a phone string.
 */
package com.app.ui.event;

import com.app.net.res.pat.SysCommonPatVo;

public class PatCardEvent extends BaseEvent {
    public SysCommonPatVo pat;
    public int type;
    public String phone;

}
