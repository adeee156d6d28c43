/*
 * Plays one video whose URL arrives in the "string" intent extra, using a GSYVideoPlayer view. The
 * activity's pause and resume are forwarded to the player, and all players are released on
 * destroy.
 */
package com.alrivel.zhst.ui.video

import android.os.Bundle
import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.databinding.ActivitySimplePalyBinding

class SimplePlayerActivity : BaseActivity<ActivitySimplePalyBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra may be absent, in which case null is passed on to setUp unchanged.
        val url = intent.getStringExtra("string")
        mBinding.videoView.run {
            setUp(url, true, "视频")
            // Fullscreen is hidden so playback stays inside this activity. The back button goes
            // through the activity's onBackPressed.
            fullscreenButton.visibility = View.GONE
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener {
                this@SimplePlayerActivity.onBackPressed()
            }
            startPlayLogic()
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // releaseAllVideos is global, so it stops every GSY player, not only this one.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onBackPressed() {
        // Callbacks are cleared before finishing so player events no longer reach this activity
        // while it is torn down.
        mBinding.videoView.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_simple_paly
    }

}
