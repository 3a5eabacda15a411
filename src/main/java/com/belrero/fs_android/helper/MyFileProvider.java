/*
 * Subclasses FileProvider without overrides, so all behaviour is inherited unchanged.
 */
package com.belrero.fs_android.helper;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
