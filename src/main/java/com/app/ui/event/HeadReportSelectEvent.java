/*
 * Carries one TeamInfoVo; inherits BaseEvent's receiver filter unchanged.
 */
package com.app.ui.event;

import com.app.net.res.team.TeamInfoVo;

public class HeadReportSelectEvent extends BaseEvent {
    public TeamInfoVo teamInfoVo;
}
