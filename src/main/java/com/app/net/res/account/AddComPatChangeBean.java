/*
 * Jackson-bound bean holding a record value plus the name, mobile, ID card and bind strings, all
 * as plain strings.
 */
package com.app.net.res.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddComPatChangeBean implements Serializable {
    public String compatRecord;
    public String name;
    public String mobile;
    public String idCard;
    public String bind;
}
