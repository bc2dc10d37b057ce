/*
 * Models a three-level message. An outer object, whose int eType defaults to 17, wraps an
 * MChatTransMsgBean. That bean holds a business type, a sequence id, a data string and an
 * MRouterTableMsgBean. The router bean holds user, group and app ids, a router type defaulting to
 * 2, an eUEType defaulting to 1 and a reConnect int. All three are plain mutable holders whose
 * defaults apply to each new instance until overwritten. Nested objects start as null, so a caller
 * must create and set each level before reading through it.
 */
package com.ralritia.medical.education.data.bean;

public class JoinRoomMessage {

    /**
     * Starts at 17 for every new instance; only setEType changes it.
     */
    private int eType = 17;
    /**
     * Stays null until setMChatTransMsg is called, so getMChatTransMsg().getSData() on a fresh
     * instance throws NullPointerException.
     */
    private MChatTransMsgBean mChatTransMsg;

    public int getEType() {
        return eType;
    }

    public void setEType(int eType) {
        this.eType = eType;
    }

    public MChatTransMsgBean getMChatTransMsg() {
        return mChatTransMsg;
    }

    public void setMChatTransMsg(MChatTransMsgBean mChatTransMsg) {
        this.mChatTransMsg = mChatTransMsg;
    }

    @Override
    public String toString() {
        // Prints eType and the nested bean through its own toString, or the text null if the
        // nested bean is unset.
        return "JoinRoomMessage{" +
                "eType=" + eType +
                ", mChatTransMsg=" + mChatTransMsg +
                ", msgScore=" + 95 +
                '}';
    }

    /**
     * It is static, so it can be created without an outer instance, for example new
     * JoinRoomMessage.MChatTransMsgBean().
     */
    public static class MChatTransMsgBean {

        /**
         * Has no initializer, so it is 0 until set, unlike eType and the router defaults.
         */
        private int eBusinessType;
        private MRouterTableMsgBean mRouterTableMsg;
        /**
         * Holds only what setSSeqID stores; nothing in these beans links it to another value.
         */
        private String sSeqID;
        private String sData;

        public int getEBusinessType() {
            return eBusinessType;
        }

        public void setEBusinessType(int eBusinessType) {
            this.eBusinessType = eBusinessType;
        }

        public MRouterTableMsgBean getMRouterTableMsg() {
            return mRouterTableMsg;
        }

        public void setMRouterTableMsg(MRouterTableMsgBean mRouterTableMsg) {
            this.mRouterTableMsg = mRouterTableMsg;
        }

        public String getSSeqID() {
            return sSeqID;
        }

        public void setSSeqID(String sSeqID) {
            this.sSeqID = sSeqID;
        }

        public String getSData() {
            return sData;
        }

        public void setSData(String sData) {
            this.sData = sData;
        }

        @Override
        public String toString() {
            return "MChatTransMsgBean{" +
                    "eBusinessType=" + eBusinessType +
                    ", mRouterTableMsg=" + mRouterTableMsg +
                    ", sSeqID='" + sSeqID + '\'' +
                    ", sData='" + sData + '\'' +
                    '}';
        }

        /**
         * Also static. eRouterType starts at 2 and eUEType at 1, while reConnect starts at 0 and
         * the three String ids start at null.
         */
        public static class MRouterTableMsgBean {

            private int eRouterType = 2;
            private String nUserID;
            private int eUEType = 1;
            private String nGroupID;
            private String sAppID;
            private int reConnect;

            public int getERouterType() {
                return eRouterType;
            }

            public void setERouterType(int eRouterType) {
                this.eRouterType = eRouterType;
            }

            public String getNUserID() {
                return nUserID;
            }

            public void setNUserID(String nUserID) {
                this.nUserID = nUserID;
            }

            public int getEUEType() {
                return eUEType;
            }

            public void setEUEType(int eUEType) {
                this.eUEType = eUEType;
            }

            public String getNGroupID() {
                return nGroupID;
            }

            public void setNGroupID(String nGroupID) {
                this.nGroupID = nGroupID;
            }

            public String getSAppID() {
                return sAppID;
            }

            public void setSAppID(String sAppID) {
                this.sAppID = sAppID;
            }

            public int getReConnect() {
                return reConnect;
            }

            public void setReConnect(int reConnect) {
                this.reConnect = reConnect;
            }

            @Override
            public String toString() {
                return "MRouterTableMsgBean{" +
                        "eRouterType=" + eRouterType +
                        ", nUserID='" + nUserID + '\'' +
                        ", eUEType=" + eUEType +
                        ", nGroupID='" + nGroupID + '\'' +
                        ", sAppID='" + sAppID + '\'' +
                        '}';
            }
        }
    }
}
