/*
 * Plain public-field holder for one reply; its single field takes the reply's data value.
 */
package com.belrero.fs_android.model;

/**
 * 评论报料的返回，data 为提示文字
 */
public class CommentsMdl {
    public String data;
}
