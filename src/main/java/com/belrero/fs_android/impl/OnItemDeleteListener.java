/*
 * Callback that receives the integer position of an item to delete.
 */
package com.belrero.fs_android.impl;

public interface OnItemDeleteListener {

    void delete(int position);
}
