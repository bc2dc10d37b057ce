/*
 * Booking reminder settings for one hospital; bookRemindStatus is primitive, so a missing key
 * reads as false.
 */
package com.app.net.res.registered;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookHosInfo implements Serializable {

    public Integer bookHosId;

    public String platHosId;

    public String bookRemindDesc;

    public boolean bookRemindStatus;
}
