/*
 * Outgoing join message built entirely through setters. The caller sets messageType and a
 * DataBean, which nests a RoomInfoBean for the room's type and capacity and a UserInfoBean for how
 * the joining user appears. Nothing here reads values back, so the structure matters only as
 * serialized output. A field-based serializer such as Gson writes the field names, not the setter
 * names, so renaming a field changes the message.
 */
package com.ralritia.medical.education.data.bean;

/**
 * The join_req message: the room the user enters and the user as the room shows them.
 */
public class JoinRoomData {
    private String messageType;
    private DataBean data;

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pairs the room description with the user description; either one left unset stays null.
     */
    public static class DataBean {
        private RoomInfoBean roomInfo;
        private UserInfoBean userInfo;

        public void setRoomInfo(RoomInfoBean roomInfo) {
            this.roomInfo = roomInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class RoomInfoBean {
            private String type;
            /**
             * Capacity is a string rather than a number, so the caller formats it before setting
             * it.
             */
            private String roomCapacity;

            public void setType(String type) {
                this.type = type;
            }

            public void setRoomCapacity(String roomCapacity) {
                this.roomCapacity = roomCapacity;
            }
        }

        /**
         * Starting state of the joining user. Unless set, the boolean switches default to false,
         * trophyCount to 0 and the strings to null.
         */
        public static class UserInfoBean {
            private String avatar;
            private boolean camClosed;
            private boolean chatBanned;
            private String id;
            private boolean micClosed;
            private String nickName;
            private String role;
            /**
             * Free-form extra string passed through exactly as set; this class gives it no
             * structure.
             */
            private String sCustom;
            private String terminalType;
            private String state;
            private int trophyCount;
            /**
             * False unless setWhiteBoardAccess(true) is called.
             */
            private boolean whiteBoardAccess;

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCamClosed(boolean camClosed) {
                this.camClosed = camClosed;
            }

            public void setChatBanned(boolean chatBanned) {
                this.chatBanned = chatBanned;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMicClosed(boolean micClosed) {
                this.micClosed = micClosed;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public void setsCustom(String sCustom) {
                this.sCustom = sCustom;
            }

            public void setTerminalType(String terminalType) {
                this.terminalType = terminalType;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setTrophyCount(int trophyCount) {
                this.trophyCount = trophyCount;
            }

            public void setWhiteBoardAccess(boolean whiteBoardAccess) {
                this.whiteBoardAccess = whiteBoardAccess;
            }
        }
    }
}
