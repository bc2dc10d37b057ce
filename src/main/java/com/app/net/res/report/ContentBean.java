/*
 * Serializable holder of a name plus the strings pp and qq, read by Jackson with unknown keys
 * ignored.
 */
package com.app.net.res.report;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContentBean implements Serializable {
    public String name;
    public String pp;
    public String qq;
}
