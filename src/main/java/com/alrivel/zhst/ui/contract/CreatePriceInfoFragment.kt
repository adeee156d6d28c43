/*
 * Runs the pricing step of a contract-creation wizard. The user adds strength levels, special
 * materials or pouring methods, edits their prices in a list, sets payment options and submits the
 * contract. All chosen items live in one shared list, the `details` of the activity's
 * `htDefaultInfo`, each tagged with recordType 0, 1 or 2. The RecyclerView shows only the items
 * whose type matches the checked toggle button, and `updateRecordTypeList` rebuilds it after every
 * change. Server catalogues are fetched on first use and cached in three lists. `commitContract`
 * copies form values into `htDefaultInfo`, serializes it on an IO thread and posts it to
 * HT/AddContract.
 */
package com.alrivel.zhst.ui.contract

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseFragment
import com.alrivel.zhst.bean.BaseJsonInfo
import com.alrivel.zhst.bean.ContractDetailModel
import com.alrivel.zhst.bean.HTPouringMethodItem
import com.alrivel.zhst.bean.HTSpecialMaterialItem
import com.alrivel.zhst.bean.HTTechParamItem
import com.alrivel.zhst.databinding.FragmentCreatePriceInfoBinding
import com.alrivel.zhst.event.ContractListRefreshEvent
import com.alrivel.zhst.http.observer.LoadingObserver
import com.alrivel.zhst.listener.StepListener
import com.alrivel.zhst.utils.DialogHelper
import com.alrivel.zhst.utils.ValueUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp
import rxhttp.wrapper.utils.GsonUtil

/**
@Description ：合同添加-价格
 */
class CreatePriceInfoFragment : BaseFragment<FragmentCreatePriceInfoBinding>() {
    // Both come from the wizard, so the step can be rebuilt on a restore.
    private val stepListener get() = requireActivity() as StepListener
    /**
     * Read again from the activity on every access, so it throws through requireActivity if used
     * while the fragment is detached.
     */
    private val htDefaultInfo get() = (requireActivity() as CreateContractActivity).htDefaultInfo
    /**
     * Catalogue caches, filled only by a fetch that returns data. While one is empty, each tap on
     * the add button fetches again.
     */
    private val powerLevelList = mutableListOf<HTTechParamItem>()
    private val specialMaterialList = mutableListOf<HTSpecialMaterialItem>()
    private val poringMethodList = mutableListOf<HTPouringMethodItem>()

    /**
     * Layout resource that backs `mBinding` for this fragment.
     */
    override fun getLayoutId(): Int = R.layout.fragment_create_price_info

    /**
     * Registers the row type and its click handlers once. The list starts in the empty state until
     * a toggle button is checked and `updateRecordTypeList` runs.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.state.setEmptyLayout(R.layout.layout_empty_init)
        // Replaces the text of the shared empty layout with a prompt to add data.
        mBinding.state.onEmpty {
            findViewById<TextView>(R.id.text).text = "请添加数据"
        }

        mBinding.rv.linear().divider(R.drawable.divider).setup {
            addType<ContractDetailModel>(R.layout.item_contract_price)

            // Long-pressing a row asks for confirmation, then deletes both the shared detail and
            // the row.
            onLongClick(R.id.item){
                val model = getModel<ContractDetailModel>()
                DialogHelper.getConfirmDialog("是否删除【${model.name1}】？") { _, _ ->
                    htDefaultInfo.value?.details?.let { details ->
                        for (detail in details) {
                            // An item is identified by the pair name1 plus recordType. If several
                            // details share the pair, only the first is removed.
                            if (model.name1 == detail.name1 && model.recordType == detail.recordType) {
                                details.remove(detail)
                                this@setup.mutable.remove(model)
                                this.adapter.notifyItemRemoved(this.modelPosition)
                                if (this@setup.mutable.isEmpty()) {
                                    mBinding.state.showEmpty()
                                }
                                // The loop stops right after the removal, so it never advances the
                                // iterator over the changed list.
                                break
                            }
                        }
                    }
                }.show()
            }

            // Edits the base unit price. Negative values can be typed only while the
            // pouring-method button is checked; other types accept unsigned decimals.
            onClick(R.id.tv_basic_price) {
                val model = getModel<ContractDetailModel>()
                // Blank or non-numeric text is stored as 0.0; for example "12.5" becomes 12.5 and
                // "" becomes 0.0.
                DialogHelper.showEditDialog(
                    layoutInflater,
                    if (mBinding.tgRecordType.checkedButtonId == R.id.btn_pouring_method) InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER else InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER,
                    "请输入基础单价（元）",
                    ValueUtils.formatDecimalNot(model.price),
                    "修改基础单价"
                ) { s ->
                    model.price = s?.toDoubleOrNull() ?: 0.0
                    // Redraws the row first, then copies the price into the first detail with the
                    // same name1 and recordType.
                    notifyItemChanged(modelPosition)
                    htDefaultInfo.value?.details?.let { details ->
                        for (detail in details) {
                            if (model.name1 == detail.name1 && model.recordType == detail.recordType) {
                                detail.price = model.price
                                break
                            }
                        }
                    }
                }
            }

            // Edits the base pump volume through the dialog overload that takes no input type;
            // text that fails to parse is stored as 0.0.
            onClick(R.id.tv_basic_puring) {
                val model = getModel<ContractDetailModel>()
                DialogHelper.showEditDialog(
                    layoutInflater,
                    "请输入基础泵方（方）",
                    ValueUtils.formatDecimalNot(model.basicCube),
                    "修改基础泵方"
                ) { s ->
                    model.basicCube = s?.toDoubleOrNull() ?: 0.0
                    notifyItemChanged(modelPosition)
                    htDefaultInfo.value?.details?.let { details ->
                        for (detail in details) {
                            if (model.name1 == detail.name1 && model.recordType == detail.recordType) {
                                detail.basicCube = model.basicCube
                                break
                            }
                        }
                    }

                }
            }

            // Edits the pump settlement price, which always accepts signed decimals; unparseable
            // text becomes 0.0.
            onClick(R.id.tv_settlement_price) {
                val model = getModel<ContractDetailModel>()
                DialogHelper.showEditDialog(
                    layoutInflater,
                    InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER,
                    "请输入泵方结算价（元/方）",
                    ValueUtils.formatDecimalNot(model.pumpAddPrice),
                    "修改泵方结算价"
                ) { s ->
                    model.pumpAddPrice = s?.toDoubleOrNull() ?: 0.0
                    notifyItemChanged(modelPosition)
                    htDefaultInfo.value?.details?.let { details ->
                        for (detail in details) {
                            if (model.name1 == detail.name1 && model.recordType == detail.recordType) {
                                detail.pumpAddPrice = model.pumpAddPrice
                                break
                            }
                        }
                    }

                }
            }
        }.models
        // Nothing is shown until a record type is checked.
        mBinding.state.showEmpty()
    }

    override fun bindListener() {
        // Stores 0 when the current-month button is checked and 1 for any other button; nothing is
        // stored while `htDefaultInfo` holds null.
        mBinding.rgPayMoneyTimeMethod.setOnCheckedChangeListener { _, checkedId ->
            htDefaultInfo.value?.payMoneyTimeMethod =
                if (checkedId == R.id.rb_pay_money_time_method_current_month) 0 else 1
        }

        // Same 0/1 rule for the closing payment-day method.
        mBinding.rgClosePayMoneyDayMethod.setOnCheckedChangeListener { _, checkedId ->
            htDefaultInfo.value?.closePayMoneyDayMethod =
                if (checkedId == R.id.rb_close_pay_money_day_method_current_month) 0 else 1

        }

        // Spinner position 0 prices each item by type. Position 1 restricts the list to pouring
        // methods and shows the down-float price field.
        mBinding.spPriceType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Toggle selection saved on entering position 1, so it can be restored on returning to
            // position 0; -1 means nothing has been saved yet.
            var checkedButtonId = -1
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                when (position) {
                    0 -> {
                        mBinding.viewOtherPrice.visibility = View.VISIBLE
                        mBinding.viewDownFloatPrice.visibility = View.GONE
                        mBinding.tgRecordType.visibility = View.VISIBLE
                        if (checkedButtonId != -1) {
                            mBinding.tgRecordType.check(checkedButtonId)
                        }
                        mBinding.tvItemName.text = "名称"
                    }

                    1 -> {//浇筑方式
                        // Saved before the line below forces the pouring-method button, otherwise
                        // the user's earlier choice would be lost.
                        checkedButtonId = mBinding.tgRecordType.checkedButtonId
                        mBinding.viewOtherPrice.visibility = View.GONE
                        mBinding.viewDownFloatPrice.visibility = View.VISIBLE
                        // Checked while the group is still visible, so its listener relabels the
                        // columns and reloads the list with pouring methods only.
                        mBinding.tgRecordType.check(R.id.btn_pouring_method)
                        mBinding.tgRecordType.visibility = View.GONE
                        mBinding.tvItemName.text = "浇筑方式"
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Reacts only to the button that became checked; uncheck events are ignored. Pouring
        // methods show the base pump volume and settlement-price columns, while the other types
        // hide them.
        mBinding.tgRecordType.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                if (checkedId == R.id.btn_pouring_method) {
                    mBinding.viewBasicPrice.text = "基础单价"
                    mBinding.viewBasicPuring.visibility = View.VISIBLE
                    mBinding.viewSettlementPrice.visibility = View.VISIBLE
                } else {
                    mBinding.viewBasicPrice.text = "单价(元)"
                    mBinding.viewBasicPuring.visibility = View.GONE
                    mBinding.viewSettlementPrice.visibility = View.GONE
                }
                // Shows only the details whose type matches the new button.
                updateRecordTypeList()
            }
        }

        // Opens the loader for the checked type; with no button checked the tap does nothing.
        mBinding.btnAdd.setOnClickListener {
            when (mBinding.tgRecordType.checkedButtonId) {
                R.id.btn_power_level -> selectPowerLevel()
                R.id.btn_special_material -> selectSpecialMaterial()
                R.id.btn_pouring_method -> selectPoringMethod()
            }
        }

        mBinding.btnPrevious.setOnClickListener {
            stepListener.onPrevious()
        }

        mBinding.btnDone.setOnClickListener {
            commitContract()
        }
    }

    /**
     *  选择浇筑方式
     */
    private fun selectPoringMethod() {
        // Fetches only while the cache is empty. Results arrive on the main thread and are tied to
        // this fragment's lifecycle.
        if (poringMethodList.isEmpty()) {
            RxHttp.postJson("HT/GetPouringMethodList")
                .asBaseJsonInfoList(HTPouringMethodItem::class.java)
                .to(RxLife.toMain(this))
                .subscribe(object :
                    LoadingObserver<BaseJsonInfo<List<HTPouringMethodItem>>>(this@CreatePriceInfoFragment) {
                    override fun onNext(value: BaseJsonInfo<List<HTPouringMethodItem>>) {
                        // An empty result shows a message and leaves the cache empty, so the next
                        // tap retries.
                        if (ObjectUtils.isEmpty(value.Data)) {
                            DialogHelper.getMessageDialog("没有可用的浇筑方式！").show()
                        } else {
                            poringMethodList.addAll(value.Data)
                            showPoringMethodDialog()
                        }
                    }
                })
        } else {
            showPoringMethodDialog()
        }
    }

    /**
     * Builds fresh models from the cache each time: salePrice becomes price, basicMoney becomes
     * pumpAddPrice, and basicCube is kept, all tagged recordType 2.
     */
    private fun showPoringMethodDialog() {
        val list: MutableList<ContractDetailModel> = ArrayList<ContractDetailModel>()
        poringMethodList.map {
            list.add(
                ContractDetailModel(
                    it.name,
                    price = it.salePrice,
                    pumpAddPrice = it.basicMoney,
                    basicCube = it.basicCube,
                    recordType = 2
                )
            )
        }
        showMultiChoicePriceDialog("浇筑方式", list)
    }

    /**
     *  选择特殊材料
     */
    private fun selectSpecialMaterial() {
        // Same fetch-once, cache and retry-on-empty flow as for pouring methods.
        if (specialMaterialList.isEmpty()) {
            RxHttp.postJson("HT/GetSpecialMaterialList")
                .asBaseJsonInfoList(HTSpecialMaterialItem::class.java)
                .to(RxLife.toMain(this))
                .subscribe(object :
                    LoadingObserver<BaseJsonInfo<List<HTSpecialMaterialItem>>>(this@CreatePriceInfoFragment) {
                    override fun onNext(value: BaseJsonInfo<List<HTSpecialMaterialItem>>) {
                        if (ObjectUtils.isEmpty(value.Data)) {
                            DialogHelper.getMessageDialog("没有可用的特殊材料！").show()
                        } else {
                            specialMaterialList.addAll(value.Data)
                            showSpecialMaterialDialog()
                        }
                    }
                })
        } else {
            showSpecialMaterialDialog()
        }
    }

    private fun showSpecialMaterialDialog() {
        val list: MutableList<ContractDetailModel> = ArrayList<ContractDetailModel>()
        specialMaterialList.map {
            // Special materials carry only a name and salePrice, tagged recordType 1.
            list.add(ContractDetailModel(it.name, price = it.salePrice, recordType = 1))
        }
        showMultiChoicePriceDialog("特殊材料", list)
    }

    /**
     *  选择强度等级
     * */
    private fun selectPowerLevel() {
        // Same fetch-once flow for strength levels.
        if (powerLevelList.isEmpty()) {
            RxHttp.postJson("HT/GetTechParamList")
                .asBaseJsonInfoList(HTTechParamItem::class.java)
                .to(RxLife.toMain(this))
                .subscribe(object :
                    LoadingObserver<BaseJsonInfo<List<HTTechParamItem>>>(this@CreatePriceInfoFragment) {
                    override fun onNext(value: BaseJsonInfo<List<HTTechParamItem>>) {
                        if (ObjectUtils.isEmpty(value.Data)) {
                            DialogHelper.getMessageDialog("没有可用的强度等级！").show()
                        } else {
                            powerLevelList.addAll(value.Data)
                            showSelectPowerLevelDialog()
                        }
                    }
                })
        } else {
            showSelectPowerLevelDialog()
        }
    }

    private fun showSelectPowerLevelDialog() {
        val list: MutableList<ContractDetailModel> = ArrayList<ContractDetailModel>()
        powerLevelList.map {
            // Strength levels are tagged recordType 0.
            list.add(ContractDetailModel(it.name, price = it.salePrice, recordType = 0))
        }
        showMultiChoicePriceDialog("强度等级", list)
    }

    /**
     *  显示多选对话框
     */
    private fun showMultiChoicePriceDialog(title: String, list: MutableList<ContractDetailModel>) {
        // `ss` holds the labels and `zs` the initial checks. An entry starts checked when some
        // detail has the same name1 and recordType.
        val ss = arrayOfNulls<CharSequence>(list.size)
        val zs = BooleanArray(list.size)
        // If `htDefaultInfo` holds null, no dialog is shown at all.
        htDefaultInfo.value?.let { defaultInfo ->
            list.forEachIndexed { index, priceModel ->
                ss[index] = priceModel.name1
                defaultInfo.details.forEach { detailModel ->
                    if (priceModel.name1 == detailModel.name1 && priceModel.recordType == detailModel.recordType) {
                        zs[index] =
                            true
                    }
                }
            }
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(title)
            // Each toggle edits `details` at once. Checking adds the catalogue model object
            // itself; unchecking removes the first detail with the same type and name1.
            builder.setMultiChoiceItems(ss, zs) { dialog, which, isChecked ->
                if (isChecked) {
                    defaultInfo.details.add(list[which])
                } else {
                    for (item in defaultInfo.details) {
                        val model: ContractDetailModel = list[which]
                        if (item.recordType == model.recordType && item.name1 == model.name1) {
                            defaultInfo.details.remove(item)
                            break
                        }
                    }
                }
            }
            // Removes every detail of this dialog's type, read from list[0] because all entries
            // share one type, then refreshes the list.
            builder.setNegativeButton("全不选") { dialog, which ->
                val iterator = defaultInfo.details.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().recordType == list[0].recordType)
                        iterator.remove()
                }
                updateRecordTypeList()
            }
            // Removes this type's details and adds the whole catalogue list, so the type ends up
            // with no duplicates. Prices edited earlier for this type are replaced by catalogue
            // values.
            builder.setNeutralButton("全选") { dialog, which ->
                val iterator = defaultInfo.details.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().recordType == list[0].recordType)
                        iterator.remove()
                }
                defaultInfo.details.addAll(list)
                updateRecordTypeList()
            }
            // The choices were already applied as they were toggled, so OK only refreshes the
            // list.
            builder.setPositiveButton(android.R.string.ok) { dialog, which ->
                updateRecordTypeList()
            }
            builder.show()
        }
    }

    /**
     * Filters the shared details by the checked button. With no button checked, or a null
     * `htDefaultInfo`, the list ends up empty.
     */
    private fun updateRecordTypeList() {
        val details = mutableListOf<ContractDetailModel>()
        htDefaultInfo.value?.details?.let {
            for (detail in it) {
                when (mBinding.tgRecordType.checkedButtonId) {
                    R.id.btn_power_level -> if (detail.recordType == 0) {
                        details.add(detail)
                    }
                    R.id.btn_special_material -> if (detail.recordType == 1) {
                        details.add(detail)
                    }
                    R.id.btn_pouring_method -> if (detail.recordType == 2) {
                        details.add(detail)
                    }
                }
            }
        }
        // Assigning a new list replaces the rows; the state view then switches between its empty
        // and content layouts.
        mBinding.rv.models = details
        if (ObjectUtils.isEmpty(mBinding.rv.models)) {
            mBinding.state.showEmpty()
        } else {
            mBinding.state.showContent()
        }
    }

    /**
     *  提交
     */
    private fun commitContract() {
        // The binding's `m` is written back before the form values below are copied in. The `!!`
        // that follows assumes it is not null.
        htDefaultInfo.value = mBinding.m
        // Spinner position 0 means no choice and is stored as null; any other position is stored
        // as is, so position 5 becomes 5.
        htDefaultInfo.value!!.let { defaultInfo ->
            defaultInfo.makeMoneyDay =
                if (mBinding.spinnerMakeMoneyDay.selectedItemPosition == 0) null else mBinding.spinnerMakeMoneyDay.selectedItemPosition
            defaultInfo.payMoneyTimeMethod =
                if (mBinding.rbPayMoneyTimeMethodCurrentMonth.isChecked) 0 else 1
            defaultInfo.payMoneyTime =
                if (mBinding.spinnerPayMoneyTime.selectedItemPosition == 0) null else mBinding.spinnerPayMoneyTime.selectedItemPosition
            defaultInfo.closePayMoneyDayMethod =
                if (mBinding.rbClosePayMoneyDayMethodCurrentMonth.isChecked) 0 else 1
            defaultInfo.closePayMoneyDay =
                if (mBinding.spinnerClosePayMoneyDay.selectedItemPosition == 0) null else mBinding.spinnerClosePayMoneyDay.selectedItemPosition
            defaultInfo.priceType = mBinding.spPriceType.selectedItemPosition
            // Price type 0 needs at least one detail; price type 1 may be submitted without any.
            if (defaultInfo.priceType == 0 && defaultInfo.details.isNullOrEmpty()) {
                ToastUtils.showShort("请添加单价信息")
                return
            }
            // Details are sent ordered by name1, whatever order they were added in.
            defaultInfo.details.sortBy { it.name1 }
            // Blank or invalid amounts are sent as 0.0.
            defaultInfo.otherMoney =
                mBinding.etOtherMoney.text.toString().toDoubleOrNull() ?: 0.0
            defaultInfo.downFloatPrice =
                mBinding.etDownFloatPrice.text.toString().toDoubleOrNull() ?: 0.0
        }


        showLoading()
        // Builds the JSON string off the main thread, then hands it to the main thread. The
        // lifecycle binding drops the result if the fragment goes away first.
        Observable.create<String> { emitter ->
            LogUtils.d("ThreadUtils.isMainThread() = ${ThreadUtils.isMainThread()}")
            emitter.onNext(GsonUtil.toJson(htDefaultInfo.value))
        }.subscribeOn(Schedulers.io())/*耗时操作放在子线程*/
            .to(RxLife.toMain(this))
            .subscribe {
                hideLoading()
                // The serialized contract is passed through addAll as the request body.
                RxHttp.postJson("HT/AddContract")
                    .addAll(it)
                    .asBaseJsonInfo(String::class.java)
                    .to(RxLife.toMain(this@CreatePriceInfoFragment))
                    .subscribe(object :
                        LoadingObserver<BaseJsonInfo<String>>(this@CreatePriceInfoFragment) {
                        // Shows the server's Info text, or a default success message, then asks
                        // contract lists to refresh and closes the wizard.
                        override fun onNext(value: BaseJsonInfo<String>) {
                            ToastUtils.showShort(value.Info ?: "合同添加成功")
                            EventBus.getDefault().post(ContractListRefreshEvent())
                            activity?.finish()
                        }
                    })
            }
    }

    /**
     * Pushes each new `htDefaultInfo` value into the binding, so the form follows the wizard's
     * shared state.
     */
    override fun lazyLoad() {
        htDefaultInfo.observe(this) {
            mBinding.m = it
        }
    }
}
