/*
 * Extends the patient-team link with the team's full details in one object; unknown JSON
 * properties are ignored.
 */
package com.app.net.res.team;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FollowTeampatVo  extends FollowTeampat  implements Serializable {

    public TeamInfoVo teamInfo;
}
