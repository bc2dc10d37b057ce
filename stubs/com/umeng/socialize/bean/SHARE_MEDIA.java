// Stand-in for the UMeng share SDK's platform list (com.umeng.socialize, vendor repository only,
// not served): the platforms the app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only two platforms here; UMeng's SHARE_MEDIA lists many more, such as QQ and SINA.
     */
    WEIXIN, WEIXIN_CIRCLE
}
