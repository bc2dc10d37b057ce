/*
 * Meeting-control data that carries the user id in a change-of-chairman command.
 */
package info.emm.weiyicloud.model;

/**
 * 会控：更换主持人
 */
public class CCChangeChairmanBody {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
