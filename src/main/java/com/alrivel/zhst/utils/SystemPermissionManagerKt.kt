/*
 * Extension functions that attach the shared pictureSelectorListener to picture library gallery
 * and camera models and return the library's result so builder calls can be chained.
 */
@file:JvmName("SystemPermissionManagerKt")

package com.alrivel.zhst.utils

import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel

fun PictureSelectionModel.setPermissions(): PictureSelectionModel =
    setPermissionsInterceptListener(SystemPermissionManager.pictureSelectorListener)

fun PictureSelectionCameraModel.setPermissions(): PictureSelectionCameraModel =
    setPermissionsInterceptListener(SystemPermissionManager.pictureSelectorListener)
