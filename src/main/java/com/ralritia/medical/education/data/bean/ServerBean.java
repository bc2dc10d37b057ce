/*
 * Read-only nesting of data.roomServer holding host and port. Callers walk
 * getData().getRoomServer(), and either level is null when the answer lacks it.
 */
package com.ralritia.medical.education.data.bean;

/**
 * Answer of the room server lookup: the host and port of the room's WebSocket.
 */
public class ServerBean {
    private ServerData data;

    public ServerData getData() {
        return data;
    }

    public static class ServerData {
        private RoomServerBean roomServer;

        public RoomServerBean getRoomServer() {
            return roomServer;
        }

        public static class RoomServerBean {
            private String host;
            /**
             * A string here, unlike the int port in LocationBean.SdkBean.
             */
            private String port;

            public String getHost() {
                return host;
            }

            public String getPort() {
                return port;
            }
        }
    }
}
