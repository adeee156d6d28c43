/*
 * Shows the company's dispatch vehicles as an expandable, sticky-header grid of status groups,
 * five cells per row, and keeps it current. lazyLoad shows the groups built from the current
 * lists, then starts a loop that fetches all cars and the LED queue settings in parallel every
 * refreshInterval. getAllCarData sorts cars by dispatchCarStatus into the per-group lists on the
 * main thread, then getData rebuilds the group models from those same list objects and the whole
 * car list goes to ScheduleActivity. The blender group holds one BlenderRowModel per mixing plant,
 * the other groups hold CarCellModel cells. A search soId from the activity-scoped
 * ScheduleViewModel expands the matching group, scrolls to the car and highlights it through
 * lightIndex.
 */
package com.alrivel.zhst.ui.schedule

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import androidx.databinding.BaseObservable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.drake.brv.item.ItemPosition
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseFragment
import com.alrivel.zhst.bean.AllDispatchCarDto
import com.alrivel.zhst.bean.DispatchCarVo
import com.alrivel.zhst.bean.StcCompanyLedQueueSetVo
import com.alrivel.zhst.databinding.FragmentScheduleAllBinding
import com.alrivel.zhst.http.parser.BaseJsonInfoParser
import com.alrivel.zhst.utils.MenuPermissionsUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import rxhttp.RxjavaHttp
import rxhttp.toFlow
import rxhttp.toParser
import rxhttp.wrapper.utils.GsonUtil

class ScheduleAllFragment : BaseFragment<FragmentScheduleAllBinding>() {
    /**
     * Read once, when the fragment is created: the stored value is in seconds, so the default 60
     * becomes 60000 ms between refreshes.
     */
    private val refreshInterval = SPUtils.getInstance().getInt("dispatch_refresh_interval", 60) * 1000L

    /** 调度监控数据刷新Job */
    private var taskJob: Job? = null
    /**
     * Scoped to the activity, so a search made in ScheduleActivity reaches this fragment through
     * searchCar.
     */
    private val mainViewModel: ScheduleViewModel by activityViewModels()
    /**
     * Adapter position of the highlighted car cell; it stays -1 until a search finds a car, and
     * onBind compares each cell's position with it.
     */
    private var lightIndex = -1

    /**
     * Holds every car of the last response, in response order, including statuses that no group
     * shows.
     */
    private var dataList = mutableListOf<DispatchCarVo>() //所有车辆列表
    /**
     * Raw blender cars; getData groups them into BlenderRowModel rows by mixName.
     */
    private var blenderList = mutableListOf<DispatchCarVo>() //拌楼车辆列表
    /**
     * The lists below are handed to GroupTitleModel as sublists without copying, so the adapter's
     * rows and these fields are the same objects.
     */
    private var lineUpList = mutableListOf<CarCellModel>()//在场排队区车辆列表
    private var tripList = mutableListOf<CarCellModel>()//去程车辆列表
    private var buildList = mutableListOf<CarCellModel>()//在工地车辆列表
    private var returnList = mutableListOf<CarCellModel>()//回程车辆列表
    private var freeList = mutableListOf<CarCellModel>()//空闲车辆列表
    private var maintainList = mutableListOf<CarCellModel>()//维保车辆列表
    /**
     * Has no group of its own: the maintenance group's second tab swaps it in as that group's
     * sublist.
     */
    private var offDutyList = mutableListOf<CarCellModel>()//脱岗车辆列表
    /**
     * When false, getData leaves out the blender group and all its rows.
     */
    private var isAuthority = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_schedule_all
    }

    override fun bindListener() {
        // Null is ignored; the emitted value is compared as text with each car's soId, and only
        // the first match is acted on.
        mainViewModel.searchCar.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe
            // Walks the current top-level models; the cars are reached through each group's
            // sublist, whether or not the group is expanded.
            mBinding.recyclerView.models?.let { models ->
                for (model in models) {
                    // The blender group is skipped because its sublist holds BlenderRowModel rows,
                    // which the CarCellModel cast below would reject.
                    if (model is GroupTitleModel && model.title != "拌楼状态") {
                        model.itemSublist?.let { list ->
                            for (m in list) {
                                val model3 = m as CarCellModel //car
                                if ("${model3.dispatchCarVo.soId}" == it) {
                                    // Expanding first matters: a collapsed group's cars are not in
                                    // models, so indexOf would return -1. After expanding, a group
                                    // at position 3 whose matching car is its 4th entry puts that
                                    // car at index 7.
                                    mBinding.recyclerView.bindingAdapter.expand(model.itemPosition)
                                    (mBinding.recyclerView.models?.indexOf(model3) ?: -1).takeIf { index -> index != -1 }?.let { index ->
                                        mBinding.recyclerView.scrollToPosition(index)
                                        (mBinding.recyclerView.layoutManager as? LinearLayoutManager)
                                            ?.scrollToPositionWithOffset(index, 0)
                                        // notifyItemChanged rebinds only this cell, and onBind
                                        // gives it the bg_stroke_light background because its
                                        // position now equals lightIndex.
                                        lightIndex = index
                                        mBinding.recyclerView.bindingAdapter.notifyItemChanged(lightIndex)
                                    }

                                    return@observe
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The hover manager keeps GroupTitleModel rows, whose itemHover is true, pinned at the top
        // while their cars scroll under them.
        val manager = HoverGridLayoutManager(requireContext(), 5)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            //每行5个，标题和拌楼项占满一行
            override fun getSpanSize(position: Int): Int {
                // A negative position has no view type to look up, so it gets a single span.
                if (position < 0) {
                    return 1
                }
                // View types are the layout ids registered with addType, so the type alone tells a
                // full-width row from a car cell.
                val type = mBinding.recyclerView.bindingAdapter.getItemViewType(position)
                return if (type == R.layout.item_schedule_all_bl || type == R.layout.item_schedule_all_title) {
                    5
                } else {
                    1
                }
            }
        }
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.setup {
            //设置adapter
            addType<GroupTitleModel> { R.layout.item_schedule_all_title }
            addType<BlenderRowModel> { R.layout.item_schedule_all_bl }
            addType<CarCellModel> { R.layout.item_schedule_all_cars }
            onBind {
                // Arrow is turned 180 degrees while the group is expanded and 0 while collapsed,
                // so a rebound title matches its state.
                if (itemViewType == R.layout.item_schedule_all_title) {
                    val expandIv = findView<ImageView>(R.id.expand_icon)
                    expandIv.rotation = if (getModel<GroupTitleModel>().itemExpand) {
                        180f
                    } else {
                        0f
                    }
                }

                if (itemViewType == R.layout.item_schedule_all_cars) {
                    val title = findView<TextView>(R.id.title)
                    // Status 0 gets a green dot with 9sp white text; status 1 gets a plain 6sp
                    // label. Any other value matches neither branch and keeps whatever the reused
                    // view last showed.
                    when (getModel<CarCellModel>().dispatchCarVo.monitorStatus) {
                        //未监控状态
                        0 -> {
                            title.textSize = 9F
                            title.text = getModel<CarCellModel>().dispatchCarVo.carNum
                            title.setTextColor(-1)
                            title.setBackgroundResource(R.drawable.point_green)
                        }
                        //监控中状态
                        1 -> {
                            // A recycled cell may still wear an unmonitored car's dot and colour:
                            // back to a plain TextView's look.
                            TextViewCompat.setTextAppearance(title, android.R.style.TextAppearance_Material_Small)
                            title.background = null
                            title.textSize = 6F
                            // Every occurrence of that character is removed, so a plate of that
                            // character followed by A12345 is shown as A12345.
                            title.text = getModel<CarCellModel>().dispatchCarVo.carNum.replace(Regex("京"), "")
                        }
                    }

                    //如果当前索引是被选中的索引，就设置背景高亮
                    findView<View>(R.id.cl)
                        .background =
                        if (bindingAdapterPosition == lightIndex) {
                            // Highlight is decided per bind, so a cell scrolled back into view
                            // keeps or loses the stroke by comparing positions again.
                            resources.getDrawable(R.drawable.bg_stroke_light, null)
                        } else {
                            resources.getDrawable(R.drawable.bg_g5, null)
                        }

                }

            }
            onClick(R.id.title) {
                // 车辆格子的车牌也是 title：只有分组标题行展开或收起
                if (itemViewType != R.layout.item_schedule_all_title) return@onClick
                val item = getModel<GroupTitleModel>()
                // toggle flips itemExpand and inserts or removes the group's sublist rows; the
                // rotation below reads the new value.
                toggle()
                var expandIv = findView<ImageView>(R.id.expand_icon)
                expandIv.animate()
                    .rotation(
                        if (item.itemExpand) {
                            180f
                        } else {
                            0f
                        }
                    )
            }
            // 维保分组标题上的"维保"(tv_tab1)与"脱岗"(tv_tab2)切换该组显示的车辆
            onClick(R.id.tv_tab1, R.id.tv_tab2) {
                // tv_tab1 means maintenance, tv_tab2 means off-duty; selectType stores that choice
                // as true for off-duty.
                val model1 = getModel<GroupTitleModel>()
                val offDuty = it == R.id.tv_tab2
                // Only the maintenance group reacts, and only when the tab changes, so clicking
                // the already selected tab does nothing.
                if (model1.title == "维保" && model1.selectType != offDuty) {
                    model1.selectType = offDuty
                    // The group is last: its rows and itself are removed and it is added back,
                    // expanded, with the other list.
                    model1.itemSublist?.forEach { car -> mutable.remove(car) }
                    // The group can be appended back at the end only because getData always adds
                    // the maintenance group last.
                    mutable.remove(model1)
                    // The swapped-in lists are the fields filled by getAllCarData. Each refresh
                    // builds a new group with selectType false and maintainList, so the choice
                    // lasts only until the next data load.
                    model1.sublist = if (offDuty) offDutyList else maintainList
                    model1.itemExpand = true
                    addModels(mutableListOf(model1))
                    notifyDataSetChanged()
                }
            }
            onClick(R.id.cl) {
                val bundle = Bundle()
                // The car's soId is passed under the key int to the monitor screen, read from the
                // model at the clicked position.
                bundle.putInt("int", this@setup.getModel<CarCellModel>(modelPosition).dispatchCarVo.soId)
                ActivityUtils.startActivity(bundle, ScheduleAllCarMonitorActivity::class.java)
            }

        }
        // The loading view stays until lazyLoad or a successful fetch calls showContent.
        mBinding.state.showLoading()
        mBinding.state.setEnableLoadMore(false)

    }

    /**
     * Builds a wrapping TextView with 3dp side margins for a car name. A main car also gets the
     * badge drawable res, 5dp padding, centered multi-line text and the Caption appearance on API
     * 23 and above.
     */
    private fun getTextView_carView(context: Context, name: String, isMainCar: Boolean, res: Int = R.drawable.point_green_big): TextView {
        val textView = TextView(context)
        textView.text = name
        val linearparam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearparam.leftMargin = ConvertUtils.dp2px(3f)
        linearparam.rightMargin = ConvertUtils.dp2px(3f)
        textView.layoutParams = linearparam
        if (isMainCar) {
            textView.background = AppCompatResources.getDrawable(context, res)
            val padding = ConvertUtils.dp2px(5f)
            textView.setPadding(padding, padding, padding, padding)
            textView.gravity = Gravity.CENTER
            textView.isSingleLine = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(R.style.TextAppearance_AppCompat_Caption)
            }
            // Set after the text appearance, because an appearance can also set the text colour;
            // this order keeps the text white.
            textView.setTextColor(Color.WHITE)
        }
        return textView
    }

    /**
     * Same label as getTextView_carView but single-line, and a click opens the monitor screen for
     * soid under the key int.
     */
    private fun getTextView(context: Context, name: String, soid: Int, isMainCar: Boolean, res: Int = R.drawable.point_green_big): TextView {
        val textView = TextView(context)
        val linearparam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearparam.leftMargin = ConvertUtils.dp2px(3f)
        linearparam.rightMargin = ConvertUtils.dp2px(3f)
        textView.layoutParams = linearparam
        textView.text = name
        if (isMainCar) {
            textView.background = AppCompatResources.getDrawable(context, res)
            val padding = ConvertUtils.dp2px(5f)
            textView.setPadding(padding, padding, padding, padding)
            textView.gravity = Gravity.CENTER
            textView.isSingleLine = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(R.style.TextAppearance_AppCompat_Caption)
            }
            // Again after the appearance, so the style does not override white.
            textView.setTextColor(Color.WHITE)
        }
        textView.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("int", soid)
            ActivityUtils.startActivity(bundle, ScheduleAllCarMonitorActivity::class.java)
        }
        return textView
    }

    override fun lazyLoad() {
        // The first show uses whatever the lists hold; before any fetch they are empty, so every
        // group has count 0 and the blender group has only its first row.
        mBinding.recyclerView.models = getData()
        mBinding.state.showContent()
        //开启任务
        if (taskJob?.isActive == true) {
            // Cancelling an active loop first leaves only one refresh loop running if lazyLoad is
            // called again.
            taskJob?.cancel()
        }
        // launchWhenResumed suspends the block while the fragment is not resumed, so the loop
        // stops advancing in the background.
        taskJob = lifecycleScope.launchWhenResumed {
            flow {
                while (true) {
                    try {
                        // Both requests run at once on Dispatchers.Default, and awaitAll waits for
                        // both before the pause starts.
                        withContext(Dispatchers.Default) {
                            val getAllCarTask = async {
                                getAllCarData()
                            }
                            val getLedQueueSet = async {
                                getLedQueueSet()
                            }
                            val deferreds = listOf(
                                getAllCarTask,
                                getLedQueueSet,
                            )
                            deferreds.awaitAll()
                        }
                        // The pause starts after both requests finish, so the period is request
                        // time plus the interval: requests taking 2 s with a 60000 ms interval
                        // give about 62 s between rounds.
                        delay(refreshInterval)
                    } catch (throwable: Throwable) {
                        // Errors reach the collector below, which shows their message; each
                        // request also catches its own exceptions and shows its own toast.
                        emit(throwable)
                        // A non-cancellation error waits a full interval before the next round
                        // instead of retrying at once.
                        if (throwable !is CancellationException) {
                            delay(refreshInterval)
                        }
                    }
                }
            }.collect {
                ToastUtils.showShort(it.message)
            }
        }

    }

    private fun getData(): List<GroupTitleModel> {
        val blAreaListTemp = ArrayList<String>()
        val blAreaList = ArrayList<BlenderRowModel>()
        //首个拌楼项
        blAreaList.add(BlenderRowModel("", null, ArrayList(), true))
        // Blender cars are grouped by mixName in order of first appearance. A type 1 car becomes
        // the row's main car, replacing any earlier one; a type 2 car is added to the row's cars;
        // other types only create the row.
        blenderList.forEach { dispatchCarVo ->
            if (blAreaListTemp.contains(dispatchCarVo.mixName)) {
                blAreaList.forEach {
                    if (it.ranking == dispatchCarVo.mixName) {
                        when (dispatchCarVo.dispatchCarType) {
                            1 -> it.dispatchCarVo = dispatchCarVo
                            2 -> it.cars.add(dispatchCarVo)
                        }
                    }
                }
            } else {
                val carList = ArrayList<DispatchCarVo>()
                // Example: cars (A, type 1), (A, type 2), (B, type 2) give three rows: the first
                // row, A with a main car and one other car, and B with no main car and one car.
                val blBaseVo = BlenderRowModel("", null, carList)
                when (dispatchCarVo.dispatchCarType) {
                    1 -> blBaseVo.dispatchCarVo = dispatchCarVo
                    2 -> blBaseVo.cars.add(dispatchCarVo)
                }
                blBaseVo.ranking = dispatchCarVo.mixName
                blAreaList.add(blBaseVo)
                blAreaListTemp.add(dispatchCarVo.mixName)
            }
        }
        // With no blender cars the first row is also the last one.
        blAreaList.last().isLast = true
        val groupList = ArrayList<GroupTitleModel>()
        if (isAuthority) {
            // Counts are taken now as the list sizes; the blender count is the number of cars, not
            // the number of rows.
            groupList.add(GroupTitleModel("拌楼状态", blenderList.size, blAreaList))
        }
        // The group order is fixed and the maintenance group is last, which the tab handler in
        // initViews depends on.
        groupList.add(GroupTitleModel("在厂排队", lineUpList.size, lineUpList))
        groupList.add(GroupTitleModel("去程车辆", tripList.size, tripList))
        groupList.add(GroupTitleModel("在工地车辆", buildList.size, buildList))
        groupList.add(GroupTitleModel("回程车辆", returnList.size, returnList))
        groupList.add(GroupTitleModel("空闲车辆", freeList.size, freeList))
        groupList.add(GroupTitleModel("维保", maintainList.size, maintainList))
        return groupList
    }

    private fun clearAllLists() {
        // Emptying the lists before reclassifying keeps a refresh from adding duplicates; they are
        // cleared in place, and the new models are set right after on the same thread.
        dataList.clear()
        blenderList.clear()
        lineUpList.clear()
        tripList.clear()
        buildList.clear()
        returnList.clear()
        freeList.clear()
        maintainList.clear()
        offDutyList.clear()
    }

    /**
     * One expandable, sticky group header whose rows are sublist. notifyChange on itemExpand and
     * selectType refreshes the bindings of its title row.
     */
    class GroupTitleModel(
        val title: String,
        val count: Int = 0,
        var sublist: List<Any>? = null,
    ) :
        ItemExpand, ItemHover, BaseObservable(), ItemPosition {
        /**
         * itemGroupPosition and itemPosition are filled in by the adapter; itemPosition is what a
         * search passes to expand.
         */
        override var itemGroupPosition = 0

        /**
         * Starts expanded, so every group shows its cars when the models are first set.
         */
        override var itemExpand = true
            set(value) {
                field = value
                notifyChange()
            }

        override var itemHover = true
        override var itemPosition = 0

        var selectType = false
            set(value) {
                field = value
                notifyChange()
            }//设置选中
        /**
         * Reads sublist each time, so swapping sublist changes which rows the next expand inserts.
         */
        override val itemSublist: List<Any>?
            get() = this.sublist
    }

    /**
     * One blender row: ranking holds the mixName, dispatchCarVo the main car, cars the other cars;
     * isFirst marks the first row and isLast the final one.
     */
    class BlenderRowModel(
        var ranking: String,
        var dispatchCarVo: DispatchCarVo?,
        var cars: ArrayList<DispatchCarVo>,
        val isFirst: Boolean = false,
        var isLast: Boolean = false,
    ) :
        ItemExpand {
        override var itemGroupPosition = 0

        override var itemExpand = false
        /**
         * Always null, so a row has no children to expand.
         */
        override val itemSublist: Nothing?
            get() = null
    }

    /**
     * A leaf cell for one car, with no children.
     */
    class CarCellModel(val dispatchCarVo: DispatchCarVo) : ItemExpand {
        override var itemGroupPosition = 0

        override var itemExpand = false
        override val itemSublist: Nothing?
            get() = null
    }


    /**
     * 获取所有车辆数据，并按调度状态分类
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getAllCarData() {
        try {
            val param = AllDispatchCarDto().apply {
                companyId = MenuPermissionsUtils.getCompanyId()
            }
            // Posts the company id, parses the list response, and handles it on the main thread.
            RxjavaHttp.postJson("DispatchCar/getAllDispatchCar")
                .addAll(GsonUtil.toJson(param))
                .toParser(BaseJsonInfoParser<List<DispatchCarVo>>(typeOf<List<DispatchCarVo>>().javaType))
                .toFlow()
                .collect { info ->
                    // The lists are the adapter's group rows, so they change on the main thread
                    // only, as the views do.
                    withContext(Dispatchers.Main) {
                        // An empty or null list shows the empty state and keeps the previous lists
                        // and models.
                        if (info.Data.isNullOrEmpty()) {
                            mBinding.state.showEmpty()
                            return@withContext
                        }

                        clearAllLists()

                        // 按状态分类车辆
                        for (vehicle in info.Data) {
                            dataList.add(vehicle)
                            // Statuses 1 to 8 pick the list; any other status leaves the car only
                            // in dataList.
                            when (vehicle.dispatchCarStatus) {
                                1 -> blenderList.add(vehicle)
                                2 -> lineUpList.add(CarCellModel(vehicle))
                                3 -> tripList.add(CarCellModel(vehicle))
                                4 -> buildList.add(CarCellModel(vehicle))
                                5 -> returnList.add(CarCellModel(vehicle))
                                6 -> freeList.add(CarCellModel(vehicle))
                                7 -> maintainList.add(CarCellModel(vehicle))
                                8 -> offDutyList.add(CarCellModel(vehicle))
                            }
                        }
                        // The models are replaced, and the activity's search sheet gets the cars.
                        mBinding.recyclerView.models = getData()
                        // Also replaces the empty or loading view from an earlier round.
                        mBinding.state.showContent()
                        (activity as ScheduleActivity).process(dataList)
                    }
                }
        } catch (e: Exception) {
            // A failed request or parse is shown as a toast, and the current models stay as they
            // are.
            withContext(Dispatchers.Main) {
                ToastUtils.showShort("车辆数据请求错误: ${e.message}")
            }
        }
    }

    /**
     * 获取LED队列设置
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun getLedQueueSet() {
        try {
            // 构建请求体
            val companyId = MenuPermissionsUtils.getCompanyId()
            // The body is a JSON array with the company id as a string, so id 12 gives ["12"].
            val requestBody = GsonUtil.toJson(arrayOf("$companyId"))

            // 发送请求并处理响应
            RxjavaHttp.postJsonArray("DispatchCar/getLedQueueSet")
                .addAll(requestBody)
                .toParser(BaseJsonInfoParser<List<StcCompanyLedQueueSetVo>>(typeOf<List<StcCompanyLedQueueSetVo>>().javaType))
                .toFlow()
                .collect { info ->
                    info.Data?.takeIf { it.isNotEmpty() }?.let { ledSettings ->
                        val setting = ledSettings[0]
                        // Only the first setting is used, and it goes to the activity on the main
                        // thread.
                        withContext(Dispatchers.Main) {
                            (activity as ScheduleActivity).setLedQueueSet(setting)
                        }
                    } ?: run {
                        withContext(Dispatchers.Main) {
                            // A null or empty list shows a long toast, and the activity's current
                            // setting is left unchanged.
                            ToastUtils.showLong("LED设置数据为空")
                        }
                    }
                }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ToastUtils.showShort("获取LED设置失败: ${e.message}")
            }
        }
    }
}
