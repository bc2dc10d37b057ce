/*
 * Reply to a chairman-settings request: a version number and the settings themselves as a
 * ChairmanDataBean. The version is 0 and the data is null until they are set.
 */
package info.emm.weiyicloud.model;

/**
 * 主持人设置的返回
 */
public class ChairmanVersionResponse {
    private int chairmanVersion;
    private ChairmanDataBean chairmanData;

    public int getChairmanVersion() {
        return chairmanVersion;
    }

    public void setChairmanVersion(int chairmanVersion) {
        this.chairmanVersion = chairmanVersion;
    }

    public ChairmanDataBean getChairmanData() {
        return chairmanData;
    }

    public void setChairmanData(ChairmanDataBean chairmanData) {
        this.chairmanData = chairmanData;
    }
}
