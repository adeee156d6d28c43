/*
 * Carries one file as a Base64 string with its extension and a type code, for Gson.
 */
package com.alrivel.zhst.bean

import com.google.gson.annotations.SerializedName

data class AttachmentInfo(
    @SerializedName("Base64File") var base64File: String,
    @SerializedName("ExtName") var extName: String,
    @SerializedName("Type") var type: Int,
)
