package com.app.net.res.consult;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Unknown JSON properties are ignored during Jackson parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SysSpecialColumnItemVO implements Serializable {
    public String id;
    public String specialId;
    public String itemName;
    public String iconId;
    public String iconUrl;
    public int sortIndex;
    /**
     * The key "new" is a Java keyword, so the field is named newX. This Gson annotation does not
     * rename it for Jackson, so the Jackson annotation maps it as well.
     */
    @SerializedName("new")
    @JsonProperty("new")
    public boolean newX;
}
