/*
 * Lists the cars held by an open SearchMessageActivity and narrows them as the user types. Tapping
 * a car returns its CarBrand to the caller under the "string" extra with RESULT_OK. The debounced
 * search reads carList, which initData fills after initViews has set up the adapter and the
 * collector.
 */
package com.alrivel.zhst.ui.message

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.ErpCarInfo
import com.alrivel.zhst.databinding.ActivityMessageSearchCarBinding
import com.alrivel.zhst.extension.debounceFlow
import kotlinx.coroutines.launch

class MessageSearchCarActivity : BaseActivity<ActivityMessageSearchCarBinding>() {
    override fun getLayoutId(): Int =
        R.layout.activity_message_search_car

    var carList = emptyList<ErpCarInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        bindListener()
    }

    // Cars held by the open SearchMessageActivity, if there is one
    private val activitiesCar: List<ErpCarInfo>
        get() {
            var cars = emptyList<ErpCarInfo>()
            val activities = ActivityUtils.getActivityList()
            // Takes the first SearchMessageActivity in the activity list; with none open, the
            // result stays empty.
            for (activity in activities) {
                if (activity is SearchMessageActivity) {
                    cars = activity.allCars
                    break
                }
            }
            return cars
        }

    private fun bindListener() {
        mBinding.btnCancel.setOnClickListener { finish() }
    }

    private fun initData() {
        val list = activitiesCar
        // The empty list is still assigned and shown, so the screen opens blank after this toast.
        if (list.isEmpty()) {
            ToastUtils.showShort("未获取到车辆")
        }
        // Each search filters this full list, never a previous result, so clearing text restores
        // everything.
        carList = list
        mBinding.recyclerView.setModels(list)
    }

    private fun initViews() {
        mBinding.recyclerView.linear().setup {
            addType<ErpCarInfo>(R.layout.item_message_search_car)
            onClick(R.id.tv) {
                val intent = Intent()
                intent.putExtra("string", getModel<ErpCarInfo>().CarBrand)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        lifecycleScope.launch {
            mBinding.etCarNumber.debounceFlow().collect {
                // Matches CarBrand by case-insensitive substring, so "ab" finds "XAB123"; a blank
                // query shows every car.
                mBinding.recyclerView.setModels(
                    if (it.isBlank()) carList
                    else carList.filter { car ->
                        car.CarBrand.lowercase().contains(it.lowercase())
                    }
                )
            }
        }
    }
}
