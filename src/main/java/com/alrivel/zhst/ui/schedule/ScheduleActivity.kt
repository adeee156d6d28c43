/*
 * Hosts a two-tab pager (dispatch, all vehicles) and an app-bar menu whose search and
 * company-switch actions show only while the all-vehicles tab is selected. Search candidates
 * arrive through process(), which refills a shared list that a lazily built bottom sheet shows and
 * filters as the user types; tapping a row hands that car's soId to the view model. Switching
 * company fetches and caches the permitted companies, lets the user pick one from a popup, posts
 * the choice, stores the returned rights and then reloads both fragments. The menu items exist
 * only after onCreateOptionsMenu, so the tab listener reaches them through safe calls.
 */
package com.alrivel.zhst.ui.schedule

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.base.BaseFragmentStateAdapter
import com.alrivel.zhst.bean.ComParam
import com.alrivel.zhst.bean.CompanyInfo
import com.alrivel.zhst.bean.DispatchCarVo
import com.alrivel.zhst.bean.StcCompanyLedQueueSetVo
import com.alrivel.zhst.bean.RightInfos
import com.alrivel.zhst.bean.UserParam
import com.alrivel.zhst.databinding.ActivityScheduleBinding
import com.alrivel.zhst.extension.debounceFlow
import com.alrivel.zhst.http.observer.LoadingObserver
import com.alrivel.zhst.utils.MenuPermissionsUtils
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.wrapper.utils.GsonUtil

class ScheduleActivity : BaseActivity<ActivityScheduleBinding>() {
    val viewModel by viewModels<ScheduleViewModel>()
    private var menuSearch: MenuItem? =null
    private var menuSwitchEnt: MenuItem? =null

    /**
     * Owned by the activity and changed in place by process(); the sheet's adapter and the filter
     * both read this same instance, so it must not be reassigned.
     */
    val searchDataList: MutableList<DispatchCarVo> = mutableListOf()
    /**
     * Null until searchDialog is first accessed, so process() calls made before the sheet opens
     * update the list and skip the notify.
     */
    private var searchRecyclerView: RecyclerView? = null

    private val mutableListOf: List<String> = mutableListOf(
        "M105", "M203", "M305", "M406", "M507", "M608", "M707",
        "M103", "M104", "M105", "M106", "M107", "M108", "M999",
        "M103", "M104", "M105", "M106", "M107", "M108", "M999"
    )

    private val searchDialog: BottomSheetDialog by lazy {
        val dialog = BottomSheetDialog(this@ScheduleActivity)
        LogUtils.d("====onCreateOptionsMenu=====" + searchDataList)
        val view = View.inflate(this@ScheduleActivity, R.layout.dialog_alarm_item, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        searchRecyclerView = recyclerView
        // The sheet is built lazily on first open and bound to searchDataList itself, not a copy.
        // The filter also reads that list on every input, so later process() calls reach it.
        recyclerView.linear().divider(R.drawable.divider).setup {
            addType<DispatchCarVo>(R.layout.item_schedule_all_search)
            onClick(R.id.tv) {
                dialog.dismiss()
                // getModel returns the tapped row from the list currently shown, which may be a
                // filtered one; the sheet closes before the view model receives the soId as a
                // string.
                viewModel.putSearchCar((getModel<DispatchCarVo>()).soId.toString())
            }
        }.setModels(searchDataList)
        val editText: EditText? = view.findViewById<EditText>(R.id.et_search)
        editText?.let {
            it.hint = "请输入车牌/车号"
            // The collector runs in lifecycleScope, so it lives as long as the activity, not the
            // dialog; it starts once because the lazy block runs once.
            lifecycleScope.launch {
                // 输入防抖后按车号或车牌过滤
                it.debounceFlow().collect {
                    // Case-insensitive substring match on selfNum or carBrand; an empty query
                    // matches every car and restores the full list. Example: query "ab" keeps a
                    // car whose carBrand is "XAB12".
                    val filterData = searchDataList.filter { car ->
                        car.selfNum.lowercase().contains(editText.text.toString().lowercase())
                                || car.carBrand.lowercase().contains(editText.text.toString().lowercase())
                    }
                    // Shows a new filtered list, leaving searchDataList untouched as the source
                    // for the next query.
                    recyclerView.setModels(filterData)
                }
            }
        }
        dialog.behavior.run {
            // Integer division runs first: for a 2400 px screen, 2400 / 3 = 800, times 2 gives
            // 1600, so peek, max and minimum height all share that two-thirds value.
            peekHeight = ScreenUtils.getScreenHeight() / 3 * 2
            maxHeight = ScreenUtils.getScreenHeight() / 3 * 2
        }
        view.minimumHeight = ScreenUtils.getScreenHeight() / 3 * 2
        dialog.setContentView(view)
        dialog
    }

    fun process(list: List<DispatchCarVo>) {
        searchDataList.clear()
        searchDataList.addAll(list)
        // Only the adapter is notified; the filter is not re-run here, so a typed query is applied
        // to the new data on the next debounced input.
        searchRecyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.activity_schedule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        bindListener()
    }

    private fun bindListener() {
        mBinding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Matching is by visible title text, so this string must stay identical to the
                // second entry of titleArr in initViews.
                if (tab.text == "全部车辆") {
                    //search、switch仅在全部车辆tab页面有
                    menuSearch?.isVisible = true
                    menuSwitchEnt?.isVisible = true
                } else {
                    menuSearch?.isVisible = false
                    menuSwitchEnt?.isVisible = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    private fun initViews() {
        with(mBinding) {
            val titleArr = arrayOf("调度", "全部车辆")
            // Instances are kept in fields so refreshAllCarData can call into them; the adapter
            // receives the same instances in tab order, index 0 dispatch and 1 all vehicles.
            scheduleFragment = ScheduleFragment()
            scheduleAllFragment = ScheduleAllFragment()
            val mFragments = arrayOf<Fragment>(
                scheduleFragment!!, scheduleAllFragment!!
            )
            viewPager.adapter =
                BaseFragmentStateAdapter(this@ScheduleActivity, mFragments)
            // Tabs are labelled from titleArr by position, so its order must match mFragments.
            TabLayoutMediator(tabLayout, viewPager) { tab, i ->
                tab.text = titleArr[i]
            }.attach()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Both items start hidden and are shown only by the tab listener; a tab selected before
        // the menu exists leaves them hidden until the next selection.
        menuSearch = menu.add("搜索").apply {
            setIcon(R.drawable.ic_menu_search)
            isVisible = false
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        menuSwitchEnt = menu.add("切换企业").apply {
            setIcon(R.drawable.ic_menu)
            isVisible = false
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items are told apart by the title strings set in onCreateOptionsMenu, so those titles
        // must match exactly.
        if (item.title == "搜索") {
            searchDialog.show()
        } else if (item.title == "切换企业") {
            gainUserCompany()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A null or empty cache triggers a network fetch; otherwise the popup reuses it. It is never
     * cleared, so one activity instance keeps the first non-empty list it received.
     */
    private var mCompanyInfoList: List<CompanyInfo>? = null
    // 获取用户有权限的公司列表
    private fun gainUserCompany() {
        if (ObjectUtils.isEmpty(mCompanyInfoList)) {
            RxHttp.postJson("Basic/User/GetUserScopeCompany")
                .addAll(GsonUtil.toJson(UserParam()))
                .asResponseList(CompanyInfo::class.java)
                .to(RxLife.toMain(mActivity))
                .subscribe(object : LoadingObserver<List<CompanyInfo>>(mActivity) {
                    override fun onNext(value: List<CompanyInfo>) {
                        // Null entries are dropped before caching, so the popup adapter and the
                        // click handler index a list without nulls; an empty result opens an empty
                        // popup and is fetched again next time.
                        mCompanyInfoList = value.filterNotNull()
                        showCompanyListPop(mCompanyInfoList ?: emptyList())
                    }
                })
        } else {
            showCompanyListPop(mCompanyInfoList ?: emptyList())
        }
    }

    private fun showCompanyListPop(companyInfoList: List<CompanyInfo>) {
        val mListPopupWindow = ListPopupWindow(mActivity)
        mListPopupWindow.run {
            anchorView = mBinding.appBar
            isModal = true
            verticalOffset = 400
            // ArrayAdapter renders each CompanyInfo with its toString(), and the clicked position
            // indexes the same list passed in here.
            val adapter: ListAdapter = ArrayAdapter(
                mActivity, android.R.layout.simple_spinner_dropdown_item, companyInfoList
            )
            setAdapter(adapter)
            setOnItemClickListener { _, _, position, _ ->
                dismiss()
                chooseCompanyAction(companyInfoList[position].CompanyID)
            }
        }
        mListPopupWindow.show()
    }

    private fun chooseCompanyAction(companyId: Int) {
        RxHttp.postJson("Basic/User/ChooseCompany")
            .addAll(GsonUtil.toJson(ComParam(companyId)))
            .asResponse(RightInfos::class.java)
            .to(RxLife.toMain(this))
            .subscribe(object : LoadingObserver<RightInfos>(this@ScheduleActivity) {
                override fun onNext(value: RightInfos) {
                    MenuPermissionsUtils.set(value)
                    // The reload starts only after the returned rights have been stored.
                    refreshAllCarData()
                }
            })
    }

    /** 全部车辆页的LED排队设置 */
    private var ledQueueSetting: StcCompanyLedQueueSetVo? = null

    fun setLedQueueSet(setting: StcCompanyLedQueueSetVo) {
        ledQueueSetting = setting
    }

    private var scheduleAllFragment : ScheduleAllFragment?=null
    private var scheduleFragment : ScheduleFragment?=null
    fun refreshAllCarData(){
        // The null check covers only scheduleAllFragment; both fields are set together in
        // initViews during onCreate, so the toast shows only when this is called before that.
        scheduleAllFragment?.let {
            lifecycleScope.launch {
                // Both calls run in order inside one coroutine, the all-vehicles reload first,
                // then the dispatch task reload.
                scheduleAllFragment!!.getAllCarData()
                scheduleFragment!!.getTaskData()
            }
        } ?: run {
            Toast.makeText(this, "子视图未初始化", Toast.LENGTH_SHORT).show()
        }
    }
}
