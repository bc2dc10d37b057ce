/*
 * Carries one page change of a document view: a total page count, a current page and a slide id.
 * The int page fields start at 0 and slideId starts at null until they are set.
 */
package com.ralritia.medical.education.data.bean;

/**
 * 描述：课件页面滑动数据
 */
public class DocWebviewChangeBean {

    private int docTotalPage;
    private int docCurrentPage;

    private String slideId;

    public String getSlideId() {
        return slideId;
    }

    public void setSlideId(String slideId) {
        this.slideId = slideId;
    }

    public int getDocTotalPage() {
        return docTotalPage;
    }

    public void setDocTotalPage(int docTotalPage) {
        this.docTotalPage = docTotalPage;
    }

    public int getDocCurrentPage() {
        return docCurrentPage;
    }

    public void setDocCurrentPage(int docCurrentPage) {
        this.docCurrentPage = docCurrentPage;
    }
}
