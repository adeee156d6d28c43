/*
 * Builds a full-width filter popup from a data-bound layout with two chip groups, alarm level and
 * handling status, and reports the choice only when the popup is dismissed. On dismissal the
 * checked chip IDs are mapped to request values, and the checked chips' texts are joined into a
 * summary label. The label and values are then passed to the click callback. getWindow returns
 * null when the inflated view cannot be bound.
 */
package com.alrivel.zhst.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import com.google.android.material.chip.Chip
import com.alrivel.zhst.R
import com.alrivel.zhst.databinding.PopAlarmFilterBinding

object AlarmFilterPopupWindow {

    /**
     * @param click 弹窗关闭时回调，filterText： 所选的过滤项拼接后文本 | levels： 选中的报警等级，可为null | handles、processingHandles：所选处理状态对应的参数，可为null
     */
    fun getWindow(activity: Activity, click: (filterText: String?, levels:Int?, handles:Int?, processingHandles: Int?) -> Unit): PopupWindow? {
        val view = LayoutInflater.from(activity).inflate(R.layout.pop_alarm_filter, null, false)
        DataBindingUtil.bind<PopAlarmFilterBinding>(view)?.run {
            return PopupWindow(root, WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT).apply {
                // With a background set and the window focusable and outside-touchable, a tap
                // outside dismisses the popup, which in turn fires the callback below.
                this.setBackgroundDrawable(ColorDrawable())
                this.isFocusable = true
                this.isOutsideTouchable = true
                this.setOnDismissListener {
                    // 所选的报警等级
                    val levels = when (cgAlarmLevel.checkedChipId) {
                        R.id.chip_alarm_level_1 -> 1
                        R.id.chip_alarm_level_2 -> 2
                        R.id.chip_alarm_level_3 -> 3
                        R.id.chip_alarm_level_4 -> 4
                        else -> null
                    }
                    // 所选报警处理状态
                    var handles: Int? = null
                    var processingHandles: Int? = null
                    // Each status sets exactly one of the two values and leaves the other null,
                    // e.g. processed gives processingHandles 2. With no status chip checked, both
                    // stay null.
                    when (cgDealStatus.checkedChipId) {
                        R.id.chip_deal_status_untreated -> {
                            handles = null
                            processingHandles = 0
                        }
                        R.id.chip_deal_status_ongoing -> {
                            handles = 0
                            processingHandles = null
                        }
                        R.id.chip_deal_status_processed -> {
                            handles = null
                            processingHandles = 2
                        }
                        R.id.chip_deal_status_dismissed -> {
                            handles = 1
                            processingHandles = null
                        }
                    }

                    // 所选过滤条件 = 所选的报警等级 + "、" + 所选的处理状态
                    val str = StringBuilder()
                    // A non-null level means a level chip is checked, so the lookup by its ID
                    // finds a Chip.
                    if (levels != null) {
                        str.append(view.findViewById<Chip>(cgAlarmLevel.checkedChipId).text)
                    }
                    if (handles != null || processingHandles != null) {
                        // The separator 、 is added only when a level text comes before the status
                        // text.
                        if (TextUtils.isEmpty(str)) {
                            str.append(view.findViewById<Chip>(cgDealStatus.checkedChipId).text)
                        } else {
                            str.append("、${view.findViewById<Chip>(cgDealStatus.checkedChipId).text}")
                        }
                    }

                    // Choosing both a level and a status gives levelText、statusText; with nothing
                    // selected the label falls back to 全部.
                    click(if (TextUtils.isEmpty(str)) "全部" else str.toString(), levels, handles, processingHandles)
                }
            }
        }
        return null
    }
}
