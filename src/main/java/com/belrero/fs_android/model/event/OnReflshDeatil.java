package com.belrero.fs_android.model.event;

/**
 * 报料详情有变化（如新增评论），报料列表需要刷新
 */
public class OnReflshDeatil {
}
