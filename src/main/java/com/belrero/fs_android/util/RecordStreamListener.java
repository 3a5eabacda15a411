/*
 * Receives chunks of a byte stream with begin and end indices.
 */
package com.belrero.fs_android.util;

/**
 * 描述： 类似音视频流处理
 */

public interface RecordStreamListener {
    void recordOfByte(byte[] data, int begin, int end);
}
