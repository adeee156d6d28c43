/*
 * Checks the server for a newer app package and, if there is one, takes the user through
 * downloading it before the caller goes on. update posts to the download-info endpoint and
 * compares the returned Version with 31. It then either runs the callback at once or hands the URL
 * to showUpdateDialog. That dialog leads to a choice dialog whose direct-download branch reaches
 * downloadAPK, which queues DownloadAPKWorkManager in WorkManager with the URL as input. The
 * isClose flag passed down this chain decides whether a progress dialog follows the work or the
 * callback fires at once.
 */
package com.alrivel.zhst.utils

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.blankj.utilcode.util.ActivityUtils
import com.rxjava.rxlife.lifeOnMain
import com.alrivel.zhst.bean.BaseJsonInfo
import com.alrivel.zhst.bean.RetSYSAPPVersionInfo
import com.alrivel.zhst.http.observer.BaseObserver
import com.alrivel.zhst.view.UpdataAPKDialog
import com.alrivel.zhst.view.UpdataProgressDialog
import rxhttp.RxHttp

object UpdateManager {
    fun update(activity: AppCompatActivity, callback: () -> Unit) {
        val observable = RxHttp.postJson("Basic/GetDownloadInfo").asBaseJsonInfo(RetSYSAPPVersionInfo::class.java)
        observable.lifeOnMain(activity).subscribe(object : BaseObserver<BaseJsonInfo<RetSYSAPPVersionInfo>>() {
            override fun onNext(t: BaseJsonInfo<RetSYSAPPVersionInfo>) {
                val info = t.Data
                if (info != null) {
                    // A blank Version is rewritten to "0" so that toInt gets a number and the
                    // check takes the callback branch; for example "" becomes 0, which is not
                    // above 31.
                    if (info.Version.isBlank()) info.Version = "0"
                    if (info.Version.toInt() > 31) {
                        showUpdateDialog(activity, info.HttpUrl, "0", callback)
                    } else {
                        callback()
                    }
                } else {
                    // A missing Data payload is handled like a failure in onError: the callback
                    // runs as if there were no update.
                    callback()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                callback()
            }
        })
    }

    /**
     * isClose is passed unchanged to downloadAPK, and choosing "no" in the update dialog returns
     * control to the caller through the callback.
     */
    private fun showUpdateDialog(activity: AppCompatActivity, url: String, isClose: String, callback: () -> Unit) {
        UpdataAPKDialog(activity, isClose).let {
            it.setUpdataCallBack(object : UpdataAPKDialog.UpdataCallBack {
                override fun ok() {
                    DialogHelper.getDialog(activity).let { dialog ->
                        dialog.setMessage("请选择下载方式?");
                        dialog.setNegativeButton("直接下载") { _, _ ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                downloadAPK(activity, url, isClose, callback)
                            } else {
                                SystemPermissionManager.checkWritePermission(false, activity) {
                                    downloadAPK(activity, url, isClose, callback)
                                }
                            }
                        }
                        dialog.setPositiveButton("打开官网") { _, _ ->
                            val uri = Uri.parse("http://www.vendor.example/download/appDown.html?time=1636351719000")
                            val intent2 = Intent(Intent.ACTION_VIEW, uri)
                            ActivityUtils.startActivity(intent2)
                        }
                        dialog.create().show()
                    }
                }

                override fun no() {
                    callback()
                }
            })
            it.show()
        }
    }


    private fun downloadAPK(activity: AppCompatActivity, url: String, isClose: String, callback: () -> Unit) {
        // Only isClose "1" shows a progress dialog and holds the caller back; any other value,
        // including the "0" passed by showUpdateDialog, calls the callback immediately and
        // downloads with no dialog.
        val dialog: UpdataProgressDialog? = if (isClose == "1") {
            UpdataProgressDialog(activity).also { it.show() }
        } else {
            callback()
            null
        }
        // The worker receives the download URL under the key "string".
        val data = Data.Builder()
            .putString("string", url)
            .build()
        //设置后台任务类型，并传参数
        val DownloadAPKTask = OneTimeWorkRequestBuilder<DownloadAPKWorkManager>()
            .setInputData(data)
            .build()
        val instance = WorkManager.getInstance(activity)
        if (dialog != null) {
            //获取后台APP下载任务信息，实时监听和处理返回结果
            instance.getWorkInfoByIdLiveData(DownloadAPKTask.id).observe(activity) { workInfo ->
                if (workInfo != null) {
                    // Progress is read under the key "int", and is 0 until the worker reports a
                    // value; it is handed to incrementProgress each time the observed WorkInfo
                    // changes.
                    val resultData = workInfo.progress
                    val progressData = resultData.getInt("int", 0)
                    //更新下载进度
                    dialog.incrementProgress(progressData)
                    // isFinished is true for succeeded, failed and cancelled work, so the dialog
                    // closes whatever the outcome.
                    if (workInfo.state.isFinished) {
                        dialog.dismiss()
                        //后台任务结束
                    }
                }
            }
        }

        //开启后台APP下载任务
        instance.enqueue(DownloadAPKTask)
    }


}
