/*
 * Records microphone audio straight into a wav file through one shared instance. Calls must follow
 * createDefaultAudio, then startRecord, then stopRecord; each stop releases the AudioRecord, so
 * createDefaultAudio is needed again before the next recording. startRecord starts a worker thread
 * that writes a 44-byte placeholder, appends PCM bytes while the status is STATUS_START, then
 * seeks back and writes the real header. stopRecord changes the status to end that loop, waits for
 * the thread and rethrows any write error.
 */
package com.belrero.fs_android.util;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 录音工具类：16kHz 单声道 16位 PCM，录成 wav 文件（路径见 FileUtil.getWavFileAbsolutePath）
 */
public class AudioRecorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Size of the standard PCM wav header, both the placeholder and the final header.
     */
    private static final int HEADER_SIZE = 44;

    /**
     * Single shared instance created on first getInstance call.
     */
    private static AudioRecorder audioRecorder;

    private AudioRecord audioRecord;
    private int bufferSize;
    private String fileName;
    private Thread recordThread;
    /**
     * Volatile because the worker thread polls it to decide when to stop reading.
     */
    private volatile Status status = Status.STATUS_NO_READY;
    /**
     * Set by the worker and read by stopRecord after join, which makes the failure visible to the
     * caller.
     */
    private volatile IOException writeError;

    public enum Status {
        STATUS_NO_READY,
        STATUS_READY,
        STATUS_START
    }

    /**
     * Synchronized so two threads calling first at the same time still get one instance.
     */
    public static synchronized AudioRecorder getInstance() {
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder();
        }
        return audioRecorder;
    }

    public Status getStatus() {
        return status;
    }

    @SuppressLint("MissingPermission")
    public void createDefaultAudio(String fileName) {
        // Uses the smallest buffer the platform accepts for this rate and format; each read gets
        // at most this many bytes.
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        this.fileName = fileName;
        status = Status.STATUS_READY;
    }

    /**
     * @param listener 可为 null；不为 null 时同时收到每段录音数据
     */
    public void startRecord(final RecordStreamListener listener) {
        // Calling start twice, or without createDefaultAudio after a previous stop, fails here.
        if (status != Status.STATUS_READY) {
            throw new IllegalStateException("录音尚未初始化");
        }
        // Clears the error from an earlier recording so it is not reported again.
        writeError = null;
        audioRecord.startRecording();
        status = Status.STATUS_START;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                writeWavFile(listener);
            }
        });
        recordThread.start();
    }

    /**
     * 停止录音，返回时 wav 文件已写完
     */
    public void stopRecord() {
        if (status != Status.STATUS_START) {
            throw new IllegalStateException("录音尚未开始");
        }
        // The worker sees this change and leaves its loop after the read it is already in.
        status = Status.STATUS_READY;
        try {
            // Joining before stop and release keeps the worker's last read off a released
            // AudioRecord and means the header is written before this method returns.
            recordThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see the interruption.
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
        // After this, createDefaultAudio must run again before another startRecord.
        status = Status.STATUS_NO_READY;
        // Checked only after cleanup, so the recorder is already reset when the exception reaches
        // the caller.
        if (writeError != null) {
            throw new RuntimeException("wav 文件写入失败", writeError);
        }
    }

    private void writeWavFile(RecordStreamListener listener) {
        byte[] buffer = new byte[bufferSize];
        // Mode "rw" creates the file if needed, and the resource block closes it even when a write
        // fails.
        try (RandomAccessFile file = new RandomAccessFile(FileUtil.getWavFileAbsolutePath(fileName), "rw")) {
            // Cuts any older, longer recording in the same file so its leftover bytes do not end
            // up after the new data.
            file.setLength(0);
            // Reserves room for the header, whose sizes are known only at the end.
            file.write(new byte[HEADER_SIZE]);
            while (status == Status.STATUS_START) {
                int read = audioRecord.read(buffer, 0, bufferSize);
                // Zero or negative results, which include error codes, are skipped and nothing is
                // written.
                if (read > 0) {
                    file.write(buffer, 0, read);
                    if (listener != null) {
                        // The listener gets the shared buffer, which the next read overwrites, so
                        // it must copy any bytes it keeps.
                        listener.recordOfByte(buffer, 0, read);
                    }
                }
            }
            file.seek(0);
            // Data length is the file size minus the header: 3 s at 32000 bytes/s gives a
            // 96044-byte file and a data length of 96000. The int cast holds up to about 18 hours
            // at that rate.
            file.write(wavHeader((int) file.length() - HEADER_SIZE));
        } catch (IOException e) {
            writeError = e;
            e.printStackTrace();
        }
    }

    private static byte[] wavHeader(int dataLength) {
        // Bytes per second for mono 16-bit audio: 16000 × 2 = 32000.
        int byteRate = SAMPLE_RATE * 2;
        byte[] h = new byte[HEADER_SIZE];
        putString(h, 0, "RIFF");
        // RIFF chunk size is the whole file minus the 8 bytes of RIFF id and size, which is 36
        // header bytes plus the data.
        putInt(h, 4, dataLength + 36);
        putString(h, 8, "WAVE");
        putString(h, 12, "fmt ");
        // Size of the fmt chunk body for plain PCM.
        putInt(h, 16, 16);
        // The two-byte fields at 20, 22, 32 and 34 get only their low byte set; the high bytes
        // stay 0 from array creation, which gives the little-endian value.
        h[20] = 1;      // PCM
        h[22] = 1;      // 单声道
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        h[32] = 2;      // block align
        h[34] = 16;     // bits per sample
        putString(h, 36, "data");
        // Written last so the header states exactly how many PCM bytes follow.
        putInt(h, 40, dataLength);
        return h;
    }

    private static void putString(byte[] b, int off, String s) {
        // Writes only the first four characters as single bytes, which works because every tag
        // here is four ASCII characters.
        for (int i = 0; i < 4; i++) {
            b[off + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int off, int v) {
        for (int i = 0; i < 4; i++) {
            // Little-endian order, low byte first: 32000 (0x7D00) becomes 00 7D 00 00.
            b[off + i] = (byte) (v >> (8 * i));
        }
    }
}
