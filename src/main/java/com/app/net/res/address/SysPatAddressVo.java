/*
 * Patient delivery address bound by Jackson, with a default flag, receiver, area and audit fields.
 * Equality is defined by id alone.
 */
package com.app.net.res.address;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysPatAddressVo implements Serializable {

    public String id;

    public String patId;

    public Boolean defaultAddress;

    public String receivingPeople;

    public String receivingMobile;

    public String areaCode;

    public String areaName;

    public String detailedAddress;

    public Boolean enabled;

    public String creatorId;

    public String creatorType;

    public Date createTime;

    public String modifierId;

    public String modifierType;

    public Date modifyTime;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SysPatAddressVo) {
            SysPatAddressVo addressVo = (SysPatAddressVo) obj;
            // Only id is compared, so two objects with the same id but different receivers or
            // areas are equal. This affects List.contains, indexOf and remove.
            return this.id.equals(addressVo.id);
        } else {
            return false;
        }
    }
}
