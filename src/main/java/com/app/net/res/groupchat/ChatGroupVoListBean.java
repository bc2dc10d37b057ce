/*
 * Holds one chat group entry parsed from JSON: its ids, display name and member count. Jackson
 * skips unknown properties.
 */
package com.app.net.res.groupchat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatGroupVoListBean implements Serializable {

    public String id;
    public String groupId;
    public String chatGroupName;
    public int groupMemberTotal;

}
