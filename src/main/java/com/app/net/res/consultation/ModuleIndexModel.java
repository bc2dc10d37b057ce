/*
 * Holds the department and illness module lists read from JSON; a missing key leaves its list
 * null.
 */
package com.app.net.res.consultation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModuleIndexModel {
    public List<ModuleDeptBean> moduleDeptList;
    public List<ModuleIllnessBean> moduleIllnessList;
}
