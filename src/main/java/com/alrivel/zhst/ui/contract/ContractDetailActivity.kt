/*
 * Shows one contract's details, looked up by a GUID passed in the intent, and lets the user change
 * the contract's status or the status of each of its sub-projects. Loading happens only through
 * the state layout's refresh callback: initData asks HT/GetDetail and then fills the bound model,
 * the sub-project list, the attachment grid and the price groups. Contract-level actions post to
 * an HT endpoint and then call refreshAndNotifyList, which reloads this screen and posts an event
 * for the list screen. Sub-project actions update the one row in place.
 */
package com.alrivel.zhst.ui.contract

import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.BaseJsonInfo
import com.alrivel.zhst.bean.ContractBuildSetModel
import com.alrivel.zhst.bean.ContractDetailModel
import com.alrivel.zhst.bean.HTAnnex
import com.alrivel.zhst.bean.HTDetail
import com.alrivel.zhst.databinding.ActivityContractDetailBinding
import com.alrivel.zhst.event.ContractListRefreshEvent
import com.alrivel.zhst.http.observer.BaseObserver
import com.alrivel.zhst.http.observer.LoadingObserver
import com.alrivel.zhst.utils.DialogHelper
import com.alrivel.zhst.utils.IntentUtils
import com.alrivel.zhst.utils.MenuPermissionsUtils
import com.alrivel.zhst.utils.picturnselector.GlideEngine
import com.alrivel.zhst.view.CheckContractDialog
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp
import rxhttp.wrapper.utils.GsonUtil
import java.util.Collections

class ContractDetailActivity : BaseActivity<ActivityContractDetailBinding>() {

    /**
     * The extra is read again on every access. When it is null or empty, a toast is shown and the
     * activity finishes. A null extra gives "", so requests are still built with a blank GUID.
     */
    private val contractGuid: String
        get() = intent.getStringExtra("string").apply {
            if (TextUtils.isEmpty(this)) {
                ToastUtils.showShort("合同编号为空")
                finish()
            }
        } ?: ""

    override fun getLayoutId(): Int =
        R.layout.activity_contract_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        bindListener()
    }

    /**
     * 绑定监听器
     */
    private fun bindListener() {
        // initData is reached only through this onRefresh callback, so the showLoading call here
        // is what starts the first load.
        mBinding.state
            .onRefresh {
                initData()
            }
            .showLoading()
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only positions 0 and 1 are handled. Any other tab leaves both panels as they
                // were.
                when(tab.position){
                    0->{
                        mBinding.viewBasicInfo.root.visibility = View.VISIBLE
                        mBinding.viewPriceInfo.root.visibility = View.GONE
                    }
                    1->{
                        mBinding.viewBasicInfo.root.visibility = View.GONE
                        mBinding.viewPriceInfo.root.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Button ids are the recordType values set in addPriceType, so checkedId is a price group
        // key. Group 2 (pouring method) gets the extra basic-pricing and settlement columns.
        // Uncheck events are ignored, so each switch is handled once, by the newly checked button.
        mBinding.viewPriceInfo.tgRecordType.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked){
                if (checkedId == 2) {
                    mBinding.viewPriceInfo.viewBasicPrice.text = "基础单价"
                    mBinding.viewPriceInfo.viewBasicPuring.visibility = View.VISIBLE
                    mBinding.viewPriceInfo.viewSettlementPrice.visibility = View.VISIBLE
                } else {
                    mBinding.viewPriceInfo.viewBasicPrice.text = "单价(元)"
                    mBinding.viewPriceInfo.viewBasicPuring.visibility = View.GONE
                    mBinding.viewPriceInfo.viewSettlementPrice.visibility = View.GONE
                }
                mBinding.viewPriceInfo.rv.models = priceMap[checkedId]
            }
        }
        mBinding.btnInvalid.setOnClickListener {
            // Status code 0 voids the contract.
            DialogHelper.getConfirmDialog("作废后工地将与合同解除绑定，确定要作废该数据吗?") { _, _ ->
                modifyContractStatus(0)
            }.show()
        }
        mBinding.btnCheck.setOnClickListener {
            // The dialog does the audit itself. This callback only runs after it finishes and
            // reloads the data.
            val dialog = CheckContractDialog(this) {
                ToastUtils.showShort("合同审核完成")
                refreshAndNotifyList()
            }
            // The GUID comes from the loaded model rather than the intent, so it is null until a
            // load has succeeded.
            dialog.setGuid(mBinding.m?.contractGUID).show()
        }
        mBinding.btnReturnCheck.setOnClickListener {
            DialogHelper.getConfirmDialog("是否反审合同？") { _, _ ->
                returnCheck()
            }.show()
        }
        // Codes 4, 5 and 6 (start, pause, done) are the same codes the sub-project row buttons
        // send.
        mBinding.btnStart.setOnClickListener {
            DialogHelper.getConfirmDialog("是否开始执行？") { _, _ ->
                modifyContractStatus(4)
            }.show()
        }
        mBinding.btnPause.setOnClickListener {
            DialogHelper.getConfirmDialog("是否暂停执行？") { _, _ ->
                modifyContractStatus(5)
            }.show()
        }
        mBinding.btnDone.setOnClickListener {
            DialogHelper.getConfirmDialog("是否完成合同？") { _, _ ->
                modifyContractStatus(6)
            }.show()
        }
    }

    /**
     * 刷新列表数据
     */
    private fun refreshAndNotifyList() {
        // The event tells the list screen to refresh. showLoading then re-enters onRefresh, so the
        // detail is fetched again and reflects the new status.
        EventBus.getDefault().post(ContractListRefreshEvent())
        mBinding.state.showLoading()
    }

    /**
     * 反审合同
     */
    private fun returnCheck() {
        // On failure, LoadingObserver handles the error and no reload happens.
        RxHttp.postJson("HT/ReturnCheck")
            .add("ContractGuid", contractGuid)
            .asBaseJsonInfo(String::class.java)
            .to(RxLife.toMain(mActivity))
            .subscribe(object : LoadingObserver<BaseJsonInfo<String>>(mActivity) {
                override fun onNext(value: BaseJsonInfo<String>) {
                    ToastUtils.showShort("合同反审完成")
                    refreshAndNotifyList()
                }
            })
    }

    /**
     * 修改合同状态
     */
    private fun modifyContractStatus(status: Int) {
        // status is sent as-is. The screen learns the resulting state only from the reload that
        // follows success.
        RxHttp.postJson("HT/ContractStatusModify")
            .add("ContractGuid", contractGuid)
            .add("ContractStatus", status)
            .asBaseJsonInfo(String::class.java)
            .to(RxLife.toMain(mActivity))
            .subscribe(object : LoadingObserver<BaseJsonInfo<String>>(mActivity) {
                override fun onNext(value: BaseJsonInfo<String>) {
                    ToastUtils.showShort("更新合同状态成功")
                    refreshAndNotifyList()
                }
            })
    }

    private fun initData() {
        // The body is the JSON of a single-entry map, i.e. {"ContractGuid": guid}.
        RxHttp.postJson("HT/GetDetail")
            .addAll(GsonUtil.toJson(Collections.singletonMap("ContractGuid", contractGuid)))
            .asResponse(HTDetail::class.java)
            .to(RxLife.toMain(this))
            .subscribe(object : BaseObserver<HTDetail>() {
                override fun onNext(t: HTDetail) {
                    // Every action reloads through here, so the old groups and buttons must be
                    // cleared first. Otherwise buttons would be duplicated and the lists would
                    // grow on each reload.
                    priceMap.clear()
                    mBinding.viewPriceInfo.tgRecordType.removeAllViews()
                    mBinding.state.showContent()
                    mBinding.m = t
                    mBinding.rv.models = t.buildSetList
                    // Sorted ascending by data, so attachments with smaller data values, including
                    // the data == 0 ones loaded as pictures, come first.
                    mBinding.rvFile.models = t.contractFilelist?.sortedBy { it.data }
                    // Sorting by recordType first means buttons are added in ascending type order.
                    // Example: types [1, 0, 1] become [0, 1, 1]. Type 0 gets a button and a new
                    // list. The first type 1 gets a button and a new list. The second type 1 is
                    // appended to the existing list, which is put back under the same key.
                    t.details
                        ?.sortedBy { it.recordType }
                        ?.forEach {
                            val recordType = it.recordType
                            val models: MutableList<ContractDetailModel>? = priceMap[recordType]
                            if (models.isNullOrEmpty()) {
                                addPriceType(it)
                            } else
                                models.add(it)
                            (models ?: arrayListOf(it))
                                .also { models -> priceMap.put(recordType, models)}
                        }
                    // Checking the first button fires the checked listener, which fills the price
                    // list. With no details there are no buttons, and the list keeps whatever it
                    // held before.
                    mBinding.viewPriceInfo.tgRecordType
                        .run {
                            if (childCount > 0)
                                check(getChildAt(0).id)
                        }

                }

                // The error state's retry goes back through onRefresh to initData.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mBinding.state.showError()
                }
            })
    }

    /**
     * 添加合同价格类型选项卡
     */
    private fun addPriceType(model: ContractDetailModel) {
        val container = mBinding.viewPriceInfo.tgRecordType
        container.addView(
            MaterialButton(this, null, R.attr.materialButtonOutlinedStyle).apply {
                // The checked listener and priceMap both rely on this id being the recordType.
                id = model.recordType
                // A width of 0 with weight 1 gives every group button an equal share of the row.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                )
                // The labels match the keys described on priceMap.
                text = when (model.recordType) {
                    0 -> "强度等级"
                    1 -> "特殊材料"
                    2 -> "浇筑方式"
                    else -> "其它"
                }
            }
        )
    }


    /**
     * 存储合同的价格信息(key:计价类型(0:强度等级，1:特殊材料，2:浇筑方式，其他值:其它))
     */
    val priceMap = SparseArray<MutableList<ContractDetailModel>>()

    /**
     * The row buttons' visibility depends on mBinding.m, so rows bound before the detail arrives
     * show no control buttons.
     */
    private fun initViews() {
        mBinding.rv.linear().setup {
            addType<ContractBuildSetModel>(R.layout.item_contract_project)
            onBind {
                // 如果列表长度>1 让item宽度为屏幕宽度的85%
                if ((models?.size ?: 0) > 1) itemView.layoutParams =
                    LinearLayoutCompat.LayoutParams((ScreenUtils.getScreenWidth() * 0.85).toInt(),LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                // 根据合同状态 隐藏控制按钮
                if (mBinding.m == null || mBinding.m?.contractStatus == 1 || mBinding.m?.contractStatus == 2 || mBinding.m?.contractStatus == 5) {
                    findView<Button>(R.id.btn_start).visibility = View.GONE
                    findView<Button>(R.id.btn_pause).visibility = View.GONE
                    findView<Button>(R.id.btn_done).visibility = View.GONE
                } else {
                    // Each row is judged by its own status plus a permission code. Start needs
                    // status 3 or 5 and ZX. Pause needs 4 and ZT. Done needs 4 or 5 and WC.
                    // Example: contract status 4, row status 5, all permissions granted gives
                    // start and done visible and pause hidden.
                    val model = getModel<ContractBuildSetModel>()
                    findView<Button>(R.id.btn_start).visibility =
                        if ((model.contractStatus == 3 || model.contractStatus == 5) && MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR","ZX")) View.VISIBLE
                        else View.GONE
                    findView<Button>(R.id.btn_pause).visibility =
                        if (model.contractStatus == 4 && MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR","ZT")) View.VISIBLE
                        else View.GONE
                    findView<Button>(R.id.btn_done).visibility =
                        if ((model.contractStatus == 4 || model.contractStatus == 5))
                            if (MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR","WC")) View.VISIBLE
                            else View.GONE
                        else View.GONE
                }
            }
            // Start and pause act at once. Only done asks for confirmation first.
            onClick(R.id.btn_start) {
                modifyBSContractStatus(modelPosition, 4)
            }
            onClick(R.id.btn_pause) {
                modifyBSContractStatus(modelPosition, 5)
            }
            onClick(R.id.btn_done) {
                DialogHelper.getConfirmDialog("是否将工程修改为已完成？") { _, _ ->
                    modifyBSContractStatus(modelPosition, 6)
                }.show()
            }
        }
        mBinding.viewPriceInfo.rv.linear().divider(R.drawable.divider).setup {
            addType<ContractDetailModel>(R.layout.item_contract_price)
        }
        // Three columns. Each cell shows the attachment name under either an image or a file-type
        // icon.
        mBinding.rvFile.grid(3).setup {
            addType<HTAnnex>(R.layout.item_photo)
            onBind {
                val model = getModel<HTAnnex>()
                findView<TextView>(R.id.tv_title).visibility = View.GONE
                findView<TextView>(R.id.tv_subtitle).text = model.name
                Glide.with(itemView)
                    .load(
                        when {
                            // For data 0 the value itself is loaded as the image. Other entries
                            // get an icon: .pdf names get the PDF icon, and every other extension
                            // gets the Word icon.
                            model.data == 0 -> model.value
                            FileUtils.getFileExtension(model.name) == "pdf" -> R.drawable.ic_file_pdf
                            else -> R.drawable.ic_file_word
                        }
                    )
                    .into(findView<ImageView>(R.id.iv_photo))
            }
            onClick(R.id.iv_photo) {
                val model = getModel<HTAnnex>()
                if (model.data == 0)
                    // The preview list holds only the data == 0 entries, while modelPosition is
                    // the row's index among all attachments. The two line up only while pictures
                    // are the leading entries.
                    PictureSelector.create(context).openPreview().setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(
                            modelPosition, false,
                            ArrayList<LocalMedia>().also { list ->
                                models?.forEach {
                                    if ((it as HTAnnex).data == 0)
                                        list.add(LocalMedia().also { media -> media.path = it.value })
                                }
                            }
                        )
                else {
                    // Non-picture attachments are handed to IntentUtils.openDoc with their value.
                    IntentUtils.openDoc(model.value)
                }
            }
        }
    }

    /**
     * 修改子工程状态
     */
    internal fun modifyBSContractStatus(modelPosition: Int, newStatus: Int) {
        // The row model is taken from the adapter's current list by position. On success its
        // status is set locally and only that row is rebound, so onBind recomputes its buttons
        // without reloading the whole contract.
        val model = mBinding.rv.mutable[modelPosition] as ContractBuildSetModel
        RxHttp.postJson("HT/BSContractStatusModify")
            .add("BsGuid", model.bsGUID)
            .add("ContractStatus", newStatus)
            .asBaseJsonInfo(String::class.java)
            .to(RxLife.toMain(this))
            .subscribe(object : LoadingObserver<BaseJsonInfo<String>>(this) {
                override fun onNext(t: BaseJsonInfo<String>) {
                    model.contractStatus = newStatus
                    mBinding.rv.bindingAdapter.notifyItemChanged(modelPosition)
                }
            })
    }
}
