/*
 * Meeting-control data that holds the layout name a layout command carries.
 */
package info.emm.weiyicloud.model;

/**
 * 会控：布局
 */
public class CCLayoutBody {
    private String layout;

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }
}
