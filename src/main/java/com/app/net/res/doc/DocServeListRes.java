/*
 * Holds one page of a doctor's custom services as read from JSON: a total count and the list of
 * records.
 */
package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocServeListRes implements Serializable {


    /**
     * total : 1
     * records : [{"id":"85a7c559d5844fcdb8003fa4c5f82b654","name":"文章1","price":"$1000平","briefIntroduction":"简要描述1","icon":null}]
     */

    public int total;
    public List<DocServeRes> records;

}
