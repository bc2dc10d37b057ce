/*
 * Area node bound by Jackson that forms a tree: subList nests child GbArea nodes, and parentCode
 * holds the code of the parent area.
 */
package com.app.net.res.area;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * 地址信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GbArea implements Serializable {
    public String areaCode;
    public String areaName;
    public String parentCode;
    public Integer areaLevel;
    public List<GbArea> subList;
}
