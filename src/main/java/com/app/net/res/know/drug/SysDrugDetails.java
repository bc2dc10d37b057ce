/*
 * Maps one drug detail row from JSON: product and standard names, file, rule, dosage,
 * manufacturer, approval number, enabled flag, and creator and modifier audit data.
 */
package com.app.net.res.know.drug;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * 抗凝药物展示总药物详细
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SysDrugDetails implements Serializable {

    public String id;
    public String hosId;
    public String productsName;
    public String drugsStandardId;
    public String drugsStandardName;
    public String drugsFile;
    public String drugsRule;
    public String drugsDosage;
    public String drugsManufactor;
    public String approvalNumber;
    /**
     * Boolean wrapper, so it is null when the JSON leaves it out.
     */
    public Boolean enabled;
    public String creatorId;
    public String creatorType;
    public String modifierId;
    public String modifierType;
    public Date modifyTime;
    public Date createTime;
    public String hosProductsId;
}
