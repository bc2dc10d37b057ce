// Stand-in for the OpenInstall SDK's HTTP client (not served). The OpenInstall server can't be had
// here and no run may call the host the SDK names, so request sends nothing and answers FAIL ("no
// server"): the SDK's tasks then end with no install data.
package com.fm.openinstall.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fm.openinstall.model.Error;

import java.util.Map;

public final class HttpClient {

    private HttpClient() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static ApiResult request(String address, Map baseParams, Map params) {
        return noServer(address);
    }

    public static ApiResult request(String address, Map baseParams, String body) {
        return noServer(address);
    }

    private static ApiResult noServer(String address) {
        ApiResult result = new ApiResult(ResultCode.FAIL, Error.NO_SERVER);
        result.setMessage("no server for " + address);
        return result;
    }
}
