// Stand-in for vivo push's UPSRegisterCallback (not served).
package com.vivo.push.ups;

public interface UPSRegisterCallback {
    void onResult(TokenResult result);
}
