/*
 * Settings screen that keeps the alarm list display mode and two message switches in the default
 * SPUtils store. The alarm mode is saved locally as soon as a toggle button is checked. Each
 * switch change is posted to the server, and the new value is stored only after a successful
 * response. onCreate loads the saved values into the views before any listener is attached.
 */
package com.alrivel.zhst.ui.settings

import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.databinding.ActivityMessageSettingBinding
import com.alrivel.zhst.http.observer.LoadingObserver
import rxhttp.RxHttp

class MessageSettingsActivity : BaseActivity<ActivityMessageSettingBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved states are applied before the listeners are attached, so restoring them neither
        // sends a request nor rewrites the preferences.
        spurious()
        initViews()
        bindListener()
    }

    private fun bindListener() {
        // The listener fires for both unchecking and checking. Only the checked event writes, so
        // moving from detail to list ignores btn_detail's uncheck and stores 1 for btn_list.
        mBinding.tgAlarmType.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.btn_detail -> {
                        SPUtils.getInstance().put("car_alarm_list_type", 0)
                    }

                    R.id.btn_list -> {
                        SPUtils.getInstance().put("car_alarm_list_type", 1)
                    }
                }
            }
        }
    }

    private fun initViews() {
        // An unset key defaults to 0 and selects detail. A stored value other than 0 or 1 leaves
        // no button checked.
        when (SPUtils.getInstance().getInt("car_alarm_list_type", 0)) {
            0 -> mBinding.tgAlarmType.check(R.id.btn_detail)
            1 -> mBinding.tgAlarmType.check(R.id.btn_list)
        }
    }

    private fun spurious() {
        mBinding.switchOrder.isChecked = getMessageChangeOrder()
        // Each toggle posts the body {"str":"1"} or {"str":"0"}. RxLife.toMain ties the response
        // to this activity and delivers it on the main thread.
        mBinding.switchOrder.setOnCheckedChangeListener { buttonView, isChecked ->
            RxHttp.postJson("https://service.example/Service/Services.svc/json/Test")
                .addAll("{\"str\":\"${if (isChecked) 1 else 0}\"}")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(object : LoadingObserver<String>(mActivity) {
                    override fun onNext(t: String) {
                        // The preference changes only here, after the server answers, so the
                        // stored value follows what was accepted.
                        putMessageChangeOrder(isChecked)
                    }

                    override fun onError(e: Throwable) {
                        // The base observer's error handling runs first, then a failure toast
                        // appears. The stored value keeps its previous state.
                        super.onError(e)
                        ToastUtils.showShort("提交失败")
                    }
                })
        }

        mBinding.switchNotice.isChecked = getMessageChangeSystem()
        // Same request and persist-on-success pattern as the order switch, but it saves under
        // MESSAGE_CHANGE_SYSTEM.
        mBinding.switchNotice.setOnCheckedChangeListener { buttonView, isChecked ->
            RxHttp.postJson("https://service.example/Service/Services.svc/json/Test")
                .addAll("{\"str\":\"${if (isChecked) 1 else 0}\"}")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(object : LoadingObserver<String>(mActivity) {
                    override fun onNext(t: String) {
                        putMessageChangeSystem(isChecked)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.showShort("提交失败")
                    }
                })
        }
    }


    fun putMessageChangeOrder(isChecked: Boolean) {
        SPUtils.getInstance().put(MESSAGE_CHANGE_ORDER, isChecked)
    }

    private fun getMessageChangeOrder(): Boolean {
        // Defaults to true, so both switches show as on until a change succeeds.
        return SPUtils.getInstance().getBoolean(MESSAGE_CHANGE_ORDER, true)
    }

    fun putMessageChangeSystem(isChecked: Boolean) {
        SPUtils.getInstance().put(MESSAGE_CHANGE_SYSTEM, isChecked)
    }

    private fun getMessageChangeSystem(): Boolean {
        return SPUtils.getInstance().getBoolean(MESSAGE_CHANGE_SYSTEM, true)
    }


    /**
     * These keys are instance properties, so they are initialised during construction and are
     * ready before onCreate reads them.
     */
    private val MESSAGE_CHANGE_ORDER = "MESSAGE_CHANGE_ORDER"
    private val MESSAGE_CHANGE_SYSTEM = "MESSAGE_CHANGE_SYSTEM"

    override fun getLayoutId(): Int {
        return R.layout.activity_message_setting
    }
}
