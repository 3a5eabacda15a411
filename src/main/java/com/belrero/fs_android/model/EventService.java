/*
 * Empty class whose instances differ from others only by type.
 */
package com.belrero.fs_android.model;

public class EventService {
}
