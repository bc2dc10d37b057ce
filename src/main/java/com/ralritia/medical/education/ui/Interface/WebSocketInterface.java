package com.ralritia.medical.education.ui.Interface;

public interface WebSocketInterface {
    /**
     * Called when the WebSocket has finished disconnecting.
     */
    void webSocketDiSuccessful();

    /**
     * Webservice 绑定成功
     */
    void webServiceConnected();

    /**
     * WebService 断开连接
     */
    void webServiceDisconnected();

    /**
     * 正在断开WebSocket服务
     */
    void webSocketDisIng();

    /**
     * 处理soket 信息
     * isReconAgain true 断网重新进入房间，false第一次进入房间
     */
    void handleData(String data, String isReconAgain);

    /**
     * 监听到webSocket已连接,登录房间
     */
    void onSocketConnected();
}
