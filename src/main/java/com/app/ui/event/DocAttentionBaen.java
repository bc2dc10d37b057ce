package com.app.ui.event;

/**
 * Doctor follow change; isUnattention marks an unfollow.
 */
public class DocAttentionBaen extends BaseEvent  {
    /**
     * 0搜索 1历史 2康复中心 3挂号 4康复里面的
     */
    public int type;
    public boolean isUnattention;

}
