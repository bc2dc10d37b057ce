/*
 * Outgoing message built through setters: a messageType and a DataBean naming the document by id,
 * original name, HTML URL and page. The DataBean fields mirror FileBean's id, file_name, htmlUrl
 * and page, so a cloud disk file can be copied across field by field.
 */
package com.ralritia.medical.education.data.bean;

/**
 * The doc_content_req message that opens a shared document for the room.
 */
public class DocShareBean {
    private String messageType;
    private DataBean data;

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String originalName;
        private String htmlUrl;
        private String page;

        public void setId(String id) {
            this.id = id;
        }

        public void setOriginalName(String originalName) {
            this.originalName = originalName;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }

        public void setPage(String page) {
            this.page = page;
        }
    }
}
