/*
 * Gates app features behind Android runtime permission groups, showing an explanation dialog while
 * the system prompt is up and saving each group's last outcome in SPUtils. Each public
 * checkXPermission method passes a fixed title and text to checkPermission. That method maps a
 * PermissionType to its manifest group and runs yes once every permission in the group is granted.
 * Otherwise it chooses a path from the saved status: first request, request again, or an offer to
 * open app settings. pictureSelectorListener plugs a separate request path, picturePermission,
 * into the picture library's permission hooks.
 */
package com.alrivel.zhst.utils

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringDef
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.alrivel.zhst.view.NotificationDialog

/**
 * 系统权限管理类
 */
object SystemPermissionManager {
    /**
     * checkPermission turns each value into a manifest group, a getter and a setter in separate
     * when blocks, so a new value needs a branch in each of them.
     */
    enum class PermissionType {
        LOCATION,
        WRITE,
        MICROPHONE,
        CAMERA,
        CONTACTS
    }

    /**
     * 权限分组
     */
    private val GROUP_LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private val GROUP_MICROPHONE = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )

    private val GROUP_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private val GROUP_CONTACTS = arrayOf(
        Manifest.permission.READ_CONTACTS
    )

    private val GROUP_CAMERA = arrayOf(
        Manifest.permission.CAMERA
    )

    /**
     * SPUtils keys that hold the last saved PermissionStatus for each group. The values survive
     * app restarts, so a saved REFUSE is read back on every later call until the group is granted,
     * which the getters check first.
     */
    private const val PERMISSION_LOCATION = "PERMISSION_LOCATION"
    private const val PERMISSION_WRITE = "PERMISSION_WRITE"
    private const val PERMISSION_MICROPHONE = "PERMISSION_MICROPHONE"
    private const val PERMISSION_CAMERA = "PERMISSION_CAMERA"
    private const val PERMISSION_CONTACTS = "PERMISSION_CONTACTS"

    /**
     * 权限状态常量
     */
    @StringDef(
        PermissionStatus.CONFIRM,
        PermissionStatus.REFUSE,
        PermissionStatus.UNKNOWN
    )
    /**
     * RUNTIME retention keeps the annotation in class files, and StringDef lets lint flag setter
     * arguments that are not one of the three constants.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PermissionStatus {
        companion object {
            const val CONFIRM = "CONFIRM"
            const val REFUSE = "REFUSE"
            const val UNKNOWN = "UNKNOWN"
        }
    }

    /**
     * The live grant comes first: a fully granted group reports CONFIRM whatever is saved.
     * Otherwise the saved value is returned, or UNKNOWN if nothing was ever written. The four
     * getters below follow the same rule for their own groups.
     */
    private fun getLocationPermission(): String =
        // 先判断是权限是否已经被确认
        if (PermissionUtils.isGranted(*GROUP_LOCATION)) PermissionStatus.CONFIRM else
            SPUtils.getInstance().getString(PERMISSION_LOCATION, PermissionStatus.UNKNOWN)

    /**
     * Writes only the saved value; the system grant is left as it is.
     */
    private fun setLocationPermission(@PermissionStatus permissionStatus: String) {
        SPUtils.getInstance().put(PERMISSION_LOCATION, permissionStatus)
    }

    private fun getWritePermission(): String {
        return if (PermissionUtils.isGranted(*GROUP_STORAGE)) PermissionStatus.CONFIRM else
            SPUtils.getInstance().getString(PERMISSION_WRITE, PermissionStatus.UNKNOWN)
    }

    private fun setWritePermission(@PermissionStatus permissionStatus: String) {
        SPUtils.getInstance().put(PERMISSION_WRITE, permissionStatus)
    }

    private fun getMicroPhonePermission(): String {
        return if (PermissionUtils.isGranted(*GROUP_MICROPHONE)) PermissionStatus.CONFIRM else
            SPUtils.getInstance().getString(PERMISSION_MICROPHONE, PermissionStatus.UNKNOWN)
    }

    private fun setMicroPhonePermission(@PermissionStatus permissionStatus: String) {
        SPUtils.getInstance().put(PERMISSION_MICROPHONE, permissionStatus)
    }

    private fun getCameraPermission(): String {
        return if (PermissionUtils.isGranted(*GROUP_CAMERA)) PermissionStatus.CONFIRM else
            SPUtils.getInstance().getString(PERMISSION_CAMERA, PermissionStatus.UNKNOWN)
    }

    private fun setCameraPermission(@PermissionStatus permissionStatus: String) {
        SPUtils.getInstance().put(PERMISSION_CAMERA, permissionStatus)
    }

    private fun getContactsPermission(): String {
        return if (PermissionUtils.isGranted(*GROUP_CONTACTS)) PermissionStatus.CONFIRM else
            SPUtils.getInstance().getString(PERMISSION_CONTACTS, PermissionStatus.UNKNOWN)
    }

    private fun setContactsPermission(@PermissionStatus permissionStatus: String) {
        SPUtils.getInstance().put(PERMISSION_CONTACTS, permissionStatus)
    }

    /**
     * When checked is false, a saved refusal makes the call return silently without running yes.
     * yes runs at once if the group is already granted, or later from inside the request callback
     * after a first request.
     */
    private fun checkPermission(
        checked: Boolean,
        permissionType: PermissionType,
        permissionTitle: String,
        permissionContent: String,
        yes: () -> Unit,
        context: Context
    ) {
        val permissions = when (permissionType) {
            PermissionType.LOCATION -> GROUP_LOCATION
            PermissionType.WRITE -> GROUP_STORAGE
            PermissionType.MICROPHONE -> GROUP_MICROPHONE
            PermissionType.CAMERA -> GROUP_CAMERA
            PermissionType.CONTACTS -> GROUP_CONTACTS
        }

        // Fast path. It also means a group that was refused and later granted in system settings
        // is accepted here without reading the saved status.
        if (PermissionUtils.isGranted(*permissions)) {
            yes()
            return
        }

        // Because of the return above, a CONFIRM here can only come from storage. That means the
        // group was granted on an earlier call and has since been revoked.
        when (when (permissionType) {
            PermissionType.LOCATION -> getLocationPermission()
            PermissionType.WRITE -> getWritePermission()
            PermissionType.MICROPHONE -> getMicroPhonePermission()
            PermissionType.CAMERA -> getCameraPermission()
            PermissionType.CONTACTS -> getContactsPermission()
        }) {
            // 首次请求
            PermissionStatus.UNKNOWN -> {
                // First request. The explanation dialog stays on screen during the system prompt
                // and is dismissed in the callback, whatever the user chooses.
                val notificationDialog = NotificationDialog(
                    context,
                    "${permissionTitle}权限申请说明",
                    permissionContent
                )
                notificationDialog.showDialog()
                PermissionUtils.permission(*permissions)
                    .callback { isAllGranted, _, _, _ ->
                        notificationDialog.dismiss()
                        // isAllGranted is false if any permission in the group is denied. For
                        // example, if fine location is granted but coarse is denied, REFUSE is
                        // saved and yes is not run. On success, yes runs before the status is
                        // saved.
                        val permissionStatus =
                            if (isAllGranted) {
                                yes()
                                PermissionStatus.CONFIRM
                            } else
                                PermissionStatus.REFUSE

                        when (permissionType) {
                            PermissionType.LOCATION -> setLocationPermission(permissionStatus = permissionStatus)
                            PermissionType.WRITE -> setWritePermission(permissionStatus = permissionStatus)
                            PermissionType.MICROPHONE -> setMicroPhonePermission(permissionStatus = permissionStatus)
                            PermissionType.CAMERA -> setCameraPermission(permissionStatus = permissionStatus)
                            PermissionType.CONTACTS -> setContactsPermission(permissionStatus = permissionStatus)
                        }
                    }.request()
            }
            // Example: camera was granted on an earlier launch, so CONFIRM was saved, and was then
            // revoked in system settings. The saved value is reset to UNKNOWN, so the recursive
            // call below reads UNKNOWN and goes through the first-request flow. The recursion
            // therefore goes only one level deep.
            PermissionStatus.CONFIRM -> {
                if (PermissionUtils.isGranted(*permissions))
                    yes()
                else {
                    when (permissionType) {
                        PermissionType.LOCATION -> setLocationPermission(permissionStatus = PermissionStatus.UNKNOWN)
                        PermissionType.WRITE -> setWritePermission(permissionStatus = PermissionStatus.UNKNOWN)
                        PermissionType.MICROPHONE -> setMicroPhonePermission(permissionStatus = PermissionStatus.UNKNOWN)
                        PermissionType.CAMERA -> setCameraPermission(permissionStatus = PermissionStatus.UNKNOWN)
                        PermissionType.CONTACTS -> setContactsPermission(permissionStatus = PermissionStatus.UNKNOWN)
                    }
                    checkPermission(
                        checked,
                        permissionType,
                        permissionTitle,
                        permissionContent,
                        yes,
                        context
                    )
                }
            }
            // The system prompt is not shown again. When checked is true, the user is offered the
            // app details screen, but yes is not run from here even if they grant the permission
            // there.
            PermissionStatus.REFUSE -> {
                if (!checked)
                    return
                AlertDialog.Builder(context)
                    .setTitle("${permissionTitle}权限已关闭")
                    .setMessage(permissionContent)
                    .setNegativeButton("还是算了", null)
                    .setPositiveButton("去设置") { _: DialogInterface?, _: Int ->
                        PermissionUtils.launchAppDetailsSettings()
                    }
                    .create()
                    .show()
            }
        }
    }

    /**
     * The public check methods differ only in their PermissionType and in the fixed title and text
     * shown in both dialogs.
     */
    fun checkLocationPermission(checked: Boolean, context: Context, yes: () -> Unit) {
        checkPermission(
            checked,
            PermissionType.LOCATION,
            "定位",
            "开启定位权限后，可实现查看自身与地图车辆相差距离，进行路径规划，查找蓝牙设备位置等功能",
            yes,
            context
        )
    }

    fun checkWritePermission(checked: Boolean, context: Context, yes: () -> Unit) {
        checkPermission(
            checked,
            PermissionType.WRITE,
            "读取手机存储",
            "开启读取手机存储权限后，可实现更新下载app、图片的上传与保存、保存车辆行驶视频、保存离线地图等功能",
            yes,
            context
        )
    }

    fun checkMicroPhonePermission(checked: Boolean, context: Context, yes: () -> Unit) {
        checkPermission(
            checked,
            PermissionType.MICROPHONE,
            "麦克风",
            "开启麦克风权限后，可实现语音对讲功能",
            yes,
            context
        )
    }

    fun checkCameraPermission(checked: Boolean, context: Context, yes: () -> Unit) {
        checkPermission(
            checked,
            PermissionType.CAMERA,
            "相机",
            "开启相机权限后，可实现拍照、扫描二维码等功能",
            yes,
            context
        )
    }

    fun checkContactsPermission(checked: Boolean, context: Context, yes: () -> Unit) {
        checkPermission(
            checked,
            PermissionType.CONTACTS,
            "联系人",
            "开启联系人权限后，可实现快捷获取联系人保存的功能",
            yes,
            context
        )
    }

    /**
     * Hooks for the picture library. hasPermissions answers the library's permission query, and
     * requestPermission shows the explanation and reports the result through call.
     */
    val pictureSelectorListener = object : OnPermissionsInterceptListener {
        override fun requestPermission(
            fragment: Fragment?,
            permissionArray: Array<out String>?,
            call: OnRequestPermissionListener?
        ) {
            // If the fragment, its context or the array is null, nothing is shown and call is not
            // invoked. The presence of CAMERA only picks the explanation text; the array is passed
            // on unchanged.
            fragment?.context?.takeIf { permissionArray != null }?.let { context ->
                if (permissionArray!!.contains(Manifest.permission.CAMERA)) {
                    // 判断是否需要相机权限
                    picturePermission(
                        context,
                        "相机权限申请说明",
                        "示例应用需要申请相机权限，以便您可以正常进行拍照功能。" +
                                "拒绝或取消授权不影响其他服务。",
                        permissionArray,
                        call
                    )
                } else {
                    picturePermission(
                        context,
                        "图片权限申请说明",
                        "示例应用需要申请图片权限，以便您可以正常读取图片功能。" +
                                "拒绝或取消授权不影响其他服务。",
                        permissionArray,
                        call
                    )
                }
            }
        }

        // Returns false for a null array or any array that contains CAMERA. Returns true for every
        // other array without checking the system grant.
        override fun hasPermissions(
            fragment: Fragment?,
            permissionArray: Array<out String>?
        ): Boolean {
            // 判断是否需要相机权限
            if (permissionArray == null || permissionArray.contains(Manifest.permission.CAMERA))
                return false
            fragment?.onResume()
            // 非相机权限不作判断，直接视为已授权
            return true
        }
    }

    /**
     * Unlike checkPermission, this path saves nothing in SPUtils. So every call with a missing
     * grant shows the explanation dialog and the system prompt again.
     */
    private fun picturePermission(
        context: Context,
        title: String,
        content: String,
        permissionArray: Array<out String>,
        call: OnRequestPermissionListener?
    ) {
        // Already granted: report success at once without showing any dialog.
        if (PermissionUtils.isGranted(*permissionArray)) {
            call?.onCall(permissionArray, true)
            return
        }
        val notificationDialog = NotificationDialog(context, title, content)
        notificationDialog.showDialog()
        // isDontAsk lists permissions denied with "don't ask again". Each outcome dismisses the
        // explanation dialog at some point, but only some of them invoke call.
        PermissionUtils.permission(*permissionArray)
            .callback { isAllGranted, _, isDontAsk, _ ->
                when {
                    isAllGranted -> {
                        notificationDialog.dismiss()
                        call?.onCall(permissionArray, true)
                    }
                    // Permanently denied: the explanation dialog stays up behind this alert.
                    // Choosing settings reports false to call before dismissing it. Choosing to
                    // cancel, or a plain denial in the else branch, only dismisses the dialog, and
                    // call is not invoked.
                    isDontAsk.isNotEmpty() -> AlertDialog.Builder(context)
                        .setTitle("权限获取失败")
                        .setMessage(content)
                        .setNegativeButton("还是算了") { _, _ ->
                            notificationDialog.dismiss()
                        }
                        .setPositiveButton("去设置") { _, _ ->
                            PermissionUtils.launchAppDetailsSettings()
                            call?.onCall(permissionArray, false)
                            notificationDialog.dismiss()
                        }
                        .create()
                        .show()
                    else -> notificationDialog.dismiss()
                }
            }
            .request()
    }
}
