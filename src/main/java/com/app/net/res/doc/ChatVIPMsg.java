/*
 * Response carrying a list of FollowMessage items and one FollowMessageVo in obj, beside the
 * BaseResult fields.
 */
package com.app.net.res.doc;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatVIPMsg extends BaseResult {
    public List<FollowMessage> list;

    public FollowMessageVo obj;

}
