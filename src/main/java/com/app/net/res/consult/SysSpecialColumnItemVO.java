package com.app.net.res.consult;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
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
     * rename it for Jackson, which would expect "newX".
     */
    @SerializedName("new")
    public boolean newX;
}
