/*
 * Carries only a health-education id; it presets no service name.
 */
package com.app.net.req.health;

import com.app.net.req.BaseReq;

public class HealthMissionReq extends BaseReq{
    public String healthInfomationId;
}
