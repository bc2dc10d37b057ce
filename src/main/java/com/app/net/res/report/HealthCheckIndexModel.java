/*
 * Data for the health check entry page: picture, title, summary, address, phone and a list of
 * teams. The address and phone getters turn missing values into empty text for display.
 */
package com.app.net.res.report;

import android.text.TextUtils;

import com.app.net.res.team.TeamInfoVo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HealthCheckIndexModel implements Serializable {
    public String healthCheckPic;
    public String healthCheckTitle;
    public String healthCheckResume;
    public String healthCheckAddress;
    public String healthCheckPhone;
    public List<TeamInfoVo> teamInfoList;

    public String getHealthAddress() {
        // Null, empty and the literal text "null" all map to "", so none of them is shown as text.
        if (TextUtils.isEmpty(healthCheckAddress) || healthCheckAddress.equals("null")) {
            return "";
        }
        return healthCheckAddress;
    }

    public String getHealthPhone() {
        // Same cleanup as getHealthAddress, applied to the phone number.
        if (TextUtils.isEmpty(healthCheckPhone) || healthCheckPhone.equals("null")) {
            return "";
        }
        return healthCheckPhone;
    }
}
