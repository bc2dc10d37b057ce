package com.app.net.res.video;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips unknown keys; expiresIn and timeStamp are ints and default to 0 when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoHushiEnterRoom  {
    /**
     * classId
     */
    public String classId;

    /**
     * 直播连接地址
     */
    public String classRoomUrl;

    /**
     * 过期时间
     */
    public int  expiresIn;




    /**
     * 安全code
     */
    public String  safeKey;

    /**
     * 时间戳
     */
    public int  timeStamp;
    /**
     * uid
     */
    public String uid;
    /**
     * 细化角色
     */
    private String  joinRole;  //依次是presenter(讲师), speaker(助教), speaker(学生), stealth(巡课)


    /**
     * Maps roles to the set presenter, speaker or stealth: chairman becomes speaker and any other
     * value becomes presenter. A null joinRole also becomes presenter.
     */
    public String getJoinRole() {
        if (joinRole == null) {
            return "presenter";
        }
        switch (joinRole){
            case "presenter":
                return "presenter";
            case "speaker":
                return "speaker";
            case "chairman":
                return "speaker";
            case "stealth":
                return "stealth";
            default: return "presenter";
        }
    }



    /**
     * Prints the raw joinRole field, not the mapped role, and includes safeKey.
     */
    @Override
    public String toString() {
        return "VideoHushiEnterRoom{" +
                "classId='" + classId + '\'' +
                ", classRoomUrl='" + classRoomUrl + '\'' +
                ", expiresIn=" + expiresIn +
                ", safeKey='" + safeKey + '\'' +
                ", timeStamp=" + timeStamp +
                ", uid='" + uid + '\'' +
                ", joinRole='" + joinRole + '\'' +
                '}';
    }
}
