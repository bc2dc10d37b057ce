/*
 * Holds one queue record read by Jackson, with every value kept as a string and unknown JSON keys
 * skipped, so callers parse any numbers themselves.
 */
package com.app.net.res.queues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueuesBloodRes {

    public String id;
    public String groupname;
    public String wz;
    public String userid;
    public String djsj;
    public String hjsj;
    public String status;
    public String qno;
    public String brxm;
    public String groupno;

    public String bah;
}
