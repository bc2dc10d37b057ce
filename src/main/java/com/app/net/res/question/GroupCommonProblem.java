package com.app.net.res.question;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Unknown JSON keys are ignored when Jackson binds this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupCommonProblem {
    public String id;
    public String groupId;
    public String commonProblemName;
    public String creatorType;
    public String creatorId;
    public long createTime;
    /**
     * Gson and Jackson map the JSON key "new" onto this field because new is a reserved word in
     * Java.
     */
    @SerializedName("new")
    @JsonProperty("new")
    public boolean newX;
}
