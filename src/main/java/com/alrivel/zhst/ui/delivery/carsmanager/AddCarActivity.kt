/*
 * Collects a new car's details from the form and sends them as JSON to Basic/Car/AddCarInfo. The
 * toggle group chooses between a company car and an outside car, which shows the owner fields.
 * Brand and car type come from picker activities, and onActivityResult stores them in
 * mBrandTypeInfo and mCarTypeInfo. addCar checks the input, fills a CarInfo from the form and
 * those two picks, and sends it. After a successful save a dialog confirms, and the activity then
 * finishes with RESULT_OK.
 */
package com.alrivel.zhst.ui.delivery.carsmanager

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.core.view.isVisible

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.CarInfo
import com.alrivel.zhst.bean.CommonInfo
import com.alrivel.zhst.databinding.ActivityAddCarBinding
import com.alrivel.zhst.http.observer.LoadingObserver
import com.alrivel.zhst.ui.delivery.SelectCommonTypeActivity
import com.alrivel.zhst.utils.DialogHelper
import com.alrivel.zhst.utils.MenuPermissionsUtils

import rxhttp.RxjavaHttp
import rxhttp.wrapper.utils.GsonUtil

class AddCarActivity : BaseActivity<ActivityAddCarBinding>() {
    /**
     * Brand chosen in the picker; its Value is shown and its data is sent.
     */
    private var mBrandTypeInfo: CommonInfo? = null
    /**
     * Car type chosen in the picker; its Value is shown and its Keys is sent as CarType.
     */
    private var mCarTypeInfo: CommonInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.tvCompany.text = MenuPermissionsUtils.getCompanyName()

        bindListener()
    }

    private fun bindListener() {
        // Reacts only to a button being checked; the unchecked event for the other button is
        // ignored.
        mBinding.tgCarFlag.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.btn_car_company -> {
                        mBinding.viewUserInfo.isVisible = false
                    }
                    R.id.btn_car_out -> {
                        mBinding.viewUserInfo.isVisible = true
                    }
                }
            }
        }

        mBinding.tvCarType.setOnClickListener {
            SelectCommonTypeActivity.startForResult(mActivity, 1)
        }

        mBinding.tvBrandType.setOnClickListener {
            ActivityUtils.startActivityForResult(
                mActivity,
                SelectBrandTypeActivity::class.java,
                REQUEST_SELECT_BRAND_TYPE
            )
        }

        mBinding.btnSave.setOnClickListener { addCar() }
    }

    private fun addCar() {
        val info = CarInfo().apply {
            // Any state other than company checked, including nothing checked, counts as an
            // outside car (1).
            CarFlag = if (mBinding.tgCarFlag.checkedButtonId == R.id.btn_car_company) 0 else 1
            // Phone and Name are read only for outside cars; company cars send them unset.
            if (CarFlag == 1) {
                Phone = mBinding.etPhone.text.toString()
                Name = mBinding.etName.text.toString()
            }
            CompanyID = MenuPermissionsUtils.getCompanyId()
            CarBrand = mBinding.etCarNumber.text.toString()
            if (TextUtils.isEmpty(CarBrand)) {
                ToastUtils.showShort("请输入车牌号码")
                // Inside apply this return leaves addCar itself, so an empty plate stops the save
                // before any request.
                return
            }
        }

        val carType = mBinding.tvCarType.text.toString()
        if (carType.isBlank()) {
            ToastUtils.showShort("请选择车型")
            return
        }

        // Pump trucks record pumping height and price, other cars their load capacity
        if (carType == "混凝土泵车") {
            // A blank field becomes "0" and parses to 0.0, and "12.5" gives 12.5; text that does
            // not parse gives null, so showInvalidNumber runs and addCar returns.
            info.carHigh = mBinding.etPumpingHeight.text.toString().ifBlank { "0" }.toDoubleOrNull()
                ?: return showInvalidNumber()
            info.transPrice = mBinding.etPumpAmount.text.toString().ifBlank { "0" }.toDoubleOrNull()
                ?: return showInvalidNumber()
        } else {
            info.LoadCapacity =
                mBinding.etLoadCapacity.text.toString().ifBlank { "0" }.toDoubleOrNull()
                    ?: return showInvalidNumber()
            info.DefaultCube =
                mBinding.etDefaultCube.text.toString().ifBlank { "0" }.toDoubleOrNull()
                    ?: return showInvalidNumber()
        }

        info.SelfNum = mBinding.etFrameNumber.text.toString()
        // Same parsing as above: blank means 0.0, and text that does not parse stops the save.
        info.TareCube = mBinding.etTareCube.text.toString().ifBlank { "0" }.toDoubleOrNull()
            ?: return showInvalidNumber()
        if (!TextUtils.isEmpty(mBinding.tvCarType.text)) {
            // A missing type pick sends 0.
            info.CarType = mCarTypeInfo?.Keys ?: 0
        }
        if (!TextUtils.isEmpty(mBinding.tvBrandType.text)) {
            // Sent only when a brand was picked; otherwise BrandType keeps whatever CarInfo sets
            // by default.
            info.BrandType = mBrandTypeInfo?.data
        }
        RxjavaHttp.postJson("Basic/Car/AddCarInfo")
            .addAll(GsonUtil.toJson(info))
            .asResponse(String::class.java)
            .to(RxLife.toMain(this))
            .subscribe(object : LoadingObserver<String>(this) {
                override fun onNext(value: String) {
                    // Result and finish wait until the dialog is confirmed, so the caller sees
                    // RESULT_OK only after that.
                    DialogHelper.getMessageDialog("保存成功！") { _, _ ->
                        setResult(RESULT_OK)
                        finish()
                    }.show()
                }
            })
    }

    private fun showInvalidNumber() {
        ToastUtils.showShort("请输入有效的数字")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_SELECT_BRAND_TYPE -> {
                    if (data != null) {
                        // The picker returns its choice as a Serializable under "object"; a
                        // missing extra sets the field to null and clears the text.
                        mBrandTypeInfo = data.getSerializableExtra("object") as CommonInfo?
                        mBinding.tvBrandType.text = mBrandTypeInfo?.Value
                    }
                }
                // The 5102 branch fills mCarTypeInfo and the car type field, which addCar then
                // reads and checks.
                5102 -> {
                    if (data != null) {
                        mCarTypeInfo = data.getSerializableExtra("object") as CommonInfo?
                        mBinding.tvCarType.text = mCarTypeInfo?.Value
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_add_car

    companion object {
        private const val REQUEST_SELECT_BRAND_TYPE = 100
    }
}
