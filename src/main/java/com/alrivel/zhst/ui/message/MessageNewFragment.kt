/*
 * Shows a message screen that heads a pull-to-refresh list with entries fetched for two message
 * types, followed by a paged list of alarm records. A refresh runs initData, which fetches the
 * type 1 and type 2 lists in turn and then calls getAlarm. A load-more calls getAlarm alone.
 * getAlarm reads the refresh layout's loading state to choose the page, and it rebuilds the whole
 * list only while a refresh is running. Picking an alarm item in the search screen sets a filter,
 * and tapping the shown filter label clears it; both start a new refresh.
 */
package com.alrivel.zhst.ui.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.appbar.MaterialToolbar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseFragment
import com.alrivel.zhst.bean.AlarmItem
import com.alrivel.zhst.bean.AlarmParam
import com.alrivel.zhst.bean.CarAlarmVo
import com.alrivel.zhst.bean.Msg_MsgParam
import com.alrivel.zhst.bean.Msg_UserMsgInfo
import com.alrivel.zhst.databinding.FragmentMessageNewBinding
import com.alrivel.zhst.http.parser.BaseJsonInfoParser
import com.alrivel.zhst.http.parser.ResponseParser
import com.alrivel.zhst.utils.LoginInfoUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.RxalarmHttp
import rxhttp.tryAwait
import rxhttp.toParser
import rxhttp.wrapper.utils.GsonUtil

class MessageNewFragment : BaseFragment<FragmentMessageNewBinding>() {

    /**
     * Sent as alarmItemId with every alarm request; null means the alarms are not filtered.
     */
    private var mAlarmItemId: Int? = null

    private val searchByAlarmItemResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result carrying an AlarmItem under "object" changes the filter, so a
                // cancelled search leaves the list unchanged.
                result.data?.getParcelableExtra<AlarmItem?>("object")?.let { item ->
                    mBinding.tvMessage.text = item.alarmItemName
                    mBinding.tvMessage.visibility = View.VISIBLE
                    mAlarmItemId = item.alarmItemId
                    // autoRefresh ends up in onRefresh, so the new filter is applied through
                    // initData from page 1.
                    mBinding.refreshLayout.autoRefresh()
                }
            }
        }


    override fun bindListener() {

        mBinding.ivSearch.setOnClickListener {
            searchByAlarmItemResult.launch(
                Intent(
                    requireActivity(),
                    SearchMessageActivity::class.java
                )
            )
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                lifecycleScope.launch {
                    getAlarm()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh reloads both message-type lists before the alarms; load-more skips
                // them and reuses the lists kept from the last refresh.
                initData()
            }
        })
        mBinding.tvMessage.setOnClickListener {
            mBinding.tvMessage.visibility = View.GONE
            mAlarmItemId = null
            mBinding.refreshLayout.autoRefresh()
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.recyclerView.linear().setup {
            addType<Msg_UserMsgInfo>(R.layout.item_message)
            addType<CarAlarmVo>(R.layout.item_message_new)

            // Rows of both types share the R.id.mc click target, and the model's class decides
            // which screen opens.
            onClick(R.id.mc) {
                when (val item = getModel<Any>()) {
                    is Msg_UserMsgInfo -> {
                        Intent(
                            requireActivity(),
                            MessageListActivity::class.java
                        ).also {
                            it.putExtra("int", item.Type)
                            ActivityUtils.startActivity(it)
                        }
                    }

                    is CarAlarmVo -> {
                        Intent(
                            requireActivity(),
                            MessageAlarmListActivity::class.java
                        ).also {
                            it.putExtra("object", item)
                            ActivityUtils.startActivity(it)
                        }
                    }
                }
            }

        }

        requireView().findViewById<MaterialToolbar>(R.id.toolbar).also {
            it.title = "消息"
        }
    }

    override fun lazyLoad() {
        mBinding.refreshLayout.autoRefresh()
    }

    private var announcementData: List<Msg_UserMsgInfo>? = null;
    private var warnData: List<Msg_UserMsgInfo>? = null;

    @OptIn(ExperimentalStdlibApi::class)
    private fun initData() {
        val param = Msg_MsgParam()
        param.PageIndex = 1
        // Each type asks for page 1 with a page size of 1, so the request is for a single entry
        // per type.
        param.PageSize = 1
        lifecycleScope.launch {
            // type 1: announcements
            param.Type = 1;
            announcementData =
                RxHttp.postJson("Basic/Msg/Msg_MsgList")
                    .addAll(GsonUtil.toJson(param))
                    .toParser(ResponseParser<List<Msg_UserMsgInfo>>(typeOf<List<Msg_UserMsgInfo>>().javaType))
                    .tryAwait()
            // type 2: warnings
            param.Type = 2;
            // The same param object is reused with only Type changed; the two requests run one
            // after another, so the second sends Type 2.
            warnData =
                RxHttp.postJson("Basic/Msg/Msg_MsgList")
                    .addAll(GsonUtil.toJson(param))
                    .toParser(ResponseParser<List<Msg_UserMsgInfo>>(typeOf<List<Msg_UserMsgInfo>>().javaType))
                    .tryAwait()

            // Called only after both message-type requests have finished, so the refresh branch in
            // getAlarm can place those rows first.
            this@MessageNewFragment.getAlarm()

        }
    }

    private var alarmParam: AlarmParam? = null;

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getAlarm() {
        // Built once and then kept, so pageIndex carries over between load-more calls; the login
        // key is read only on this first call.
        if (alarmParam == null) {
            alarmParam = AlarmParam(LoginInfoUtils.getLoginKey() ?: "")
            alarmParam!!.pageSize = 10
        }

        alarmParam?.alarmItemId = mAlarmItemId
        // Example: a refresh sets page 1, the first load-more then requests page 2, and the next
        // requests page 3.
        if (mBinding.refreshLayout.isLoading) {
            alarmParam!!.pageIndex++
        } else {
            alarmParam?.pageIndex = 1
        }
        RxalarmHttp.postJson("Msg/AlarmList")
            .addAll(GsonUtil.toJson(alarmParam))
            .toParser(BaseJsonInfoParser<List<CarAlarmVo>>(typeOf<List<CarAlarmVo>>().javaType))
            .runCatching {
                await()
            }.onSuccess {
                // On refresh the list is cleared and rebuilt with the message-type rows first and
                // the alarms after them; on load-more the alarms are only appended.
                if (mBinding.refreshLayout.isRefreshing) {
                    mBinding.recyclerView.setModels(emptyList())
                    mBinding.recyclerView.addModels(announcementData)
                    mBinding.recyclerView.addModels(warnData)
                }
                mBinding.recyclerView.addModels(it.Data)
                mBinding.refreshLayout.finishRefresh(true)
                mBinding.refreshLayout.finishLoadMore(true)
                // With pageSize 10, an empty page or one of 7 rows marks the end of the data,
                // while a full page of 10 keeps load-more enabled.
                mBinding.refreshLayout.setNoMoreData(
                    ObjectUtils.isEmpty(it.Data) || it.Data.size < (alarmParam?.pageSize ?: 0)
                )
            }.onFailure {
                ToastUtils.showShort(it.message)
                if (mBinding.refreshLayout.isLoading) {
                    // Rolls the page back so the next load-more asks for the same page again; for
                    // example, a failed page 3 resets to 2, and the retry requests 3.
                    alarmParam!!.pageIndex--
                    mBinding.refreshLayout.finishLoadMore(false)
                } else {
                    // A failed refresh still rebuilds the list with the message-type rows, but no
                    // alarms are shown.
                    mBinding.refreshLayout.finishRefresh(false)
                    mBinding.recyclerView.setModels(emptyList())
                    mBinding.recyclerView.addModels(announcementData)
                    mBinding.recyclerView.addModels(warnData)
                }
            }
    }

    override fun getLayoutId() = R.layout.fragment_message_new
}
