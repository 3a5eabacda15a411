package com.belrero.fs_android.model.event;

/**
 * 救援评价或取消后，救援记录列表需要刷新
 */
public class ReflshEvent {
}
