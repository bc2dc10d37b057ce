package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 文章家族体系
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Article implements Serializable {

    /**
     * Unknown JSON properties are ignored, so only the title and id are read.
     */
    public String title; //文章标题 是string
    public String articleId;//	是	string	文章id
}
