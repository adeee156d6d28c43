/*
 * Provides data binding adapters that set an image, a left drawable, or a date-time string
 * reformatted as day or time text. The JvmName sets the name of the generated Java class.
 */
@file:JvmName("BindingKt")

package com.alrivel.zhst.view

import android.text.format.DateFormat
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.TimeUtils
import com.alrivel.zhst.utils.DateUtils

/**
 * 设置图片资源
 */
@BindingAdapter(value = ["imageResource"])
fun imageResource(imageView: ImageView, imageResource: Int) {
    imageView.setImageResource(imageResource)
}

/**
 * 设置图标资源
 *     设置图片资源至左侧
 *     @param textView 文本view
 *     @param imageResource 图片资源
 */
@BindingAdapter(value = ["textResource"])
fun textResource(textView: TextView, @DrawableRes imageResource: Int) {
    // The drawable goes on the left at its own size; passing 0 for the other sides removes any
    // drawables there.
    textView.setCompoundDrawablesWithIntrinsicBounds(imageResource, 0, 0, 0)
}

/**
 * 设置时间 转成月日
 */
@BindingAdapter(value = ["textMD"])
fun textMD(textView: TextView, time: String) {
    val date = TimeUtils.string2Date(time)
    // A string that fails to parse is shown unchanged; otherwise today shows 今, yesterday 昨天, and
    // older dates month and day, e.g. 03-05.
    textView.text = when {
        date == null -> time
        TimeUtils.isToday(date) -> "今"
        DateUtils.isYesterday(time) -> "昨天"
        else -> DateFormat.format("MM-dd", date).toString()
    }
}
/**
 * 设置时间 转成时分秒
 */
@BindingAdapter(value = ["textHms"])
fun textHms(textView: TextView, time: String) {
    val date = TimeUtils.string2Date(time)
    // Unparseable input is shown as is; parsed times use a 24-hour clock, e.g. 14:05:09.
    textView.text = when {
        date == null -> time
        else -> DateFormat.format("HH:mm:ss", date).toString()
    }
}
