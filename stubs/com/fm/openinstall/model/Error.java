// Stand-in for the OpenInstall SDK's error codes (not served): the codes its tasks report.
package com.fm.openinstall.model;

public final class Error {
    public static final int INIT_ERROR = -1;
    public static final int INIT_FAIL = -2;
    public static final int NETWORK_NULL = -4;
    public static final int STATS_DISABLE = -5;
    public static final int NO_SERVER = -6;

    private Error() {
    }
}
