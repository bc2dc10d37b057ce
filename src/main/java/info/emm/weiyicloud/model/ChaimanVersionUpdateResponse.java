/*
 * Reply to a chairman-settings update, holding only the version number that results. The int stays
 * 0 until it is set.
 */
package info.emm.weiyicloud.model;

/**
 * 更新主持人设置的返回
 */
public class ChaimanVersionUpdateResponse {
    private int chairmanVersion;

    public int getChairmanVersion() {
        return chairmanVersion;
    }

    public void setChairmanVersion(int chairmanVersion) {
        this.chairmanVersion = chairmanVersion;
    }
}
