/*
 * Jackson-bound bean with self flag, id, name, mobile, ID card, gender, relationship and patId
 * strings; unknown JSON properties are ignored.
 */
package com.app.net.res.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GuardianBean implements Serializable {
    public String selfCompat;
    public String compatId;
    public String compatName;
    public String compatMobile;
    public String compatIdcard;
    public String compatGender;
    public String guardianRelationship;
    public String patId;
}
