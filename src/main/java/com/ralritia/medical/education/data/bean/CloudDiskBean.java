/*
 * Groups cloud-disk content into three parts: a list of agency entries, the user's files and a
 * class section. Gson maps JSON onto these fields.
 */
package com.ralritia.medical.education.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudDiskBean {

    private List<AgencyBean> agency;
    private UserFileBean user;
    @SerializedName("3Tclass")
    private TTTClassBean _3Tclass;

    public List<AgencyBean> getAgency() {
        return agency;
    }

    public void setAgency(List<AgencyBean> agency) {
        this.agency = agency;
    }

    public UserFileBean getUser() {
        return user;
    }

    public void setUser(UserFileBean user) {
        this.user = user;
    }

    public TTTClassBean get_3Tclass() {
        return _3Tclass;
    }

    public void set_3Tclass(TTTClassBean _3Tclass) {
        this._3Tclass = _3Tclass;
    }

    @Override
    public String toString() {
        return "CloudDiskBean{" +
                "agency=" + agency +
                ", user=" + user +
                ", _3Tclass=" + _3Tclass +
                '}';
    }
}
