/*
 * Carries one SysCommonPatVo patient; inherits BaseEvent's receiver filter.
 */
package com.app.ui.event;

import com.app.net.res.pat.SysCommonPatVo;

public class CheckRportEvent extends BaseEvent  {
    public SysCommonPatVo pat;

}
