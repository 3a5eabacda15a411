/*
 * Declares an empty class with no fields or methods.
 */
package com.belrero.fs_android.model;

public class UnReadMDL {
}
