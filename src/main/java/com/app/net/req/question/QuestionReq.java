/*
 * Paged request holding a question group id, a group name and a question id, all strings.
 */
package com.app.net.req.question;

import com.app.net.req.BasePager;

public class QuestionReq extends BasePager {
    //问题分类ID
    public String groupId;
    //分类名称
    public String commonProblemName;
    //问题ID
    public String id;
}
