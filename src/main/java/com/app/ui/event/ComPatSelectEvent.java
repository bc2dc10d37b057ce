/*
 * Carries one selected SysCommonPatVo patient for receivers to read.
 */
package com.app.ui.event;

import com.app.net.res.pat.SysCommonPatVo;

public class ComPatSelectEvent extends BaseEvent  {
    public SysCommonPatVo pat;

}
