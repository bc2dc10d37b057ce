/*
 * Jackson-mapped queue summary with two string fields, where getName simply returns qUEUENAME and
 * unknown keys are skipped.
 */
package com.app.net.res.queues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueuesCheckRes {

    public String mAXQUEUECODE;
    public String qUEUENAME;

    public String getName() {
        return qUEUENAME;
    }

}
