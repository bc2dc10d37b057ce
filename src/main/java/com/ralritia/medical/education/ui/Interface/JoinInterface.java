/*
 * Result callbacks for the join sequence: the service location lookup, the safe-key refresh, the
 * course and user info requests, and the room server IP lookup. JoinRoomActivity implements them
 * and chains them. Location and course info together trigger the IP lookup, and a successful
 * safe-key refresh triggers the user and course info requests. The inherited base callbacks also
 * include showUnknownException.
 */
package com.ralritia.medical.education.ui.Interface;

import com.ralritia.medical.education.base.BaseResponse;
import com.ralritia.medical.education.base.BaseUiInterface;
import com.ralritia.medical.education.data.bean.CourseInfo;
import com.ralritia.medical.education.data.bean.LocationBean;
import com.ralritia.medical.education.data.bean.ServerBean;
import com.ralritia.medical.education.data.bean.UpdateInfo;
import com.ralritia.medical.education.data.bean.UserInfo;

public interface JoinInterface extends BaseUiInterface {

    void locationSuccess(BaseResponse<LocationBean> locationResBean);

    void getLocationError();

    void getCourseInfoSuccess(CourseInfo courseInfo);

    void getCourseInfoFailed(BaseResponse.ErrorInfoBean errorInfoBean);

    void onUpdateSafeKeySuccess(UpdateInfo updateInfo);

    void onUpdateSafeKeyFailed(BaseResponse.ErrorInfoBean errorInfoBean);

    void getUserInfoSuccess(UserInfo userInfo);

    void getUserInfoFailed(BaseResponse.ErrorInfoBean errorInfoBean);


    void onIpLocationSccess(ServerBean serverBean);

    void onIpLocationError();
}
