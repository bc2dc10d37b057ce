/*
 * Carries one SysCommonPatVo patient; inherits BaseEvent's receiver filter unchanged.
 */
package com.app.ui.event;

import com.app.net.res.pat.SysCommonPatVo;

public class RegisterPatEvent extends BaseEvent  {
    public SysCommonPatVo sysCommonPat;

}
