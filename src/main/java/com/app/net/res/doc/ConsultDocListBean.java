/*
 * Response with a list of doctors and team info in obj, plus the BaseResult fields.
 */
package com.app.net.res.doc;

import com.app.net.res.BaseResult;
import com.app.net.res.team.TeamInfoVo;

import java.util.List;

public class ConsultDocListBean extends BaseResult {

    public List<SysDoc> list;//平台的名医
    public TeamInfoVo obj;
}
