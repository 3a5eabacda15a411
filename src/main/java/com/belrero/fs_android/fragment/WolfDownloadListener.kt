/*
 * Handles downloader callbacks. Only success and failure do anything: success unzips a finished
 * zip archive into a fsandroid folder on external storage, and failure is logged. Progress, size,
 * pause and stop events are ignored.
 */
package com.belrero.fs_android.fragment

import android.os.Environment
import com.lijunhuayc.downloader.downloader.DownloadProgressListener
import com.belrero.lib.util.file.FileUtils
import com.belrero.lib.util.log.LogUtil
import java.io.File

class WolfDownloadListener : DownloadProgressListener {

    override fun onDownloadSuccess(apkPath: String?) {
        LogUtil.d("下载", "下载成功=$apkPath")
        val format: String = FileUtils.getFileFormat(apkPath)
        // Only a file whose format FileUtils reports as zip is extracted; any other download is
        // left where it is.
        if("zip"==format){
            try {
                val file: File = File(apkPath)
                val path: String = Environment.getExternalStorageDirectory().toString() + "/fsandroid/"
                FileUtils.upZipFile(file, path)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun updateDownloadProgress(size: Int, percent: Float, speed: Float) {
        // 更新下载进度
    }

    override fun onDownloadTotalSize(totalSize: Int) {
        // 获取到下载文件总大小
    }

    override fun onPauseDownload() {
        // 暂停下载
    }

    override fun onDownloadFailed() {
        // 下载失败
        LogUtil.d("下载", "下载失败")

    }

    override fun onStopDownload() {
        // 下载停止
    }
}
