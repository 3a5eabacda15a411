package com.belrero.fs_android.base;

/**
 * Callback for an action that may be allowed or refused.
 */
public interface ToDoCallBack {
    public void todo();
    public void refuse();
}
