/*
 * Shows a paged, filterable list of contracts and reloads it when the status spinner or the
 * keyword search changes. One QueryHTList object is shared by every path: it starts with the
 * fragment's fixed status, the listeners change its status and keyword, and initData writes the
 * page index and posts it to "HT/GetPageList". lazyLoad must run first, because it registers the
 * refresh handler that autoRefresh later invokes. Each response appends rows to the page layout
 * and broadcasts the list counts over EventBus.
 */
package com.alrivel.zhst.ui.contract

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseFragment
import com.alrivel.zhst.bean.GetHTListResult
import com.alrivel.zhst.bean.QueryHTList
import com.alrivel.zhst.databinding.FragmentContractListBinding
import com.alrivel.zhst.event.ContractListCountEvent
import com.alrivel.zhst.http.observer.BaseObserver
import com.alrivel.zhst.utils.StringUtils
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp
import rxhttp.wrapper.utils.GsonUtil

/**
 * A null or empty status gives the full eight-option filter; a non-empty one limits the spinner to
 * five options.
 */
class ContractListFragment(status: String? = null) : BaseFragment<FragmentContractListBinding>() {

    init {
        // The filter travels in the arguments, so a tab rebuilt on a restore keeps it.
        arguments = Bundle().apply { putString("status", status) }
    }

    /**
     * Read from the arguments on every access, so it is null when no status was given or the
     * arguments are missing.
     */
    val status: String? get() = arguments?.getString("status")

    /**
     * Built lazily on first use, after the init block has stored the arguments. Afterwards it is
     * mutated in place rather than rebuilt.
     */
    internal val query by lazy { QueryHTList().apply { contractStatus = this@ContractListFragment.status } }

    override fun getLayoutId(): Int {
        return R.layout.fragment_contract_list
    }

    override fun bindListener() {
        mBinding.spinnerStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner positions map to the label arrays in initViews. Without a fixed status,
                // position 0 clears the filter and position 7 sends "0". With one, position 0
                // restores the fixed status and positions 1 to 4 send "3" to "6".
                if (TextUtils.isEmpty(status)) {
                    when (position) {
                        0 -> query.contractStatus = null
                        1 -> query.contractStatus = "1"
                        2 -> query.contractStatus = "2"
                        3 -> query.contractStatus = "3"
                        4 -> query.contractStatus = "4"
                        5 -> query.contractStatus = "5"
                        6 -> query.contractStatus = "6"
                        7 -> query.contractStatus = "0"
                    }
                } else {
                    when (position) {
                        0 -> query.contractStatus = status
                        1 -> query.contractStatus = "3"
                        2 -> query.contractStatus = "4"
                        3 -> query.contractStatus = "5"
                        4 -> query.contractStatus = "6"
                    }
                }
                // Every selection, including reselecting the current filter, reloads through the
                // onRefresh handler set in lazyLoad.
                mBinding.page.autoRefresh()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        mBinding.etKeyword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v)
                    val keyword = v.text.toString()
                    // Reloads only when the keyword differs from the stored one by
                    // StringUtils.equalsIgnoreCase, so resubmitting the same text does nothing.
                    if (!StringUtils.equalsIgnoreCase(query.keyWord, keyword)) {
                        query.keyWord = keyword
                        mBinding.page.autoRefresh()
                    }
                    // The search action is consumed, while other editor actions return false and
                    // keep their default handling.
                    return true
                }
                return false
            }
        })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Hands the status to the layout binding so the layout can react to whether a fixed filter
        // exists.
        mBinding.status = status
        val spinnerStatus = mBinding.spinnerStatus
        spinnerStatus.adapter = ArrayAdapter(
            spinnerStatus.context,
            android.R.layout.simple_spinner_dropdown_item,
            if (TextUtils.isEmpty(status)) {
                arrayOf("全部状态", "未审批", "未通过", "未执行", "执行中", "暂停执行", "已完成", "作废")
            } else {
                arrayOf("全部状态", "未执行", "执行中", "暂停执行", "已完成")
            }
        )
        // Starts on position 0, "全部状态", in both label arrays.
        spinnerStatus.setSelection(0, true)
        val rv = mBinding.rv
        rv.linear().divider(R.drawable.space_10dp).setup {
            addType<GetHTListResult.ContractListBean> { R.layout.item_contract_management }
            //绑定时附加操作
            onBind {
                val model = getModel<GetHTListResult.ContractListBean>()
                // This local name shadows the fragment's status property inside the bind block.
                val status = findView<TextView>(R.id.tv_status)
                status.setTextColor(model.contractStatusColor)
                // The tv_status background must be a GradientDrawable, or this cast throws. It is
                // recoloured on every bind; mutate() keeps the colour from reaching other rows.
                val backgroundDrawable = status.background.mutate() as GradientDrawable
                // Draws a 3-pixel border in the same colour as the status text.
                backgroundDrawable.setStroke(3, model.contractStatusColor)
            }
            onClick(R.id.item) {
                val model = getModel<GetHTListResult.ContractListBean>()
                val bundle = Bundle()
                // The detail screen receives the contract's guid under the key "string".
                bundle.putString("string", model.contractGuid)
                ActivityUtils.startActivity(bundle, ContractDetailActivity::class.java)
            }
        }
    }

    override fun lazyLoad() {
        // index is the page layout's current page number, supplied to the handler. showLoading
        // shows the loading state and starts the first load.
        mBinding.page.onRefresh {
            initData(index)
        }.showLoading()
    }

    private fun initData(pageIndex: Int) {
        // The page number is written into the shared query just before it is serialised, so it
        // always matches the request.
        query.pageIndex = pageIndex
        // The query is turned into JSON with Gson, and its fields form the request body; the
        // result is delivered on the main thread and tied to this fragment's lifecycle.
        RxHttp.postJson("HT/GetPageList")
            .addAll(GsonUtil.toJson(query))
            .asResponse(GetHTListResult::class.java)
            .to(RxLife.toMain(this))
            .subscribe(object : BaseObserver<GetHTListResult>() {
                override fun onNext(t: GetHTListResult) {
                    // Counts are broadcast after every successful page, not only the first.
                    EventBus.getDefault().post(
                        ContractListCountEvent(
                            t.allCount,
                            t.notApprovedCount,
                            t.approvedCount
                        )
                    )
                    // The lambda reports whether more pages may exist. With a pageSize of 10, a
                    // page of 10 rows allows loading more, while 7 rows ends the list.
                    mBinding.page.addData(t.contractList) {
                        query.pageSize == t.contractList.size
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // After the base observer handles the error, the page layout switches to its
                    // error state.
                    mBinding.page.showError()
                }
            })
    }
}
