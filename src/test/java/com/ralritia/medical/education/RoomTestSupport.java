/*
 * Helpers for Robolectric tests of the education room. startBackend serves RoomRoutes through one
 * local HttpServer per JVM and points app.base.url at it. enterRoom drives the join screen into
 * RoomActivityTwo. The socket service's binder must be registered (bindSocketService) before the
 * room activity is set up, and the service is created (startSocketService) only after that;
 * enterRoom keeps this order. waitFor advances Robolectric's paused main looper in 20 ms steps, so
 * posted work runs while the test polls.
 */
package com.ralritia.medical.education;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.ralritia.medical.R;
import com.ralritia.medical.education.socket.WebSocketService;
import com.ralritia.medical.education.ui.external.JoinRoomActivity;
import com.ralritia.medical.education.ui.room.RoomActivityTwo;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.RoomRoutes;

/**
 * Serves the room's REST paths and files from RoomRoutes on this machine, as the backend stand-in
 * does, and points the app's base URL setting at it.
 */
final class RoomTestSupport {

    /**
     * Null until the first startBackend. Later calls reuse the server and only set the property
     * again.
     */
    private static String baseUrl;

    static synchronized void startBackend() throws IOException {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        System.setProperty("rx.ring-buffer.size", "1024");
        if (baseUrl == null) {
            // Port 0 lets the system pick a free port. The real port is read back after start to
            // build baseUrl.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                Map<String, String> params = new HashMap<>();
                parse(exchange.getRequestURI().getRawQuery(), params);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                // A form body adds its fields to the query's. A name found in both keeps the
                // body's value, because the body is parsed second.
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    parse(read(exchange.getRequestBody()), params);
                }
                String path = exchange.getRequestURI().getPath().substring(1);
                // Paths under edu/files/ are tried as images first. When picture gives null, the
                // same path still goes to RoomRoutes.answer; for example edu/files/x.png with no
                // picture becomes an answer for that path.
                byte[] picture = path.startsWith("edu/files/") ? RoomRoutes.picture(path.substring("edu/files/".length())) : null;
                String answer = picture != null ? "" : RoomRoutes.answer(baseUrl, path, params);
                byte[] body = picture != null ? picture : (answer == null ? "" : answer).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", picture != null ? "image/png" : "application/json; charset=utf-8");
                // A null answer becomes a 404 with an empty body (body.length 0). Any other answer
                // is a 200 with its UTF-8 bytes.
                exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        // Done on every call, not just the first, so each test leaves the property pointing at the
        // one server.
        System.setProperty("app.base.url", baseUrl);
    }

    /**
     * The room binds its socket service; Robolectric hands it the service made here. The service
     * connects once started, after the room has bound it, as on a device.
     */
    static ServiceController<WebSocketService> bindSocketService() {
        ServiceController<WebSocketService> controller = Robolectric.buildService(WebSocketService.class);
        Application app = RuntimeEnvironment.getApplication();
        // The binder comes from a service instance that is not yet created. Robolectric hands this
        // binder to the room's bindService for that component.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WebSocketService.class), controller.get().onBind(new Intent()));
        return controller;
    }

    static void startSocketService(ServiceController<WebSocketService> controller) {
        // Idling first lets the room's queued main-thread work, including its bind, run before the
        // service's onCreate connects.
        shadowOf(Looper.getMainLooper()).idle();
        controller.create();
    }

    /**
     * Enters the class room 20001 through the join screen as the given user and waits until the
     * local user's video shows.
     */
    static ActivityController<RoomActivityTwo> enterRoom(String uid, String safeKey) {
        // Granted up front so the room finds its camera, audio, storage and phone permissions
        // already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        // The join intent carries a JSON ticket: the user id, its safeKey, the current time in
        // seconds, expires_in 7200 and classId 20001.
        Activity join = Robolectric.buildActivity(JoinRoomActivity.class, JoinRoomActivity.createIntent(RuntimeEnvironment.getApplication(),
                "{\"UID\":\"" + uid + "\",\"safeKey\":\"" + safeKey + "\",\"timeStamp\":\"" + System.currentTimeMillis() / 1000
                        + "\",\"expires_in\":7200,\"classId\":\"20001\"}")).setup().get();
        // A one-element array, because the lambda cannot assign a local variable but can fill in
        // an array slot.
        Intent[] started = new Intent[1];
        // Polls until the join screen starts its next activity. That intent is then used to build
        // the room activity.
        waitFor(() -> (started[0] = shadowOf(join).getNextStartedActivity()) != null);
        ServiceController<WebSocketService> socket = bindSocketService();
        ActivityController<RoomActivityTwo> controller = Robolectric.buildActivity(RoomActivityTwo.class, started[0]).setup();
        startSocketService(socket);
        RelativeLayout maxArea = controller.get().findViewById(R.id.rl_video_view_max);
        waitFor(() -> maxArea.getChildCount() == 1);
        return controller;
    }

    /**
     * Polls for up to 15 seconds of wall-clock time. Each round advances the looper by 20 ms of
     * clock time and then sleeps 20 ms of real time, so work on other threads (HTTP, socket) can
     * arrive. The condition is checked right after each idle, so work queued by the looper counts
     * at once.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The time ran out without the condition holding, so the test fails here.
        throw new AssertionError("timed out");
    }

    /**
     * The texts a view shows, its children's included.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // The TextView check comes first, so buttons and edit fields (TextView subclasses) give
        // their text. Any other non-group view adds nothing. The order is depth-first, children in
        // index order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Each pair is split at its first '='. A pair without '=' maps to an empty value, and a
     * repeated name keeps its last value. For example a=1&b&a=2 gives a→2 and b→"".
     */
    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
