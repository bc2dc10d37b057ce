/*
 * Mutable tab state: id names the current document and list holds one TabBean per opened document.
 * TabBean exposes only its id for reading; its page and step can only be set, so they matter only
 * when the object is serialized.
 */
package com.ralritia.medical.education.data.bean;

import java.util.List;

/**
 * The room's open document tabs: the current document and every opened one with its page.
 */
public class DocTabBean {
    private String id;
    /**
     * Stays null until setList is called.
     */
    private List<TabBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<TabBean> getList() {
        return list;
    }

    public void setList(List<TabBean> list) {
        this.list = list;
    }

    public static class TabBean {
        private String id;
        private int page;
        private int step;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }
}
