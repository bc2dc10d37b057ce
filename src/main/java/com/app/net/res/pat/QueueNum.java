/*
 * Maps one queue entry from JSON: the number plus department, doctor and hospital ids and names.
 */
package com.app.net.res.pat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueueNum implements Serializable {

    /**
     * deptId : 2
     * deptName : 门诊
     * docId : 34
     * docName : 极客
     * hosId : 2
     * hosName : 门诊
     * num : 1
     */

    public String num;
    public Integer deptId;
    public String deptName;
    public Integer docId;
    public String docName;
    public Integer hosId;
    public String hosName;

    /**
     * A null num is replaced by "" in the field itself, so later direct reads of the field also
     * see "".
     */
    public String getNum() {
        if (num == null) {
            num = "";
        }
        return num;
    }

}
