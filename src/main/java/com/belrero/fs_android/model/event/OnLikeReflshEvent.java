/*
 * Carries the new like state and the row index to update.
 */
package com.belrero.fs_android.model.event;

/**
 * 评论页点赞或取消点赞后，刷新报料列表中 position 处的点赞状态
 */
public class OnLikeReflshEvent {

    /**
     * True once liked, false once unliked.
     */
    public boolean like;
    public int position;

    public OnLikeReflshEvent(boolean like, int position) {
        this.like = like;
        this.position = position;
    }
}
