/*
 * Pairs a drug name with a selection flag. The flag is a nullable Boolean set only by the
 * constructor.
 */
package com.app.net.res.handled;

public class AnticoagulantBean {
    public String drugName;
    public Boolean isOption;

    public AnticoagulantBean(String drugName, Boolean isOption) {
        this.drugName = drugName;
        this.isOption = isOption;
    }
}
