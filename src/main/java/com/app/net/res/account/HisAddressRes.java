/*
 * Jackson-bound pair of a jzkh string and an address string.
 */
package com.app.net.res.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HisAddressRes implements Serializable {
    public String jzkh;
    public String address;

}
