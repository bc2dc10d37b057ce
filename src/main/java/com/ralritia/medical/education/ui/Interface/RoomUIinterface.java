/*
 * Callbacks for the room screen: image upload results, cloud disk document success or failure,
 * document upload responses and an animation ending, on top of the inherited base UI callbacks.
 */
package com.ralritia.medical.education.ui.Interface;

import com.ralritia.medical.education.base.BaseResponse;
import com.ralritia.medical.education.base.BaseUiInterface;
import com.ralritia.medical.education.data.bean.CloudDiskBean;
import com.ralritia.medical.education.data.bean.UploadImageBean;

public interface RoomUIinterface extends BaseUiInterface {
    void imageUploadSucess(BaseResponse<UploadImageBean> baseResponse);

    void doctorDocSucess(CloudDiskBean cloudDiskBean);

    void doctorDocError(CloudDiskBean cloudDiskBean);

    void uploadDocsReq(BaseResponse<Object> baseResponse);

    void onAnimationEnd();

}
