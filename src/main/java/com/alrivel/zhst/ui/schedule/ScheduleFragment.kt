/*
 * Shows the running production tasks and their dispatched cars in a list, reloading them from the
 * server in a loop and then asking for GPS status for the listed cars. lazyLoad starts the loop,
 * and getTaskData filters each response down to tasks that have at least one in-service car. After
 * the list is set, getGps requests the cars' GPS packs and patches the rows already in the
 * adapter. mGPSPackSparseArray keeps the last pack per SOID, so a later reload shows the known car
 * status before the new GPS reply arrives.
 */
package com.alrivel.zhst.ui.schedule

import android.os.Bundle
import android.util.SparseArray
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.alrivel.zhst.R
import com.alrivel.zhst.adapter.ScheduleAdapter
import com.alrivel.zhst.base.BaseFragment
import com.alrivel.zhst.bean.DispatchParam
import com.alrivel.zhst.bean.GPSPack
import com.alrivel.zhst.bean.RunProduceTaskSimpleInfo
import com.alrivel.zhst.constant.ScheduleShowType
import com.alrivel.zhst.databinding.FragmentScheduleBinding
import com.alrivel.zhst.http.exception.ExceptionHandle
import com.alrivel.zhst.http.parser.BaseJsonInfoParser
import com.alrivel.zhst.ui.producetask.ProduceTaskDetailActivity
import com.alrivel.zhst.ui.producetask.TractorTaskDetailActivity
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.toParser
import rxhttp.wrapper.utils.GsonUtil

class ScheduleFragment : BaseFragment<FragmentScheduleBinding>() {
    /**
     * Read once when the fragment is created; in ONLY_TO mode, cars with BusFlag 4 are dropped
     * from the list.
     */
    private val scheduleType =
        SPUtils.getInstance().getInt("schedule_show_type", ScheduleShowType.TO_AND_COMEBACK.type)
    /**
     * Seconds stored in preferences become milliseconds, so the default 45 gives a 45000 ms delay.
     */
    private val refreshInterval =
        SPUtils.getInstance().getInt("dispatch_refresh_interval", 45) * 1000L
    private var taskJob: Job? = null

    /**
     * Keyed by SOID; the shown code only puts entries, so a car's last pack carries over to later
     * reloads.
     */
    private val mGPSPackSparseArray = SparseArray<GPSPack>()

    private val mAdapter: ScheduleAdapter by lazy { ScheduleAdapter(scheduleType) }

    override fun getLayoutId(): Int = R.layout.fragment_schedule

    override fun initViews(savedInstanceState: Bundle?) {
        // The loading state stays until the first response switches it to content, empty or error.
        mBinding.state.showLoading(null, false)
        mBinding.state.setEnableLoadMore(false)

        mBinding.recyclerView.adapter = mAdapter
    }

    override fun bindListener() {
        // Pull-to-refresh restarts the polling loop, which fetches at once instead of waiting out
        // the delay.
        mBinding.state.onRefresh { lazyLoad() }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // A null item or a task without produceInfo shows a toast and opens nothing.
            if (item?.produceInfo == null) {
                ToastUtils.showShort("任务信息为空")
                return@setOnItemClickListener
            }

            val bundle = Bundle()
            bundle.putSerializable("object", item)
            ActivityUtils.startActivity(bundle, EmphasisMonitorActivity::class.java)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tr_task) {
                val item = mAdapter.getItem(position)
                if (item?.produceInfo == null) {
                    ToastUtils.showShort("任务信息为空")
                    return@setOnItemChildClickListener
                }

                val bundle = Bundle()
                bundle.putString("string", item.produceInfo.TaskGUID)
                bundle.putBoolean("boolean", true)
                // RecordType 11 opens the tractor detail screen and any other value opens the
                // produce detail screen; both get the TaskGUID and a true flag.
                ActivityUtils.startActivity(
                    bundle,
                    if (item.produceInfo.RecordType == 11)
                        TractorTaskDetailActivity::class.java
                    else ProduceTaskDetailActivity::class.java
                )
            }
        }
    }

    override fun lazyLoad() {
        // Cancelling the previous job keeps a repeated call from running two polling loops at
        // once.
        taskJob?.let {
            if (it.isActive)
                it.cancel()
        }

        // Reload the task list every refreshInterval while the fragment is resumed
        taskJob = lifecycleScope.launchWhenResumed {
            // Each pass fetches first and then waits, so the first load is immediate; the empty
            // collect only drives the flow.
            flow {
                while (true) {
                    getTaskData()
                    delay(refreshInterval)
                    emit("")
                }
            }.collect {

            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getTaskData() {
        RxHttp.postJson("ERP/Basic/ST_GetAllRunProduceTaskForReal").addAll(GsonUtil.toJson(
            DispatchParam()))
            .toParser(BaseJsonInfoParser<List<RunProduceTaskSimpleInfo>>(
                typeOf<List<RunProduceTaskSimpleInfo>>().javaType))
            .toFlow()
            .catch {
                // catch handles the failure, so getTaskData returns normally and the loop tries
                // again after the delay.
                mBinding.state.showError(null)
                ToastUtils.showShort(ExceptionHandle.handleException(it))
            }.collect { result ->
                val data = result.Data
                // A null or empty result clears the list and skips the GPS request.
                if (data.isNullOrEmpty()) {
                    mBinding.state.showEmpty(null)
                    mAdapter.setList(null)
                    return@collect
                }

                val resultList = ArrayList<RunProduceTaskSimpleInfo>()
                val gpsList = ArrayList<Int>()
                // Tasks missing cars or produceInfo are skipped, so every task in the adapter has
                // a non-null lstDispCars.
                data.forEach taskLoop@{ task ->
                    if (task.lstDispCars == null || task.produceInfo == null)
                        return@taskLoop

                    // A task is kept only if at least one of its cars passes the checks below.
                    var existMatchCar = false
                    task.lstDispCars.forEachIndexed carLoop@{ index, dispatchCar ->
                        if (!dispatchCar.isService())
                            return@carLoop

                        // BusFlag 4: count the run distance back from the task distance
                        if (dispatchCar.carRunStatus.BusFlag == 4) {
                            if (scheduleType == ScheduleShowType.ONLY_TO.type) {
                                return@carLoop
                            }

                            // The response object is changed in place; with Distance 30 and
                            // CurCarRunDis 12 the shown value is 18, and with 35 it would be -5,
                            // which is clamped to 0.
                            dispatchCar.carRunStatus.CurCarRunDis =
                                task.produceInfo.Distance - dispatchCar.carRunStatus.CurCarRunDis
                            if (dispatchCar.carRunStatus.CurCarRunDis < 0)
                                dispatchCar.carRunStatus.CurCarRunDis = 0
                        }
                        // Only a positive SOID is requested; any cached pack is applied at once so
                        // the row is not blank while the GPS call runs.
                        if (dispatchCar.SOID > 0) {
                            gpsList.add(dispatchCar.SOID)
                            val gpsPack = mGPSPackSparseArray.get(dispatchCar.SOID)
                            gpsPack?.let {
                                task.lstDispCars[index].carStatus = gpsPack.turnData
                            }
                        }
                        existMatchCar = true
                    }

                    if (existMatchCar)
                        resultList.add(task)
                }
                if (resultList.isEmpty()) {
                    mBinding.state.showEmpty(null)
                } else {
                    mBinding.state.showContent(false)
                }
                mAdapter.setList(resultList)

                // getGps runs after setList because it finds cars by searching mAdapter.data.
                if (gpsList.isNotEmpty())
                    getGps(gpsList)
            }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun getGps(gpsList: List<Int>) {
        // The body is the list of SOIDs; failures are swallowed, so rows keep their cached status.
        RxHttp.postBody("GPS/QueryCarGPS").setBody(gpsList)
            .toParser(BaseJsonInfoParser<List<GPSPack>>(typeOf<List<GPSPack>>().javaType))
            .toFlow().catch {
            }.collect {
                if (it.Data != null && !it.Data.isNullOrEmpty()) {
                    it.Data.forEach { gpsPack ->
                        mGPSPackSparseArray.put(gpsPack.SOID, gpsPack)
                        // Ends as the index of the last task holding this SOID; every matching car
                        // gets the new status, but only that one row is notified.
                        var dataPosition = - 1
                        mAdapter.data.forEachIndexed { index, taskData ->
                            taskData.lstDispCars.forEach { dispatchCar ->
                                if (dispatchCar.SOID == gpsPack.SOID) {
                                    dispatchCar.carStatus = gpsPack.turnData
                                    dataPosition = index
                                }
                            }
                        }

                        if (dataPosition != -1)
                            mAdapter.notifyItemChanged(dataPosition)
                    }
                }
            }
    }
}
