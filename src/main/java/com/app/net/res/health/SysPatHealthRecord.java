/*
 * Maps a patient health record from JSON as four free-text history and complaint fields, keyed by
 * record and patient ids.
 */
package com.app.net.res.health;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysPatHealthRecord implements Serializable {

    public String recordId;
    public String patId;
    public String pastHistory;
    public String allergyHistory;
    public String familyHistory;
    public String presentingComplaint;
}
