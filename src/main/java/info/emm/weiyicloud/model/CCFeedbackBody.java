/*
 * Meeting-control feedback data: the terminal's current layout, and whether its members panel and
 * its message panel are shown.
 */
package info.emm.weiyicloud.model;

/**
 * 会控：终端状态反馈
 */
public class CCFeedbackBody {
    private String currentLayout;
    /**
     * Both visibility flags stay false until they are set, so an unset body reports both panels as
     * hidden.
     */
    private boolean membersShow;
    private boolean msgShow;

    public String getCurrentLayout() {
        return currentLayout;
    }

    public void setCurrentLayout(String currentLayout) {
        this.currentLayout = currentLayout;
    }

    public boolean isMembersShow() {
        return membersShow;
    }

    public void setMembersShow(boolean membersShow) {
        this.membersShow = membersShow;
    }

    public boolean isMsgShow() {
        return msgShow;
    }

    public void setMsgShow(boolean msgShow) {
        this.msgShow = msgShow;
    }
}
