/*
 * Adds the member's name and avatar to a group membership row.
 */
package com.app.net.res.groupchat;

public class GroupMemberVo extends GroupMember {

    public String userName;
    public String userAvatar;

}
