/*
 * Keeps one WebSocket client connection alive in a bound service and passes its messages to
 * registered listeners. onCreate starts a first connection and a self-check that reconnects every
 * 20 seconds while the socket is not open. A successful open starts a handler loop that sends a
 * keep-alive packet every 10 seconds. Connection requests go through initSocketWrapper, which
 * skips work while isAttemptConnecting is set, and then initSocket, which builds a client only
 * when webSocket is null. Incoming text is parsed by dispatchMessage and delivered on the main
 * thread, and prepareShutdown stops both timers and drops the client.
 */
package com.ralritia.medical.education.socket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ralritia.medical.education.constant.Constant;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.data.bean.WebSockPongBean;
import com.ralritia.medical.education.ui.Interface.WebSocketInterface;
import com.ralritia.medical.education.util.CustomToast;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WebSocketService extends Service {

    private static final String LOG_TAG = WebSocketService.class.getSimpleName();

    //检测间隔时间（秒）
    private static final int SELF_CHECK_INTERVAL_SECONDS = 20;

    //允许尝试连接的次数
    private static final int ATTEMPT_TOLERANCE = 10;
    /**
     * Read directly by WebSocketCopy to check isOpen. It is set to null whenever a closed client
     * is discarded, because initSocket only creates a new client when this is null.
     */
    public WebSocketClient webSocket;
    /**
     * 重连标志
     */
    private boolean brokenWebSockets = false;
    /**
     * Parsed from Constant.SOCKET_URL on each attempt. If parsing fails it keeps its previous
     * value, which is null before any successful parse, and a null here sends some reconnect and
     * error paths to prepareShutdown.
     */
    private URI uri;

    /**
     * 是否已经在连接服务器
     */
    private boolean isAttemptConnecting;

    /**
     * 连接尝试次数统计
     */
    private int connectionAttemptCount = 0;

    /**
     * Set true when the self-check subscribes; while it is false the self-check filter drops every
     * tick.
     */
    private boolean shouldAutoReconnect;

    /**
     * Held so startSelfCheckService can cancel an earlier interval before starting a new one,
     * leaving a single self-check running.
     */
    private Subscription selfCheckSubscription;
    //保存监听的引用
    private ArrayList<WebSocketInterface> activeListener=new ArrayList<>();
    public WebSocketService() {
    }

    /**
     * Duplicates are allowed: the same listener added twice is notified twice and must be removed
     * twice.
     */
    public void registerListener(WebSocketInterface wsi){
        if(activeListener==null){
            activeListener=new ArrayList<>();
        }
        activeListener.add(wsi);
    }

    /**
     * Removes one registration of the listener and answers how many stay registered.
     */
    public int unregisterListener(WebSocketInterface wsi){
        // ArrayList.remove(Object) drops only the first equal entry; removing an absent listener
        // just returns the current size.
        activeListener.remove(wsi);
        return activeListener.size();
    }

    /**
     * Returned from onBind so a bound client in the same process can cast the IBinder and call
     * this service instance directly.
     */
    public class ServiceBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    //for activity start
    public static Intent createIntent(Context context) {
        Intent i = new Intent(context, WebSocketService.class);
        return i;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_FLAG_REDELIVERY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(LOG_TAG, "----- onCreate -----");
        // isFirstConnect true keeps initSocketWrapper from treating the initial null client as a
        // broken link.
        initSocketWrapper("InitialConnect", true);
        // Started right after the first attempt so that a failed open is retried every 20 seconds.
        startSelfCheckService();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder returns this same service.
        return new ServiceBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the self-check keeps a tick from reconnecting during teardown, and clearing the
        // handler ends the 10-second keep-alive loop.
        stopSelfCheckService();
        if (null != webSocket) {
            webSocket.close();
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Does not stop the service itself; WebSocketCopy clears its shared reference and unbinds
     * after calling this.
     */
    public void prepareShutdown() {
        Log.i(LOG_TAG, "----- prepareShutdown -----");
        stopSelfCheckService();
        stopPongDaemonService();
        if (null != webSocket && webSocket.isOpen()) {
            webSocket.close();
        }
        // A client that was never opened or is no longer open is dropped here too, so the next
        // initSocket builds a fresh one.
        if (null != webSocket && !webSocket.isOpen()) {
            webSocket = null;
        }
    }

    /**
     * Gate for sendRequest: returns false when no client exists or it is not open, which covers
     * the time spent connecting or reconnecting.
     */
    private boolean checkSocketAvailable() {
        if ((null == webSocket || !webSocket.isOpen())) {
            Log.e(LOG_TAG, "WebSocket not ready, ignore this operation!");
            return false;
        }

        return true;
    }

    /**
     * After this, unregisterListener returns 0 for any listener.
     */
    public void removeAllListeners() {
        Log.i(LOG_TAG, "Removing all listeners, count=%d. " + activeListener.size());
        activeListener.clear();
    }

    /**
     * Messages sent while the socket is not open are dropped with a log entry, not queued.
     */
    public void sendRequest(String message) {
        if (!checkSocketAvailable()) {
            return;
        }
        if (null != webSocket && webSocket.isOpen()) {
            webSocket.send(message);
            Log.i(LOG_TAG, "发送给服务器 : " + message);
        }
    }

    private void initSocketWrapper(String forReason) {
        initSocketWrapper(forReason, false);
    }

    /**
     * The filter drops the request while an attempt is in flight. The side-effect step runs on the
     * main thread and flags a broken link, and initSocket then runs on an io thread.
     */
    private void initSocketWrapper(final String forReason, final boolean isFirstConnect) {
        Observable.just(forReason)
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String reason) {
                        return isAttemptConnecting ? Boolean.FALSE : Boolean.TRUE;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String reason) {
                        Log.e(LOG_TAG, "webSocket:  " + webSocket + " isFirstConnect: " + isFirstConnect + " isAttemptConnecting : " + isAttemptConnecting);
                        // Only a later attempt that finds no client counts as a broken link.
                        // brokenWebSockets then makes the next successful open report
                        // webSocketDiSuccessful instead of onSocketConnected.
                        if (null == webSocket && !isFirstConnect && !isAttemptConnecting) {
                            Log.e(LOG_TAG, "服务器连接中断，正在重连……    " + connectionAttemptCount);
                            brokenWebSockets = true;
                            for (int i = 0; i < activeListener.size(); i++) {
                                activeListener.get(i).webSocketDisIng();
                            }
                            // With no parsed URI, prepareShutdown stops the timers, but initSocket
                            // is still called by the subscriber below.
                            if (null == uri) {
                                prepareShutdown();
                            }
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String reason) {
                        Log.i(LOG_TAG, "Reconnect WebSocket from %s." + forReason);
                        initSocket();
                    }
                });
    }

    /**
     * isAttemptConnecting is set here and cleared as soon as the create block runs, so the guard
     * covers only the hop to the io thread, not the whole handshake.
     */
    private void initSocket() {
        if (isAttemptConnecting) {
            return;
        }
        isAttemptConnecting = true;
        Observable.create(new Observable.OnSubscribe<WebSocket>() {
            @Override
            public void call(Subscriber<? super WebSocket> subscriber) {
                // Reset to 0 only on a successful open, so consecutive failures accumulate toward
                // ATTEMPT_TOLERANCE.
                connectionAttemptCount++;

                Log.d(LOG_TAG, "Connection attempt:%d" + connectionAttemptCount);
                isAttemptConnecting = false;
                try {
                    uri = new URI(Constant.SOCKET_URL);
                    Log.e(LOG_TAG, "SOCKET_URL  : " + uri);
                    Log.e(LOG_TAG, "SOCKET_URL  : " + Constant.SOCKET_URL);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // A new client is built only when none exists. An existing client, open or not,
                // fails the attempt with ConnectException so that onError can discard it and
                // retry.
                if (null == webSocket) {
                    webSocket = new WebSocketClient(uri) {
                        @Override
                        public void onOpen(ServerHandshake handshakedata) {
                            Log.e(LOG_TAG, "onOpen: " + uri);
                            // onOpen arrives on the client's own thread; observeOn moves onNext to
                            // the main thread, where listeners and the handler are used.
                            subscriber.onNext(webSocket);
                        }

                        @Override
                        public void onMessage(String message) {
                            Log.d(LOG_TAG, " req onMessage == " + message);
                            // Every text frame goes through dispatchMessage. onClose and onError
                            // only log, so a dropped link is noticed by the self-check or the
                            // keep-alive, not here.
                            dispatchMessage(message);
                        }

                        @Override
                        public void onClose(int code, String reason, boolean remote) {
                            Log.e(LOG_TAG, "onClose: ");
                        }

                        @Override
                        public void onError(Exception ex) {
                            Log.e(LOG_TAG, "onError: " + ex.getMessage());
                        }
                    };
                    webSocket.connect();

                } else {
                    Log.e(LOG_TAG, "initSocket webSocket  : " + webSocket);
                    subscriber.onError(new ConnectException("Cannot connect ws service!"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WebSocket>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.w(LOG_TAG, "WebSocket init failed!");
                        throwable.printStackTrace();
                        // For up to ATTEMPT_TOLERANCE failures (counts 1 to 10), the client is
                        // discarded and a retry and a fresh self-check are started. The 11th
                        // consecutive failure falls through to the other branches, which either
                        // shut down when no URI was parsed or only drop a closed client.
                        if (connectionAttemptCount <= ATTEMPT_TOLERANCE) {
                            Log.e(LOG_TAG, "Continuous connection error occurred for %d times!" + connectionAttemptCount);
                            if (null != webSocket && webSocket.isOpen()) {
                                webSocket.close();
                            }
                            if (null != webSocket && !webSocket.isOpen()) {
                                webSocket = null;
                            }
                            initSocketWrapper("onError");
                            // Restarting cancels the previous interval first, so only one
                            // self-check runs.
                            startSelfCheckService();
                        } else if (null == uri) {
                            Log.e(LOG_TAG, " uri == " + uri);
                            prepareShutdown();
                        } else {
                            Log.e(LOG_TAG, " uri webSocket ==  " + webSocket);
                            if (null != webSocket && !webSocket.isOpen()) {
                                webSocket = null;
                            }
                        }
                    }

                    @Override
                    public void onNext(WebSocket socket) {
                        // Message 0 starts the keep-alive loop at once: the handler sends a ping
                        // and re-posts itself every 10 seconds.
                        handler.sendEmptyMessageDelayed(0, 0);
                        Log.e(LOG_TAG, "服务器连接成功 连接次数" + connectionAttemptCount);
                        for (int i = 0; i < activeListener.size(); i++) {
                            // brokenWebSockets decides between a first connect and a reconnect. It
                            // is reset only after the loop, so every listener gets the same
                            // callback.
                            if (!brokenWebSockets) {
                                activeListener.get(i).onSocketConnected();
                            } else {
                                activeListener.get(i).webSocketDiSuccessful();//已经连接过了，这次是重连成功
                            }
                        }
                        brokenWebSockets = false;
                        // With no listener registered, the keep-alive loop just started is stopped
                        // again. Message 1 is queued after message 0, so the one ping already
                        // queued is still sent before the loop ends.
                        if (activeListener.size() == 0) {
                            Log.e(LOG_TAG, "服务器连接成功 activeListener " + activeListener);
                            stopPongDaemonService();
                        }
                        // Resetting the count gives the next outage a full ATTEMPT_TOLERANCE of
                        // retries.
                        connectionAttemptCount = 0;
                    }
                });
    }

    /**
     * Three message shapes are handled: chat payloads under mChatTransMsg, server acks marked
     * server_2_app_ack, and pongs with eType 3, which are only logged. Text of any other shape is
     * dropped, and so is text that is not JSON.
     */
    private void dispatchMessage(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);

            JSONObject mChatTransMsg = jsonObject.optJSONObject("mChatTransMsg");
            String messageType = jsonObject.optString("messageType");
            String eType = jsonObject.optString("eType");

            if (mChatTransMsg != null) {
                int eChatDataType = mChatTransMsg.optInt("eChatDataType");
                if(eChatDataType ==8){//正在过滤消息
                    return;
                }
                // Only sData is forwarded, not the whole frame, and an empty sData is dropped. A
                // chat message returns here even when nothing is forwarded, so it is never checked
                // as an ack.
                String data = mChatTransMsg.optString("sData");
                String mSeqId = mChatTransMsg.optString("sSeqID");
                if (!TextUtils.isEmpty(data)) {
                    notifyListener(data, mSeqId);
                }
                return;
            }
            if (!TextUtils.isEmpty(messageType) && "server_2_app_ack".equals(messageType)) {
                String mSeqId = jsonObject.optString("sSeqID");
                // Acks forward the whole raw frame, unlike chat messages, which forward only
                // sData.
                notifyListener(message, mSeqId);
            } else if (!TextUtils.isEmpty(eType) && "3".equals(eType)) {
                Log.d(LOG_TAG, "ws pong = " + message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(LOG_TAG, "ws dispatchMessage error = " + e.getLocalizedMessage());
        }

    }

    /**
     * Shows the text as a toast on the main thread and sends it as a JSON-encoded string;
     * sendRequest drops it when the socket is not open.
     */
    private void notifyUiWsStatus(String msg) {
        Observable.just(msg)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        CustomToast.makeCustomText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
                        sendRequest(new Gson().toJson(s));//临时发送一个，等于做ping
                    }
                });
    }

    /**
     * The first tick comes 20 seconds after subscription, then one every 20 seconds. Each tick
     * maps to whether the client is open, and initSocketWrapper is called when it is not. That
     * call hops back to the main thread.
     */
    private void startSelfCheckService() {
        stopSelfCheckService();
        selfCheckSubscription = Observable.interval(SELF_CHECK_INTERVAL_SECONDS, SELF_CHECK_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .filter(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        if (!shouldAutoReconnect) {
                            Log.w(LOG_TAG, "Auto reconnect has been disabled, maybe kicked?");
                        }

                        return shouldAutoReconnect;
                    }
                }).map(new Func1<Long, Boolean>() {   //持续做健康检测，直到WebSocket连接成功
                    @Override
                    public Boolean call(Long aLong) {
                        return null != webSocket && webSocket.isOpen();
                    }
                })
                .subscribeOn(Schedulers.computation())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        Log.i(LOG_TAG, "Self check task has been scheduled per %d seconds." + SELF_CHECK_INTERVAL_SECONDS);
                        // Set on subscription so the filter lets ticks through from the first one.
                        shouldAutoReconnect = true;
                        Log.i(LOG_TAG, "Auto reconnect feature has been enabled.");
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isAliveConn) {
                        if (isAliveConn) {
                            Log.v(LOG_TAG, "WebSocket self check: is alive.");
                        } else {
                            initSocketWrapper("SelfCheckService");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(LOG_TAG, "Error while executing self check!" + throwable);
                    }
                });
    }

    private void stopSelfCheckService() {
        if ((null != selfCheckSubscription && !selfCheckSubscription.isUnsubscribed())) {
            selfCheckSubscription.unsubscribe();
            Log.i(LOG_TAG, "Self check service has been unSubscribed.");
        }
    }

    /**
     * Builds the keep-alive packet, eType 3 with the current room and app ids, on every call, so
     * changed ids are picked up. If the socket is not open, a closed client is closed, discarded
     * and a reconnect is requested. The handler calls this again 10 seconds later either way.
     */
    private void startPongDaemonService() {
        Gson gson = new Gson();
        WebSockPongBean webSockPongBean = new WebSockPongBean();
        webSockPongBean.setEType(3);

        WebSockPongBean.DataBean dataBean = new WebSockPongBean.DataBean();
        dataBean.setRoomId(GlobalParams.getInstance().getRoomId());
        dataBean.setAppId(GlobalParams.getInstance().getAppId());

        webSockPongBean.setData(dataBean);
        String ping = gson.toJson(webSockPongBean);
        if (null != webSocket && webSocket.isOpen()) {
            Log.v(LOG_TAG, "startPong : " + ping);
            webSocket.send(ping);
        } else {
            Log.e(LOG_TAG, "startPongDaemonService");
            if (null != webSocket) {
                Log.e(LOG_TAG, "WebSocket startPongDaemonService." + webSocket + "--webSocket.isOpen()---" + webSocket.isOpen());
                if (!webSocket.isOpen()) {
                    webSocket.close();
                    webSocket = null;
                }
            }
            initSocketWrapper("startPongDaemonService");
        }
    }

    private void stopPongDaemonService() {
        // Message 1 removes only a pending message 0. Posting it through the handler keeps it in
        // order behind a ping that is already queued.
        handler.sendEmptyMessageDelayed(1, 0);
    }


    /**
     * The no-argument constructor binds the handler to the looper of the thread that constructs
     * the service, so messages run there. Message 0 removes earlier 0 messages before scheduling
     * the next, which keeps a single loop even when it is started twice.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    handler.removeMessages(0);
                    startPongDaemonService();
                    handler.sendEmptyMessageDelayed(0, 10 * 1000);
                    break;
                case 1:
                    handler.removeMessages(0);
                    break;
                default:break;
            }
        }
    };

    /**
     * Delivers each message on the main thread to listeners in registration order. A null entry
     * ends delivery, so listeners after it receive nothing.
     */
    private <T> void notifyListener(final String data,final String sSeqID) {
        Observable.just(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(String entity) {
                        for (int i = 0; i < activeListener.size(); i++) {
                            WebSocketInterface wsi = activeListener.get(i);
                            if (null == wsi) {
                                Log.e(LOG_TAG, "No listener handle type %s, discard this." + entity);
                                break;
                            }
                            //在这里拿到数据，进行相应的逻辑处理
                            //但是UI更新还是要主线程的

                            Log.d(LOG_TAG, "Msg entity:%s." + entity);
                            wsi.handleData(entity,sSeqID);

                        }
                    }
                });
    }
}
