/*
 * Binds an activity to the WebSocket service and forwards connection events to a caller-supplied
 * listener. The constructor binds at once. On connection, the first service seen is stored in the
 * shared Constant.wsService, the listener is told immediately if the socket is already open, and
 * the listener is then registered for later events. unbindSerivce reverses this, shutting the
 * connection down when the last listener leaves.
 */
package com.ralritia.medical.education.socket;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ralritia.medical.education.constant.Constant;
import com.ralritia.medical.education.ui.Interface.WebSocketInterface;

public class WebSocketCopy {
    private static String TAG_CLASS = WebSocketCopy.class.getSimpleName();

    private Activity mActivity;
    private WebSocketInterface mSocketInterface;

    public WebSocketCopy(Activity activity, WebSocketInterface socketInterface) {
        this.mActivity = activity;
        this.mSocketInterface = socketInterface;
        initView();
    }

    private void initView() {
        // BIND_AUTO_CREATE creates the service on the first bind, and its onCreate starts the
        // first connection attempt.
        mActivity.bindService(WebSocketService.createIntent(mActivity), stWsConnection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection stWsConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            WebSocketService.ServiceBinder binder = (WebSocketService.ServiceBinder) service;
            WebSocketService serviceRef = binder.getService();
            if (Constant.wsService == null) {
                Constant.wsService = serviceRef;
            }
            // An already open socket fired its open event before this listener was registered, so
            // the connection is reported here instead.
            if (serviceRef != null && serviceRef.webSocket != null && serviceRef.webSocket.isOpen()) {
                mSocketInterface.webServiceConnected();
            }
            if (serviceRef != null) {
                serviceRef.registerListener(mSocketInterface);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The system calls this when the service is lost unexpectedly, not when unbinding.
            mSocketInterface.webServiceDisconnected();
        }
    };

    public void unbindSerivce() {
        // Only this instance's listener is removed. When no listener is left, the service is
        // prepared for shutdown and the shared reference dropped before unbinding, so the next
        // bind stores the new service.
        if (Constant.wsService != null && Constant.wsService.unregisterListener(mSocketInterface) == 0) {
            Constant.wsService.prepareShutdown();
            Constant.wsService = null;
        }
        if (stWsConnection != null) {
            mActivity.unbindService(stWsConnection);
        }
    }
}
