/*
 * Bundles an article with its doctor, title picture, content and app content parts; getArtInfo
 * builds a one-line label from the nested article.
 */
package com.app.net.res.doc;

import com.app.net.res.accessory.SysAttachment;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocArticleVo implements Serializable {

    public SysDoc sysDoc;
    public SysAttachment titlePic;
    public DocArticle docArticle;
    public DocArticleContent content;
    public String articleContent;
    public List<DocArticleContentApp> contentApps;

    public String getArtInfo() {
        if(docArticle == null){
            return "内容错误";
        }else {
            // String concatenation prints null for a missing docName or title, for example null:
            // Title.
            return docArticle.docName+":  "+docArticle.title;
        }
    }
}
