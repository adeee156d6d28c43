/*
 * Runs the contract wizard step where the user picks Party A, a business manager and the projects
 * that go into the contract, keeping every choice in the activity's shared htDefaultInfo holder.
 * Picking Party A goes through an activity result, which fills the customer fields and drops
 * cached projects when the customer changes. Projects are added from a cached or fetched project
 * dialog or by a BSListRefreshEvent, and removed by long-press in the list. Each change writes
 * htDefaultInfo back, and the observer set in lazyLoad then rebinds the form and the list and
 * switches the empty state. Next moves on only when the build set list holds at least one project.
 */
package com.alrivel.zhst.ui.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.*
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseFragment
import com.alrivel.zhst.bean.BuildSetRelatedInfo
import com.alrivel.zhst.bean.Company
import com.alrivel.zhst.bean.ContractBuildSetModel
import com.alrivel.zhst.bean.CustomList
import com.alrivel.zhst.bean.CustomManagerModel
import com.alrivel.zhst.bean.CustomManagerTreeModel
import com.alrivel.zhst.bean.HTCustomBsList
import com.alrivel.zhst.bean.HTDefaultInfo
import com.alrivel.zhst.databinding.FragmentCreatePartyAProjectBinding
import com.alrivel.zhst.event.BSListRefreshEvent
import com.alrivel.zhst.http.observer.LoadingObserver
import com.alrivel.zhst.listener.StepListener
import com.alrivel.zhst.ui.producetask.AddOrEditBSInfoActivity
import com.alrivel.zhst.ui.producetask.CustomListActivity
import com.alrivel.zhst.utils.DialogHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp

class CreatePartyAProjectFragment :
    BaseFragment<FragmentCreatePartyAProjectBinding>() {
    // Both come from the wizard, so the step can be rebuilt on a restore.
    private val stepListener get() = requireActivity() as StepListener
    val htDefaultInfo get() = (requireActivity() as CreateContractActivity).htDefaultInfo


    /**
     * The Party A returned to selectPartyALauncher. It stays null until a selection comes back,
     * and while it is null the add and select project buttons only show a prompt.
     */
    private var selectedCustomInfo: CustomList? = null

    private var partyBListDialog: BottomSheetDialog? = null

    /**
     * Project options for the current Party A. An empty list means nothing is cached, so the next
     * select click fetches from the server. The list is cleared when a different Party A is
     * picked.
     */
    var dropDownSelectionBsList = mutableListOf<HTCustomBsList>()

    //region EventBus 刷新工程
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBSListRefreshEvent(event: BSListRefreshEvent) {
        // Runs on the main thread. It builds a dropdown entry and a contract build set from the
        // same project info, so the new project shows in both places.
        val bsInfo = event.info
        val htBsList = HTCustomBsList()
        htBsList.name = bsInfo.Name
        htBsList.value = bsInfo.BsGUID
        val data = BuildSetRelatedInfo()
        data.address = bsInfo.Address
        data.distance = "${bsInfo.ManualDis}"
        data.linkMan = bsInfo.ContactName
        data.linkPhone = bsInfo.ContactTel
        data.facGuid = bsInfo.FacGUID
        htBsList.data = data
        // Adding the new project to an already filled dropdown cache lets the select dialog offer
        // it without fetching again.
        if (dropDownSelectionBsList.isNotEmpty()) dropDownSelectionBsList.add(htBsList)

        // Shadows the property with its current value. If none is set yet, the project only
        // reaches the dropdown cache.
        val htDefaultInfo = htDefaultInfo.value
        if (htDefaultInfo != null) {
            // A null list is replaced by a new one so the first project can still be stored.
            val buildSetList = htDefaultInfo.buildSetList ?: mutableListOf()
            buildSetList.add(
                ContractBuildSetModel(
                    bsInfo.BsGUID,
                    bsInfo.Name,
                    bsInfo.ContactName,
                    bsInfo.ContactTel
                )
            )
            htDefaultInfo.buildSetList = buildSetList
        }
        // Setting the value again notifies observers, so the lazyLoad observer rebinds the list
        // with the new project.
        this.htDefaultInfo.value = htDefaultInfo
    }

    //endregion

    override fun initViews(savedInstanceState: Bundle?) {
        val state = mBinding.state
        // Shown while the list has no projects. The onEmpty block sets its text to the add-project
        // prompt.
        state.setEmptyLayout(R.layout.layout_empty_init)
        state.onEmpty {
            findViewById<TextView>(R.id.text).text = "请添加工程"
        }

        val rv = mBinding.rv
        rv.linear().divider(R.drawable.divider).setup {
            addType<ContractBuildSetModel>(android.R.layout.simple_spinner_dropdown_item)
            onBind {
                findView<TextView>(android.R.id.text1).text = getModel<ContractBuildSetModel>().name
            }
            // A long-press asks for confirmation before removing the project from the adapter's
            // list. If that leaves the list empty, the empty state comes back.
            onLongClick(android.R.id.text1) {
                val model = getModel<ContractBuildSetModel>()
                val content = "是否删除【${model.name}】？"
                DialogHelper.getConfirmDialog(content) { _, _ ->
                    mutable.remove(model)
                    adapter.notifyItemRemoved(modelPosition)
                    if (mutable.isEmpty()) {
                        mBinding.state.showEmpty()
                    }
                }.show()
            }
        }
    }

    override fun bindListener() {
        mBinding.btnNext.setOnClickListener {
            // The binding model set in lazyLoad is written back first, so the check below and
            // later steps read that object.
            htDefaultInfo.value = mBinding.m
            val value = htDefaultInfo.value
            // Null and empty lists both stop here. For example, a customer with no project added
            // gets the message and stays on this step.
            if (value?.buildSetList.isNullOrEmpty()) {
                DialogHelper.getMessageDialog("请添加工程信息！").show()
                return@setOnClickListener
            }
            stepListener.onNext()
        }

        mBinding.btnPrevious.setOnClickListener {
            stepListener.onPrevious()
        }

        mBinding.tvPartyAInfo.setOnClickListener {
            // Opens the customer list with "boolean" set to true. The picked customer comes back
            // through selectPartyALauncher.
            selectPartyALauncher.launch(
                Intent(
                    context,
                    CustomListActivity::class.java
                ).putExtra("boolean", true)
            )
        }

        mBinding.viewSelectBusinessManager.setOnClickListener {
            showCustomManagerListDialog()
        }

        mBinding.btnAddProject.setOnClickListener {
            if (selectedCustomInfo == null) {
                DialogHelper.getMessageDialog("请先选择甲方信息").show()
            } else {
                // The project screen receives the "boolean" flag, a Company built from the
                // selected customer (CompanyID falls back to 0 when null) and the customer itself
                // under "tag".
                val bundle = Bundle()
                bundle.putBoolean("boolean", true)
                val company = Company()
                company.Name = selectedCustomInfo?.CompanyName
                company.CompanyID = selectedCustomInfo?.CompanyID ?: 0
                bundle.putSerializable("object", company)
                bundle.putParcelable("tag", selectedCustomInfo)
                ActivityUtils.startActivity(bundle, AddOrEditBSInfoActivity::class.java)
            }
        }

        mBinding.btnSelectProject.setOnClickListener {
            if (selectedCustomInfo == null) {
                DialogHelper.getMessageDialog("请先选择甲方信息").show()
            } else if (dropDownSelectionBsList.isEmpty()) {
                // With an empty cache the list is fetched first, and getHTCustomBsList opens the
                // dialog once the list arrives.
                getHTCustomBsList(selectedCustomInfo?.CustomGUID!!)
            } else {
                showProjectListDialog()
            }
        }
    }


    private fun getHTCustomBsList(customGuid: String) {
        RxHttp.postJson("HT/GetCustomBsList")
            .add("CustomGuid", customGuid)
            .asResponseList(HTCustomBsList::class.java)
            .to(RxLife.toMain(this))
            .subscribe(object : LoadingObserver<List<HTCustomBsList>>(this@CreatePartyAProjectFragment) {
                // Results are appended to the cache before the dialog opens. If the server returns
                // no projects, the cache stays empty and the next click requests the list again.
                override fun onNext(t: List<HTCustomBsList>) {
                    dropDownSelectionBsList.addAll(t)
                    showProjectListDialog()
                }
            })
    }

    //获取客户业务经理
    private fun showCustomManagerListDialog() {
        // The manager dialog is kept once its list has loaded, so the manager list is requested
        // until it first succeeds. Later opens reuse the same dialog and list.
        var dialog = partyBListDialog

        if (dialog == null) {
            dialog = BottomSheetDialog(requireContext())
            val view = RecyclerView(dialog.context)
            view.layoutParams = RecyclerView.LayoutParams(-1, -1)
            view.linear().divider(R.drawable.divider).setup {
                addType<CustomManagerModel>(R.layout.item_group_title)
                addType<CustomManagerTreeModel>(R.layout.item_party_b_info)
                onClick(R.id.item) {
                    // Group rows expand or collapse their children. Manager rows write their label
                    // and phone into customName and customPhone, then close the dialog.
                    when (getItemViewType()) {
                        R.layout.item_group_title -> {
                            expandOrCollapse()
                        }

                        R.layout.item_party_b_info -> {
                            val item = getModel<CustomManagerTreeModel>()
                            val htDefaultInfo = htDefaultInfo.value
                            if (htDefaultInfo != null) {
                                htDefaultInfo.customName = item.label
                                htDefaultInfo.customPhone = item.phone
                                this@CreatePartyAProjectFragment.htDefaultInfo.value = htDefaultInfo
                            }
                            dialog.dismiss()
                        }
                    }
                }
            }
            dialog.setContentView(view)
            RxHttp.postJson("HT/GetCustomManagerList")
                .asResponseList(CustomManagerModel::class.java)
                .to(RxLife.toMain(this))
                .subscribe(object : LoadingObserver<List<CustomManagerModel>>(this@CreatePartyAProjectFragment) {
                    override fun onNext(t: List<CustomManagerModel>) {
                        view.models = t
                        partyBListDialog = dialog
                        dialog.show()
                    }
                })
        } else {
            dialog.show()
        }
    }

    fun showProjectListDialog() {
        // Builds a new dialog on each call, listing dropDownSelectionBsList itself.
        val dialog = BottomSheetDialog(requireContext())
        val view = RecyclerView(dialog.context)
        view.layoutParams = RecyclerView.LayoutParams(-1, -1)
        view.linear().divider(R.drawable.divider).setup {
            addType<HTCustomBsList>(android.R.layout.simple_spinner_dropdown_item)
            onBind {
                findView<TextView>(android.R.id.text1).text = getModel<HTCustomBsList>().name
            }
            onClick(android.R.id.text1) {
                dialog.dismiss()

                val model = getModel<HTCustomBsList>()

                val htDefaultInfo = htDefaultInfo.value
                if (htDefaultInfo != null) {
                    var buildSetList = htDefaultInfo.buildSetList
                    // With no list yet, a new one is started that holds the picked project.
                    // Otherwise the project is added only when no entry has the same bsGUID, so
                    // picking a project twice keeps one copy.
                    if (buildSetList.isNullOrEmpty()) {
                        buildSetList = arrayListOf(
                            ContractBuildSetModel(
                                model.value,
                                model.name,
                                model.data.linkMan,
                                model.data.linkPhone
                            )
                        )

                    } else if (buildSetList.any { it.bsGUID == model.value }.not()) {
                        buildSetList.add(
                            ContractBuildSetModel(
                                model.value,
                                model.name,
                                model.data.linkMan,
                                model.data.linkPhone
                            )
                        )
                        mBinding.rv.bindingAdapter.notifyItemInserted(buildSetList.size)

                    }
                    htDefaultInfo.buildSetList = buildSetList
                    // Reassigning the value makes the lazyLoad observer rebind the list from
                    // buildSetList.
                    this@CreatePartyAProjectFragment.htDefaultInfo.value = htDefaultInfo
                }

                // Hides the empty layout once a project has been picked.
                mBinding.state.showContent()
            }
        }.models = dropDownSelectionBsList
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Registered while the fragment is constructed, because the Activity Result API needs
     * registration before the fragment is created.
     */
    private val selectPartyALauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val result = it.data
                if (result != null) {
                    val parcelableExtra = result.getParcelableExtra<CustomList?>("object")
                    if (parcelableExtra != null) {
                        // With no value yet a new HTDefaultInfo is made, so picking Party A can be
                        // what first fills the holder that the other handlers check for null.
                        val htDefaultInfo = htDefaultInfo.value ?: HTDefaultInfo()
                        htDefaultInfo.customGuid = parcelableExtra.CustomGUID
                        htDefaultInfo.offerName = parcelableExtra.CustomManager
                        htDefaultInfo.offerPhone = parcelableExtra.DepPhone

                        htDefaultInfo.offerCompanyName = parcelableExtra.CompanyName
                        htDefaultInfo.customName = parcelableExtra.YWJLName
                        htDefaultInfo.customPhone = parcelableExtra.YWJLPhone

                        // Cached projects and chosen build sets belong to one customer. For
                        // example, after picking customer A and adding projects, picking B clears
                        // both, while picking A again keeps them. The first pick clears nothing
                        // because selectedCustomInfo is still null.
                        if (selectedCustomInfo != null
                            && selectedCustomInfo?.CustomGUID != parcelableExtra.CustomGUID
                        ) {
                            dropDownSelectionBsList.clear()
                            htDefaultInfo.buildSetList?.clear()
                        }
                        selectedCustomInfo = parcelableExtra

                        this.htDefaultInfo.value = htDefaultInfo
                    }
                }
            }
        }

    override fun lazyLoad() {
        // Each new value rebinds the form model and the project list. It then shows the empty
        // layout when buildSetList is null or empty, and the content otherwise.
        htDefaultInfo.observe(this@CreatePartyAProjectFragment) {
            mBinding.m = it
            val rv = mBinding.rv
            rv.models = it.buildSetList
            val models = rv.models

            val state = mBinding.state
            if (models.isNullOrEmpty()) {
                state.showEmpty()
            } else {
                state.showContent()
            }
        }
    }

    /**
     * Registers the fragment with EventBus so that onBSListRefreshEvent receives project refresh
     * events.
     */
    override fun isRegisterEventBus(): Boolean = true
    override fun getLayoutId(): Int = R.layout.fragment_create_party_a_project
}
