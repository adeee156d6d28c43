/*
 * Shows a paged, pull-to-refresh list of car alarms for one alarm item, which arrives as the
 * "object" parcelable extra. onCreate reads that item and sets the toolbar, then sets up the list
 * and the refresh listener, and finally starts an automatic refresh. Refresh and load-more both go
 * through initData. initData adjusts the shared page index in alarmParam, posts it as JSON, and
 * then replaces or appends rows depending on which gesture is active. Tapping a row opens
 * AlarmDetailActivity with that row's alarm.
 */
package com.alrivel.zhst.ui.message

import android.content.Intent
import android.os.Bundle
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
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.AlarmItem
import com.alrivel.zhst.bean.AlarmParam
import com.alrivel.zhst.bean.BaseJsonInfo
import com.alrivel.zhst.bean.CarAlarmVo
import com.alrivel.zhst.databinding.ActivityAlarmItemListBinding
import com.alrivel.zhst.http.parser.BaseJsonInfoParser
import com.alrivel.zhst.utils.LoginInfoUtils
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.RxalarmHttp
import rxhttp.toParser
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.GsonUtil

class AlarmItemListActivity : BaseActivity<ActivityAlarmItemListBinding>() {

    /**
     * Filled by initTitle from the intent extra; stays null if the extra is absent.
     */
    private var mAlarmItem: AlarmItem? = null

    /**
     * Built on first access, which happens inside the first initData call, so alarmItemId is taken
     * from mAlarmItem only once. Later requests reuse this object and carry its pageIndex forward.
     */
    private val alarmParam: AlarmParam by lazy {
        AlarmParam(
            LoginInfoUtils.getLoginKey() ?: "",
            pageSize = 10,
            alarmItemId = mAlarmItem?.alarmItemId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initTitle must run before autoRefresh, otherwise the lazy alarmParam could be built
        // while mAlarmItem is still null.
        initTitle()
        initViews()
        bindListener()
        mBinding.refreshLayout.autoRefresh()
    }

    private fun bindListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新
                initData()
            }

        })

    }

    private fun initData() {
        lifecycleScope.launch {
            // isLoading is true only during a load-more gesture, so a refresh always restarts at
            // page 1.
            if (mBinding.refreshLayout.isLoading) { // 如果是加载更多
                alarmParam.pageIndex += 1
            } else {
                alarmParam.pageIndex = 1
            }

            // The whole alarmParam, including the current pageIndex, is sent as the JSON body.
            val param = RxalarmHttp.postJson("Msg/CarAlarmList").addAll(GsonUtil.toJson(alarmParam))
            val parser: Parser<BaseJsonInfo<List<CarAlarmVo>>> =
                BaseJsonInfoParser(typeOf<List<CarAlarmVo>>().javaType)
            param.toParser(parser).runCatching { await() }
                .onSuccess {
                    // A refresh replaces every row, while a load-more appends the new page.
                    if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.recyclerView.setModels(it.Data)

                        mBinding.refreshLayout.finishRefresh(true)
                    } else {// 加载下一页
                        mBinding.recyclerView.addModels(it.Data)

                        mBinding.refreshLayout.finishLoadMore(true)
                    }
                    // Marks the end of the list when a page is empty or shorter than pageSize. For
                    // example, 7 rows with pageSize 10 means no more data.
                    mBinding.refreshLayout.setNoMoreData(!(!ObjectUtils.isEmpty(it.Data)&&it.Data.size >= alarmParam.pageSize))
                }.onFailure {
                    ToastUtils.showShort(it.message)
                    // Undoes the earlier increment, so the next load-more asks for the same page
                    // again.
                    if (mBinding.refreshLayout.isLoading) { // 如果是加载更多
                        alarmParam.pageIndex -= 1
                        mBinding.refreshLayout.finishLoadMore(false)
                    } else {
                        mBinding.refreshLayout.finishRefresh(false)
                    }
                }
        }
    }

    private fun initViews() {
        mBinding.recyclerView.linear().setup {
            addType<CarAlarmVo>(R.layout.item_message_new)

            // Passes the clicked CarAlarmVo under the same "object" key that this activity reads
            // for its own item.
            onClick(R.id.mc) {
                Intent(this@AlarmItemListActivity, AlarmDetailActivity::class.java).run {
                    putExtra("object", getModel<CarAlarmVo>())
                    ActivityUtils.startActivity(this)
                }

            }

        }

    }

    private fun initTitle() {
        mAlarmItem = intent.getParcelableExtra("object")

        findViewById<MaterialToolbar>(R.id.toolbar).apply {
            title = mAlarmItem?.alarmItemName

            setSupportActionBar(this)

            setNavigationOnClickListener {
                finish()
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_alarm_item_list

}
