/*
 * Shows a three-page image banner of guide pictures and routes the user onward once the last page
 * is tapped. Each page is a full-size, stretched ImageView that Glide fills from a drawable
 * resource id. The banner does not auto-loop, and it draws a circle indicator. Only a tap on the
 * final page leads on: goToNext stores a value in shared preferences, then opens the login or main
 * screen depending on whether a login key is present. It finishes this activity last.
 */
package com.alrivel.zhst.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.databinding.ActivityGuideBinding
import com.alrivel.zhst.utils.LoginInfoUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class GuideActivity : BaseActivity<ActivityGuideBinding>() {

    /**
     * Drawable ids shown in order; the last index (2 here) is the page whose tap leaves the guide.
     */
    private var pics = arrayListOf(R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3)

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val banner = mBinding.banner
        banner.setAdapter(object : BannerAdapter<Int, BannerImageHolder>(pics) {
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
                val imageView = ImageView(parent.context)
                imageView.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                return BannerImageHolder(imageView)
            }

            override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                // data is the drawable resource id from pics, so Glide loads a local resource
                // rather than a URL.
                Glide.with(holder.imageView).load(data).into(holder.imageView)
            }
        }, false)
        //添加生命周期观察者
        banner.addBannerLifecycleObserver(mActivity)
        banner.isAutoLoop(false)
        //设置指示器样式
        banner.setIndicator(CircleIndicator(banner.context))
        banner.setIndicatorNormalColorRes(R.color.transparent_white)
        banner.setIndicatorSelectedColorRes(R.color.transparent_black)
        banner.setIndicatorWidth(50, 50)
        banner.setIndicatorSpace(30)

        // Taps on earlier pages are ignored, so with three pictures only position 2 proceeds.
        banner.setOnBannerListener { data, position ->
            if (position == pics.size - 1) {
                goToNext()
            }
        }
    }

    private fun goToNext() {
        // The integer 31 is written under "version_code" before navigating, whichever screen is
        // opened.
        SPUtils.getInstance().put("version_code", 31)
        // An empty or null login key counts as not logged in.
        if (TextUtils.isEmpty(LoginInfoUtils.getLoginKey())) {
            //未登录，跳转到登录界面
            ActivityUtils.startActivity(LoginActivity::class.java)
        } else {
            //已经登录过，跳转到主界面
            ActivityUtils.startActivity(MainActivity::class.java)
        }
        // Finishing removes the guide from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
}
