/*
 * Runs a three-step contract form in a pager that the user cannot swipe, so steps change only
 * through onNext and onPrevious. The state view shows loading and, through its refresh callback,
 * loads defaults from HT/GetDefault; these go into htDefaultInfo, and the view then shows the
 * content or an error. Back asks for confirmation before leaving.
 */
package com.alrivel.zhst.ui.contract

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.base.BaseFragment
import com.alrivel.zhst.base.BaseFragmentStateAdapter
import com.alrivel.zhst.bean.HTDefaultInfo
import com.alrivel.zhst.databinding.ActivityCreateContractBinding
import com.alrivel.zhst.listener.StepListener
import com.alrivel.zhst.utils.DialogHelper
import com.alrivel.zhst.utils.LoginInfoUtils

import rxhttp.RxHttp

class CreateContractActivity : BaseActivity<ActivityCreateContractBinding>(), StepListener {
    /**
     * Holds the defaults from the server; it is set on the main thread when the request succeeds
     * and stays empty after a failure.
     */
    val htDefaultInfo = MutableLiveData<HTDefaultInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        bindListener()
    }

    private fun bindListener() {
        // initData runs only from this refresh callback; nothing else here calls it.
        mBinding.state.onRefresh { initData() }
            .showLoading()
    }

    private fun initData() {
        RxHttp.postJson("HT/GetDefault")
            .add("LoginKey", LoginInfoUtils.getLoginKey())
            .asBaseJsonInfo(HTDefaultInfo::class.java)
            .to(RxLife.toMain(this))
            .subscribe({
                htDefaultInfo.value = it.Data
                mBinding.state.showContent()
            }, {
                mBinding.state.showError()
            })
    }

    private fun initViews() {
        mBinding.vp.apply {
            // Turns off swiping, so the step order is kept by onNext and onPrevious alone.
            isUserInputEnabled = false
            adapter = BaseFragmentStateAdapter(
                this@CreateContractActivity,
                arrayOf<BaseFragment<*>>(
                    CreateBasicInfoFragment(),
                    CreatePartyAProjectFragment(),
                    CreatePriceInfoFragment()
                )
            )
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed runs only after the dialog is confirmed, so dismissing it keeps the
        // form open.
        DialogHelper.getConfirmDialog("是否退出编辑？") { _, _ ->
            super.onBackPressed()
        }.show()
    }

    override fun onNext() {
        // Moves one step forward with no animation; for example, from step 0 it goes to the price
        // step only after two calls.
        mBinding.vp.setCurrentItem(mBinding.vp.currentItem + 1, false)
    }

    override fun onPrevious() {
        mBinding.vp.setCurrentItem(mBinding.vp.currentItem - 1, false)
    }

    override fun getLayoutId() = R.layout.activity_create_contract
}
