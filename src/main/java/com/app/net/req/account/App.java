/*
 * Asks for the current app version for the given bundleId.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class App extends BaseReq {

    public String bundleId;
    public String service = "nethos.system.appversion.current";

}
