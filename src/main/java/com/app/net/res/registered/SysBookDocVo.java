/*
 * Links a doctor to a booking hospital and department by ids and names, with creator and modifier
 * audit fields. It has no @JsonIgnoreProperties, so the mapper's own settings decide how unknown
 * keys are handled.
 */
package com.app.net.res.registered;

import java.io.Serializable;
import java.util.Date;

public class SysBookDocVo implements Serializable {

    public String id;
    public Integer bookDocId;


    public Integer bookHosId;
    public String platHosId;
    public String bookHosName;



    public Integer bookDeptId;
    public String bookDeptName;

  public String docName;
    public Boolean enabled;

    public Boolean haloSwitchHos;

    public String docId;
  public Date createTime;

    public String creatorId;
    public String creatorType;

    public Date modifyTime;

    public String modifierId;
    public String modifierType;


    public String platDocId;
}
