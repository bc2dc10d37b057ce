/*
 * Holds two lists of doctors read from JSON, fastPicDocList and picDocList; a list is null if its
 * key is absent.
 */
package com.app.net.res.consultation;

import com.app.net.res.doc.SysDoc;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModuleDocModel {
    public List<SysDoc> fastPicDocList;
    public List<SysDoc> picDocList;
}
