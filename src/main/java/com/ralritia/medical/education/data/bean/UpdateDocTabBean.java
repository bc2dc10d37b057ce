/*
 * Wraps one DocTabBean, stored in docsTab but read and written through getData and setData.
 */
package com.ralritia.medical.education.data.bean;

public class UpdateDocTabBean {

    private DocTabBean docsTab;

    public DocTabBean getData() {
        return docsTab;
    }

    public void setData(DocTabBean docsTab) {
        this.docsTab = docsTab;
    }
}
