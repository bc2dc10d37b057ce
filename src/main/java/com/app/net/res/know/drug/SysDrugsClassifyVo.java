/*
 * Adds the list of drug details belonging to a category, so one JSON response can carry categories
 * with their drugs nested.
 */
package com.app.net.res.know.drug;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysDrugsClassifyVo extends SysDrugsClassify implements Serializable {
    public List<SysDrugDetails> sysDrugDetailsList;

}
