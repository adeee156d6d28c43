package com.alrivel.zhst.ui.delivery.carsmanager

import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.CarInfo
import com.alrivel.zhst.bean.CarInfoParam
import com.alrivel.zhst.bean.CarList
import com.alrivel.zhst.bean.CommonInfo
import com.alrivel.zhst.databinding.ActivityEditCarInfoBinding
import com.alrivel.zhst.http.Api
import com.alrivel.zhst.http.observer.LoadingObserver
import com.alrivel.zhst.ui.delivery.SelectCommonTypeActivity
import com.alrivel.zhst.utils.DialogHelper

import rxhttp.RxHttp
import rxhttp.RxjavaHttp
import rxhttp.wrapper.utils.GsonUtil

/**
 * 编辑车辆：参数 "string"=车辆GUID，"int"=CarSource；保存后返回 RESULT_OK
 */
class EditCarInfoActivity : BaseActivity<ActivityEditCarInfoBinding>() {
    private var mBrandTypeInfo: CommonInfo? = null
    private var mCarTypeInfo: CommonInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        mBinding.btnSave.setOnClickListener { editCar() }

        RxHttp.postJson(Api.getECarInfo)
            .addAll(GsonUtil.toJson(CarInfoParam(intent.getStringExtra("string"), intent.getIntExtra("int", 0))))
            .asResponse(CarList::class.java)
            .to(RxLife.toMain(this))
            .subscribe(object : LoadingObserver<CarList>(this) {
                override fun onNext(value: CarList) {
                    mBinding.data = value
                }
            })
    }

    private fun editCar() {
        val car = mBinding.data ?: return
        val carType = mBinding.tvCarType.text.toString()
        if (carType.isBlank()) {
            ToastUtils.showShort("请选择车型")
            return
        }
        val info = CarInfo().apply {
            GUID = car.GUID
            CarSource = car.CarSource
            CompanyID = car.CompanyID ?: 0
            CarBrand = car.CarBrand
            CarFlag = car.CarFlag ?: 0
            CarType = mCarTypeInfo?.Keys ?: car.CarType ?: 0
            BrandType = mBrandTypeInfo?.data ?: car.BrandType
            SelfNum = mBinding.etFrameNumber.text.toString()
            Name = mBinding.etName.text.toString()
            Phone = mBinding.etPhone.text.toString()
            TareCube = mBinding.etTareCube.text.toString().ifBlank { "0" }.toDoubleOrNull()
                ?: return showInvalidNumber()
        }
        // 与添加车辆相同：泵车填泵送高度和价格，其它车填载重和默认方量
        if (carType == "混凝土泵车") {
            info.carHigh = mBinding.etPumpingHeight.text.toString().ifBlank { "0" }.toDoubleOrNull()
                ?: return showInvalidNumber()
            info.transPrice = mBinding.etPumpAmount.text.toString().ifBlank { "0" }.toDoubleOrNull()
                ?: return showInvalidNumber()
        } else {
            info.LoadCapacity = mBinding.etLoadCapacity.text.toString().ifBlank { "0" }.toDoubleOrNull()
                ?: return showInvalidNumber()
            info.DefaultCube = mBinding.etDefaultCube.text.toString().ifBlank { "0" }.toDoubleOrNull()
                ?: return showInvalidNumber()
        }
        RxjavaHttp.postJson(Api.editCarInfo)
            .addAll(GsonUtil.toJson(info))
            .asResponse(String::class.java)
            .to(RxLife.toMain(this))
            .subscribe(object : LoadingObserver<String>(this) {
                override fun onNext(value: String) {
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
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_SELECT_BRAND_TYPE -> {
                mBrandTypeInfo = data.getSerializableExtra("object") as CommonInfo?
                mBinding.tvBrandType.text = mBrandTypeInfo?.Value
            }
            SelectCommonTypeActivity.REQUEST_SELECT_COMMON_TYPE -> {
                mCarTypeInfo = data.getSerializableExtra("object") as CommonInfo?
                // 车型的文字回写到 CarList(双向绑定)，泵车的输入项随之显示
                mBinding.tvCarType.text = mCarTypeInfo?.Value
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_edit_car_info

    companion object {
        private const val REQUEST_SELECT_BRAND_TYPE = 100
    }
}
