/*
 * Runs a search screen for messages where the user either picks a car number, from history chips
 * or a car-picker screen, or checks an alarm-item chip, and the menu action then opens a result
 * screen. Recent car numbers and chosen alarm items are kept as JSON in SPUtils under two keys.
 * They are loaded during construction and rewritten on each change. onCreate draws chips from the
 * stored lists, then fetches the full alarm-item and car lists in one coroutine, seeding default
 * alarm items when none were stored. onOptionsItemSelected reads tvSearch and the checked chip id
 * to choose where to go.
 */
package com.alrivel.zhst.ui.message

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.gson.reflect.TypeToken
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.AlarmItem
import com.alrivel.zhst.bean.CarAlarmVo
import com.alrivel.zhst.bean.ErpCarInfo
import com.alrivel.zhst.bean.QueryBaseInfo
import com.alrivel.zhst.databinding.ActivitySearchMessageBinding
import com.alrivel.zhst.extension.debounceFlow
import com.alrivel.zhst.extension.getOptionsCompat
import com.alrivel.zhst.http.parser.ResponseParser
import com.alrivel.zhst.utils.LoginInfoUtils
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.RxalarmHttp
import rxhttp.toParser
import rxhttp.wrapper.utils.GsonUtil
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SearchMessageActivity : BaseActivity<ActivitySearchMessageBinding>() {
    /**
     * Full alarm-item list from the server, empty until the request succeeds; the dialog and the
     * checked-chip lookups read it.
     */
    var allAlarmItems: List<AlarmItem> = emptyList()
    /**
     * Cars matched by CarBrand against the typed number; while empty, every car search ends in a
     * toast.
     */
    var allCars:List<ErpCarInfo> = emptyList()
    /**
     * Recent car numbers, newest first, kept at ten or fewer by onOptionsItemSelected.
     */
    private val cars: ArrayList<String>
    /**
     * Chosen alarm items, newest first; each chip in chipGroupAlarm uses its alarmItemId as view
     * id.
     */
    val alarmItems: ArrayList<AlarmItem>

    /**
     * Built on the first tap of tvAddAlarm and reused afterwards; the list it first shows is
     * allAlarmItems as loaded at that moment.
     */
    private val alarmItemDialog by lazy {
        BottomSheetDialog(this).apply {
            val view = View.inflate(this@SearchMessageActivity, R.layout.dialog_alarm_item, null)
            val rv: RecyclerView = view.findViewById(R.id.recyclerView)
            rv.linear().divider(R.drawable.divider).setup {
                addType<AlarmItem>(R.layout.item_message_alarm_item)
                onClick(R.id.tv) {
                    dismiss()
                    val item: AlarmItem = getModel()
                    // Duplicates are detected by name, not by id.
                    val obj = alarmItems.find { it.alarmItemName == item.alarmItemName }
                    if (obj == null) {
                        // A new item goes to index 0 in both the list and the chip group, checked,
                        // so list order and chip order agree.
                        alarmItems.add(0, item)
                        mBinding.chipGroupAlarm.addView(getAlarmChip(item, true), 0)
                        SPUtils.getInstance().put("message_alarm_item_search", GsonUtils.toJson(alarmItems))
                    } else {//已经添加
                        // An item already present is moved to the front instead of being added
                        // twice.
                        alarmItems.remove(obj)
                        alarmItems.add(0, obj)
                        // The old chip is found by view id equal to alarmItemId and removed before
                        // the checked copy is inserted at index 0.
                        mBinding.chipGroupAlarm.children.forEach {
                            if (it.id == obj.alarmItemId) {
                                mBinding.chipGroupAlarm.removeView(it)
                            }
                        }
                        mBinding.chipGroupAlarm.addView(getAlarmChip(obj, true), 0)

                        SPUtils.getInstance().put("message_alarm_item_search", GsonUtils.toJson(alarmItems))
                        mBinding.chipGroupAlarm.requestLayout()
                    }
                }
            }.models = allAlarmItems

            val et: EditText? = view.findViewById(R.id.et_search)
            et?.let { editText ->
                lifecycleScope.launch {
                    // On each debounced emission the list is refilled from allAlarmItems with a
                    // case-insensitive substring match on the current text; empty text matches
                    // every item.
                    editText.debounceFlow().collect { str: String ->
                        rv.models = allAlarmItems.filter {
                            it.alarmItemName.lowercase()
                                .contains(editText.text.toString().lowercase())
                        }
                    }
                }
            }


            val behavior = behavior
            // Integer division comes first, e.g. a 2400 px screen gives 2400 / 3 = 800, times 2 =
            // 1600 px.
            behavior.peekHeight = ScreenUtils.getScreenHeight() / 3 * 2
            behavior.maxHeight = ScreenUtils.getScreenHeight() / 3 * 2
            view.minimumHeight = ScreenUtils.getScreenHeight() / 3 * 2
            setContentView(view)
        }
    }

    /**
     * Runs during construction, before onCreate, so initViews can draw chips from these lists; any
     * exception while reading falls back to an empty list.
     */
    init {
        cars = try {
            GsonUtils.fromJson<ArrayList<String>>(SPUtils.getInstance()
                    .getString("message_car_search"),
                    object : TypeToken<ArrayList<String?>?>() {}.type
            )
        } catch (e: Exception) {
            ArrayList<String>()
        }

        alarmItems = try {
            GsonUtils.fromJson<ArrayList<AlarmItem>>(SPUtils.getInstance()
                    .getString("message_alarm_item_search"),
                    object : TypeToken<ArrayList<AlarmItem?>?>() {}.type
            )
        } catch (e: Exception) {
            ArrayList<AlarmItem>()
        }
    }

    override fun getLayoutId() = R.layout.activity_search_message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews must run before initData so stored chips exist before defaults are considered;
        // bindListener comes last.
        initViews()
        initData()
        bindListener()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun initData() {
        // The two requests run one after another in this coroutine; runCatching keeps a failure in
        // either from skipping hideLoading.
        this@SearchMessageActivity.lifecycleScope.launch {
            showLoading()
            val alarmItemAwait = RxalarmHttp.postJson("Msg/GetAlarmItemList")
                .add("LoginKey", LoginInfoUtils.getLoginKey() ?: "")
                .toParser(ResponseParser<List<AlarmItem>>(typeOf<List<AlarmItem>>().javaType))
            runCatching {
                alarmItemAwait.await()
            }.onSuccess { response ->
                if (response.isNotEmpty() && alarmItems.isEmpty()) {
                    response.forEach {
                        if (it.alarmItemName == "车辆离线" || it.alarmItemName == "超速报警" || it.alarmItemName == "疲劳驾驶报警") {
                            alarmItems.add(it)
                        }
                    }
                    SPUtils.getInstance().put("message_alarm_item_search", GsonUtils.toJson(alarmItems))
                    addAlarmChip()
                }
                allAlarmItems = response
            }.onFailure {
                ToastUtils.showShort(it.message)
            }

            // Sent only after the alarm-item request has finished, whether it succeeded or failed.
            val carAwait = RxHttp.postJson("ERP/Basic/Bs_GetAllCar")
                .addAll(GsonUtil.toJson(QueryBaseInfo(true)))
                .toParser(ResponseParser<List<ErpCarInfo>>(typeOf<List<ErpCarInfo>>().javaType))
            runCatching {
                carAwait.await()
            }.onSuccess { response ->
                allCars = response
            }.onFailure {
                ToastUtils.showShort(it.message)
            }
            hideLoading()
        }
    }

    private fun bindListener() {
        mBinding.tvSearch.setOnClickListener {
            val intent = Intent(this, MessageSearchCarActivity::class.java)
            // The picked car number comes back through searchCarRegister.
            searchCarRegister.launch(intent, getOptionsCompat(it))
        }
        mBinding.ivDelete.setOnClickListener {
            cars.clear()
            // Clearing stores an empty string, so the next construction reads no usable JSON and
            // starts with an empty list.
            SPUtils.getInstance().put("message_car_search", "")
            mBinding.chipGroup.removeAllViews()

        }
        mBinding.ivDeleteAlarm.setOnClickListener {
            alarmItems.clear()
            SPUtils.getInstance().put("message_alarm_item_search", "")
            mBinding.chipGroupAlarm.removeAllViews()
        }
        mBinding.tvAddAlarm.setOnClickListener {
            alarmItemDialog.show()
        }
    }

    private fun initViews() {

        if (cars.isNotEmpty()) {
            cars.forEach { carNo ->
                mBinding.chipGroup.addView(Chip(this).apply {
                    text = carNo
                    setOnClickListener {
                        mBinding.tvSearch.text = text
                    }
                })
            }
        }

        addAlarmChip()
    }

    private fun addAlarmChip() {
        if(alarmItems.isNotEmpty()) {
            alarmItems.forEach {
                try {
                    // Each chip is added in its own try, so one failure does not stop the rest.
                    mBinding.chipGroupAlarm.addView(getAlarmChip(it))
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * The chip id is the alarmItemId so chipGroupAlarm.checkedChipId maps back to an item in
     * allAlarmItems.
     */
    fun getAlarmChip(alarmItem: AlarmItem, check: Boolean = false) = Chip(this).apply {
        text = alarmItem.alarmItemName
        id = alarmItem.alarmItemId
        isCheckable = true
        isChecked = check
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.also {
            // The item gets no id, and onOptionsItemSelected treats any selected item as this
            // search action.
            it.add("搜索")?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //未输入车牌时按选中的报警项查询
        if(mBinding.tvSearch.text.isBlank()) {
            if(mBinding.chipGroupAlarm.checkedChipId == View.NO_ID) {
                ToastUtils.showShort("请选择报警项")
                return super.onOptionsItemSelected(item)
            }

            val alarmItem = allAlarmItems.find { it.alarmItemId == mBinding.chipGroupAlarm.checkedChipId }
            if(alarmItem == null) {
                ToastUtils.showShort("查询不到该报警项信息")
                return super.onOptionsItemSelected(item)
            }
            val intent = Intent(this, AlarmItemListActivity::class.java)
            intent.putExtra("object", alarmItem)
            ActivityUtils.startActivity(intent)
            return super.onOptionsItemSelected(item)
        }


        // History changes only for a new number: with ten entries (size > 9) the oldest is
        // dropped, then the new one is inserted at the front, giving ten again. Repeated numbers
        // keep their place.
        if(!cars.contains(mBinding.tvSearch.text.toString())) {
            if(cars.size>9){
                cars.removeAt(cars.lastIndex)
            }
            cars.add(0, mBinding.tvSearch.text.toString())
            SPUtils.getInstance().put("message_car_search", GsonUtils.toJson(cars))
        }
        // Needs an exact CarBrand match with the text, so it fails until the car list has loaded.
        val car = allCars.find { it.CarBrand == mBinding.tvSearch.text.toString() }
        if(car == null) {
            ToastUtils.showShort("未获取到对应车辆")
            return super.onOptionsItemSelected(item)
        }
        // Optional here: with no chip checked the extra carries null.
        val alarmItem = allAlarmItems.find { it.alarmItemId == mBinding.chipGroupAlarm.checkedChipId }
        val intent3 = Intent(this@SearchMessageActivity, MessageAlarmListActivity::class.java)
        intent3.putExtra("object", CarAlarmVo(soid = car.SOID, carBrand = car.CarBrand ?:""))
        intent3.putExtra("int", alarmItem?.alarmItemId)
        ActivityUtils.startActivity(intent3)
        // Only the car path closes this screen; the alarm-only path leaves it open.
        finish()


        return super.onOptionsItemSelected(item)
    }


    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    private val searchCarRegister: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == RESULT_OK && it.data != null) {
            mBinding.tvSearch.setText(it.data?.getStringExtra("string"))
        }
    }
}
