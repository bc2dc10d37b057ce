/*
 * Hospital entry for booking lists, filled by Jackson with unknown keys skipped, carrying ids,
 * contact details, region codes, audit dates and display flags. Boxed fields stay null when their
 * key is absent, while the primitive showStatus and isSchool default to false.
 */
package com.app.net.res.registered;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookHosVo implements Serializable {

    public String hosName;

    public Integer bookHosId;

    public String hosPic;


    public String hosLevel;


    public String hosType;


    public String hosNature;


    public Integer bookDays;

    public Integer collectId;

    public String isCollect;


    public String hosShortname;


    public String hosNickname;


    public String hosTelphone;


    public String hosAddress;


    public String hosWebsite;


    public Integer showIndex;


    public String hosDescription;


    public Boolean enable;


    public Boolean autoSync;


    public Integer hosBookCount;


    public Date createTime;


    public Integer creator;


    public Date modifyTime;


    public Integer modifier;


    public String gbProvinceCode;


    public String gbCityCode;


    public String gbDistrictCode;


    public String platHosId;


    public Date bookTime;


    public String hosId;


    /**
     * This is held as a Boolean here, while BookDept keeps haloSwitchHos as a String.
     */
    public Boolean haloSwitchHos;


    public Boolean isNew;

    /**
     * 是否是只显示号源
     * false是隐藏号源
     */

    public boolean showStatus;


    public boolean isSchool;

}
