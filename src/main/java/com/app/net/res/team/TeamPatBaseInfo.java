/*
 * Patient-team link that also carries the service package bound to it, as listed in
 * TeamInfoVo.serveBindingInfoVoList.
 */
package com.app.net.res.team;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamPatBaseInfo  extends FollowTeampat {

    public ServeBaseInfo  serveBaseInfo;


}
