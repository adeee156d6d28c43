/*
 * Shows a message that the current version cannot play this kind of video and points the user to
 * the website to download the app. A tap on the text opens that download page in an external
 * viewer.
 */
package com.alrivel.zhst.ui.video

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.databinding.ActivityNotHkMessageBinding

class NotHKMessageActivity : BaseActivity<ActivityNotHkMessageBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("当前版本无法播放海康视频\r\n请去")
        val spannableString = SpannableStringBuilder("官网")
        // Only the middle word is coloured blue, across its full length. SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps the colour from extending onto text appended after it.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.blue)),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(spannableString)
        spannableStringBuilder.append("下载本app")
        mBinding.tv.text = spannableStringBuilder

        // The whole TextView takes the tap, not only the blue word.
        mBinding.tv.setOnClickListener {
            try {
                val uri = Uri.parse("http://www.appmaker.example/web/appDown.html?time=1670897763000")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_not_hk_message
    }
}
