/*
 * Holds app-wide values: server status codes, keys, activity request codes, message type values,
 * socket command strings and server addresses. Every field is public and static, so it is shared
 * by the whole process. Non-final fields are mutable and start as null, empty, false or 0 until
 * code assigns them.
 */
package com.ralritia.medical.education.constant;

import android.net.Uri;

import com.ralritia.medical.education.socket.WebSocketService;

public class Constant {

    /**
     * These are compared against the status a server returns. Per the comments, 1 means a valid
     * token, 102 an expired one and 106 no content.
     */
    public static final int SUCCESS = 1;//token 有效
    public static final int EXPIRES = 102;//token 到过期时间
    public static final int NO_CONTENT = 106;//无内容

    public static final String CLASS_ID = "classId";
    public static final String USER_ID = "userId";

    public static final String DATA = "data";

    public static final String SYKLXM = "SYKLXM";

    /**
     * Both flags start false and stay static, so they keep their value across screens for the life
     * of the process.
     */
    public static boolean JOIN_ROOM_SUCCESS = false;        // 是否加入房间成功
    public static boolean WEBSOCK_JOIN_ROOM_SUCCESS = false;  //websocket 销毁--未销毁
    public static WebSocketService wsService = null;  //webSocket Service
    public static Uri PICTURES_IMAGE_URL;// 相册文件保存路径
    public static Uri PHOTO_IMAGE_URL;// 相机文件保存路径
    /**
     * Activity request codes must differ to tell results apart. The public ones used here are 1,
     * 2, 5 and 4.
     */
    public static final int CHAT_SEND_PHOTO_REQUEST_GALLERY = 1;   //    发送图片
    public static final int PHOTO_REQUEST_GALLERY = 2;   // 上传医生头像
    public static final int CHAT_SEND_PICTURES_REQUEST_GALLERY = 5; //上传图片
    public static final int REQUEST_CODE_CAMERA = 4; //打开照相机

    /**
     * The text type is the int 1, but the image type is the string "2". A check must use the
     * matching type: "2".equals(2) is false.
     */
    public static final int SEND_MESSAGE_TYPE_TEXT = 1; // 发送消息类型文本消息；
    public static final String SEND_MESSAGE_TYPE_IMAGE = "2"; // 发送消息类型 图片消息；
    public static final String FIELD_TYPE = "messageType";//发送消息类型

    public static final String DOC_SCREEN_SHARE = "req_screen_share";// 双流通讯-切换屏幕-轮询数据
    public static final String DOC_CONTENT_REQ = "doc_content_req"; // 开始轮询

    /**
     * 切换屏幕比例
     */
    public final static String SWITCH_SCREEN_RATIO = "capscreen";

    private static final int FROM_CAMERA = 4;// 摄像头识别人脸


    public static String iPLocationUrl = "";
    /**
     * 信息的ip(正式) :
     */
    public static String BaseUrl = "https://api.example";

    /**
     * socket url
     */
    public static String SOCKET_URL;
    public static String SERVER_CLAUSE_URL;// 服务协议
    public static String SOCKET_URL_IP;
    /**
     * Port and size fields start at 0, which stands for "not assigned yet". The address strings
     * start as null.
     */
    public static int SOCKET_URL_PORT = 0;
    public static String DocUrl; //正式文档地址
    public static String SDK_HOST_SERVICE; //SDK初始化IP
    public static int SDK_PORT_SERVICE = 0;  //SDK 初始化端口

    /**
     * 设备相机尺寸
     */
    public static int EQUIPMENT_WIDTH = 0;
    public static int EQUIPMENT_HEIGHT = 0;

    public static String SHARE_CLASS_ROOM_URL;//分享课件桌面

    /**
     * Codes are strings, not ints. They are declared out of order (106 before 105), and that order
     * has no effect.
     */
    public static final String EQUIPMENT_CODE_LOG_101 = "101";
    public static final String EQUIPMENT_CODE_LOG_102 = "102";
    public static final String EQUIPMENT_CODE_LOG_103 = "103";
    public static final String EQUIPMENT_CODE_LOG_104 = "104";
    public static final String EQUIPMENT_CODE_LOG_106 = "106";
    public static final String EQUIPMENT_CODE_LOG_105 = "105";
}
