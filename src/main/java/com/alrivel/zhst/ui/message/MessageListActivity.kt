/*
 * Shows a paged list of messages fetched from the server, with pull-to-refresh and load-more
 * driving the same request. The intent extra "int" sets the message type and toolbar title, and it
 * must be read before the shared request parameters are first built. Those parameters carry the
 * page index, which refresh resets, load-more advances and a failed load-more rolls back. Tapping
 * an item opens either a web page or the detail screen.
 */
package com.alrivel.zhst.ui.message

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.appbar.MaterialToolbar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.Msg_MsgParam
import com.alrivel.zhst.bean.Msg_UserMsgInfo
import com.alrivel.zhst.databinding.ActivityMessageListBinding
import com.alrivel.zhst.http.parser.BaseJsonInfoParser
import com.alrivel.zhst.ui.WebViewActivity
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toParser
import rxhttp.wrapper.utils.GsonUtil

class MessageListActivity : BaseActivity<ActivityMessageListBinding>() {
    override fun getLayoutId() = R.layout.activity_message_list
    /**
     * Lazy, so Type is captured on first use in initData, after initViews has read mType from the
     * intent. PageSize also decides below when the list has ended.
     */
    private val mParam by lazy {
        Msg_MsgParam().apply {
            PageSize = 15
            Type = mType
        }
    }
    private var mType = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        bindListener()
        mBinding.refreshLayout.autoRefresh()
    }

    private fun bindListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }
        })
    }

    private fun initData() {
        // Load-more requests the next page and refresh restarts from page 1, e.g. two load-mores
        // after a refresh request pages 2 and 3.
        if (mBinding.refreshLayout.isLoading) {
            mParam.PageIndex++
        } else {
            mParam.PageIndex = 1
        }
        lifecycleScope.launch {
            runCatching {
                // The parameter object is serialized to JSON and posted as the body fields, and
                // the reply is parsed as a list of messages.
                RxHttp.postJson("Basic/Msg/Msg_MsgList").addAll(GsonUtil.toJson(mParam))
                    .toParser(BaseJsonInfoParser<List<Msg_UserMsgInfo>>(typeOf<List<Msg_UserMsgInfo>>().javaType))
                    .await()
            }.onSuccess {
                // A refresh replaces the list, while a load-more appends to it.
                if (mBinding.refreshLayout.isRefreshing) {
                    mBinding.recyclerView.setModels(it.Data)
                    mBinding.refreshLayout.finishRefresh(true)
                } else {
                    mBinding.recyclerView.addModels(it.Data)
                    mBinding.refreshLayout.finishLoadMore(true)
                }
                // A page that is empty or shorter than PageSize marks the end. For example, 9
                // items with PageSize 15 turns off further load-more.
                mBinding.refreshLayout.setNoMoreData(!(!ObjectUtils.isEmpty(it.Data) && it.Data.size >= mParam.PageSize))
            }.onFailure {

                // Rolls back a failed load-more so the next attempt asks for the same page again.
                // For example, a failed request for page 3 resets the index to 2.
                if (mBinding.refreshLayout.isLoading) {
                    mParam.PageIndex--
                    mBinding.refreshLayout.finishLoadMore(false)
                } else mBinding.refreshLayout.finishRefresh(false)
            }
        }
    }

    private fun initViews() {
        // A missing extra defaults to type 1, which also selects the first toolbar title.
        mType = intent.getIntExtra("int", 1)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.title = if (mType == 1) "通知公告" else "系统提醒"
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        mBinding.recyclerView.linear().setup {
            addType<Msg_UserMsgInfo>(R.layout.item_message)
            onClick(R.id.mc) {
                val model = getModel<Msg_UserMsgInfo>()
                // Only type 1 messages with an address open a web page; the others open their detail.
                if (model.Type == 1 && !TextUtils.isEmpty(model.MsgAddr)) {
                    WebViewActivity.start(model.MsgAddr)
                } else Intent(this@MessageListActivity, MessageDetailActivity::class.java).run {
                    putExtra("object", model)
                    ActivityUtils.startActivity(this)
                }
            }
        }


    }


}
