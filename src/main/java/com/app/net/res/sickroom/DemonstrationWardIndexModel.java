/*
 * Bundles the data a ward home screen reads from one response: an inpatient record, patient,
 * doctor, ad wrappers and a message list. The getters turn these into UI-ready values, so callers
 * never have to null-check the lists or the inpatient record themselves.
 */
package com.app.net.res.sickroom;

import com.app.net.res.adsetting.SysAdSetting;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPat;
import com.app.net.res.pat.SysCommonPatRecord;
import com.app.net.res.pat.SysMessagebox;
import com.app.net.res.pat.SysPat;
import com.app.net.res.team.ServiceAdSettingVo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DemonstrationWardIndexModel implements Serializable {

    public Zyryxx zyryxx;
    public SysPat sysPat;
    public SysCommonPatRecord sysCommonPatRecord;
    public SysCommonPat sysCommonPat;
    public SysDoc sysDoc;
    public List<ServiceAdSettingVo> serviceAdSettingVo;
    public List<SysMessagebox> sysMessageboxList;

    /**
     * Maps zyryxx.inhospitalstatus to a display state: "0" gives 1 and "1" gives 2. A missing
     * record or any other status gives 0.
     */
    public int getstate() {
        if (zyryxx == null) {
            return 0;
        } else {
            if ("0".equals(zyryxx.inhospitalstatus)) {
                return 1;
            } else if ("1".equals(zyryxx.inhospitalstatus)) {
                return 2;
            }
            return 0;
        }
    }

    /**
     * Unwraps the sysAdSetting from each wrapper into a new list, keeping their order. A null
     * wrapper list gives an empty list.
     */
    public List<SysAdSetting> getAdList() {
        List<SysAdSetting> list = new ArrayList<>();
        if (serviceAdSettingVo == null) {
            return list;
        }
        for (ServiceAdSettingVo item : serviceAdSettingVo) {
            list.add(item.sysAdSetting);
        }
        return list;
    }

    /**
     * Returns the held list itself, so changes made by callers reach this model. On null, a fresh
     * empty list is returned each call and is not stored.
     */
    public List<SysMessagebox> getMsgs() {
        if (sysMessageboxList == null) {
            return new ArrayList<>();
        }
        return sysMessageboxList;
    }
}
