/*
 * Has no fields or methods; only its type distinguishes an instance.
 */
package com.belrero.fs_android.model;

public class EventBusFive {
}
