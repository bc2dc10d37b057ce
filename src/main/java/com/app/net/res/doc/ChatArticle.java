package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are ignored, so only the title, article id and author are read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatArticle implements Serializable {
    public String title;//	是	string 标题
    public String articleId;	//是	string	文章id
    public String author;
}
