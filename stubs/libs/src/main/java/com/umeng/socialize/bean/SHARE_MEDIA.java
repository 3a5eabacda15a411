// Stand-in for Umeng share's platforms (com.umeng.socialize); see ShareAction.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
