/*
 * Holds one AgencyRoomInterface listener in a process-wide instance, created lazily behind a
 * double-checked lock. setRoomSuccess, setRoomFailue and setExitRoom forward join success, a
 * failure code and room exit to that listener, and do nothing while none is set. setBaseUrl writes
 * the shared Constant.BaseUrl, which JoinWebRoomActivity sets before its requests.
 */
package com.ralritia.medical.education.ui.external;

import com.ralritia.medical.education.constant.Constant;
import com.ralritia.medical.education.ui.Interface.AgencyRoomInterface;

public class RoomManager {

    private static RoomManager instance;

    public static RoomManager getInstance() {
        if (null == instance) {
            synchronized (RoomManager.class) {
                if (null == instance) {
                    instance = new RoomManager();
                }
            }
        }
        return instance;
    }



    /**
     * Replaced by each setAgencyRoomInterface call, so only the latest listener is notified.
     */
    private AgencyRoomInterface agencyRoomInterface;

    public void setBaseUrl(String url) {
        Constant.BaseUrl = url;
    }

    public AgencyRoomInterface getAgencyRoomInterface() {
        return agencyRoomInterface;
    }

    public void setAgencyRoomInterface(AgencyRoomInterface agencyRoomInterface) {
        this.agencyRoomInterface = agencyRoomInterface;
    }

    public void setRoomSuccess() {
        if (null != agencyRoomInterface) {
            agencyRoomInterface.joinRoomSuccess();
        }
    }

    public void setRoomFailue(int code) {
        if (null != agencyRoomInterface) {
            agencyRoomInterface.joinRoomFailure(code);
        }
    }

    public void setExitRoom() {
        if (null != agencyRoomInterface) {
            agencyRoomInterface.exitRoom();
        }
    }

    private void RoomManager() {}

}
