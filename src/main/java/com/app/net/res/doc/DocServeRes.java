/*
 * Holds one custom service of a doctor read from JSON: name, id, price text, brief introduction,
 * icon and priceY.
 */
package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocServeRes implements Serializable {
    public String name; //服务名称
    public String id;//医生自定服务id
    public String price;//这个是转帐了的
    public String briefIntroduction; //简要介绍
    public String icon;
    public String priceY;
}
