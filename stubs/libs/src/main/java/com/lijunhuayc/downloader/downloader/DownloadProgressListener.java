// Stand-in for the lijunhuayc downloader's listener interface (com.lijunhuayc.downloader), which no registry serves.
package com.lijunhuayc.downloader.downloader;

public interface DownloadProgressListener {
    void updateDownloadProgress(int size, float percent, float speed);

    void onDownloadSuccess(String apkPath);

    void onDownloadTotalSize(int totalSize);

    void onDownloadFailed();

    void onPauseDownload();

    void onStopDownload();
}
