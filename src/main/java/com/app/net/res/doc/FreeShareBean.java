/*
 * Carries an activity link together with the cover image URL, summary and title used when sharing
 * it; it only holds these JSON fields.
 */
package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FreeShareBean implements Serializable {
    public String activityLink;
    public String shareCoverUrl;
    public String shareSummary;
    public String shareTitle;
}
