/*
 * A WorkManager coroutine worker downloads an APK from the URL passed under input key "string",
 * publishes progress under key "int", then opens the package installer on the saved file; any
 * exception shows a short toast and fails the work.
 */
package com.alrivel.zhst.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import rxhttp.RxHttp
import rxhttp.toDownload

class DownloadAPKWorkManager(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        try {
            val url = inputData.getString("string")
            val downloadFileName =
                url?.substring(url.lastIndexOf("/") + 1, url.length) ?: ("xrcl" + System.currentTimeMillis() + ".apk")
            val factory = Android10DownloadFactory(context, downloadFileName)
            val download =
                RxHttp.get(url)
                    .toDownload(factory) {
                        // Each callback publishes progress so observers of this work request can
                        // follow the download.
                        setProgress(workDataOf("int" to it.progress))
                    }
                    .await()
            return try {
                LogUtils.w(download)
                var intent = Intent(Intent.ACTION_VIEW)
                // From Android N the installer is granted read access to the returned URI; older
                // versions get the new-task flag instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(download, "application/vnd.android.package-archive")
                } else {
                    intent.setDataAndType(download, "application/vnd.android.package-archive")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ActivityUtils.startActivity(intent)
                Result.success()
            } catch (e: Exception) {
                ToastUtils.showShort("app更新失败")
                Result.failure()
            }
        } catch (e: Exception) {
            ToastUtils.showShort("app更新失败")
        }


        // Reached only through the outer catch.
        return Result.failure()
    }
}
