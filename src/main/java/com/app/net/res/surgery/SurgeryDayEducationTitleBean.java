/*
 * Groups a department name with its list of health-information entries, bound from JSON with
 * unknown properties ignored.
 */
package com.app.net.res.surgery;

import com.app.net.res.endoscopecenter.EndoscopeHealthInfomation;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SurgeryDayEducationTitleBean implements Serializable{

    public String deptName;
    public List<EndoscopeHealthInfomation> healthInfomationList;

}
