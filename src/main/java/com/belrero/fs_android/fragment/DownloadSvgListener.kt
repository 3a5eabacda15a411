/*
 * Reacts to download callbacks by unpacking any finished download whose path has a zip format into
 * an fsandroid folder under external storage. Failures are only logged, and the progress,
 * total-size, pause and stop events are ignored.
 */
package com.belrero.fs_android.fragment

import android.os.Environment
import com.lijunhuayc.downloader.downloader.DownloadProgressListener
import com.belrero.lib.util.file.FileUtils
import com.belrero.lib.util.log.LogUtil
import java.io.File

/**
 * 下载svg
 * */
class DownloadSvgListener:DownloadProgressListener{
    override fun updateDownloadProgress(size: Int, percent: Float, speed: Float) {
    }

    override fun onDownloadSuccess(apkPath: String?) {
        LogUtil.d("下载","下载成功="+apkPath)
        // Only zip files are unpacked; a file in any other format is left where the downloader
        // saved it.
        if ("zip"==FileUtils.getFileFormat(apkPath)){
            //如果是压缩包直接解压
            try {
                // Errors from unzipping are caught and printed, so a bad archive does not escape
                // the callback.
                FileUtils.upZipFile(File(apkPath), Environment.getExternalStorageDirectory().toString() + "/fsandroid/")
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }
    }

    override fun onDownloadTotalSize(totalSize: Int) {
    }

    override fun onDownloadFailed() {
        LogUtil.d("下载","下载失败")
    }

    override fun onPauseDownload() {
    }

    override fun onStopDownload() {
    }

}
