/*
 * Holds one outpatient payment item read from JSON, with booking, project, fee and pay status
 * values; unknown JSON keys are skipped.
 */
package com.app.net.res.consult;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OutPatientPayBean  implements Serializable {
    public String address;
    public String bookCard;
    public String bookId;
    /**
     * Primitive int, so an absent key leaves 0 rather than null.
     */
    public int bookdetailId;
    public String consultId;
    public String drugId;
    public String hosId;
    public String payStatus;
    public String projectFee;
    public String projectId;
    public String projectName;
    public String updateTime;

}
