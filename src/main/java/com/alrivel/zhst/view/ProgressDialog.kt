/*
 * Shows a modal loading dialog with a transparent background and an optional message line that is
 * hidden when the message is blank.
 */
package com.alrivel.zhst.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.alrivel.zhst.R

/**
 * 进度对话框
 * @param message 消息
 */
class ProgressDialog(
    context: Context,
    val message: String = ""
) : Dialog(context) {

    private var tvMessage: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_loading_bg)

        tvMessage = findViewById(R.id.tv_message)
        // The constructor's message is applied only here, once the text view exists; setMessage
        // called before onCreate changes nothing.
        setMessage(this.message)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Dimming is enabled but its amount is set to 0, so the content behind the dialog
            // stays fully visible.
            this.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val params = this.attributes
            params.dimAmount = 0f
            this.attributes = params
        }
        // Outside taps never close the dialog; the back key follows the dialog's separate
        // cancelable setting.
        setCanceledOnTouchOutside(false)
    }

    fun setMessage(message: String) {
        tvMessage?.apply {
            visibility = if (message.isBlank()) View.GONE else View.VISIBLE
            text = message
        }
    }

}
