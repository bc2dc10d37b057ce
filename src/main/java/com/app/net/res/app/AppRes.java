/*
 * App release record bound by Jackson. getReleaseNotesString turns releaseNotes into display text.
 */
package com.app.net.res.app;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AppRes implements Serializable {
    public String appBuildVersion;
    public String releaseNotes;
    public String appVersion;
    public String appUrl;
    public int appSize;

    public String getReleaseNotesString() {
        // Null or empty notes give "". Otherwise each literal "<br/>" is deleted with nothing put
        // in its place, so "a<br/>b" becomes "ab".
        if (TextUtils.isEmpty(releaseNotes)) {
            return "";
        } else {
            return releaseNotes.replace("<br/>","");
        }
    }
}
