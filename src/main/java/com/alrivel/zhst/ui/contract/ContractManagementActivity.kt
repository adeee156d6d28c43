/*
 * Shows contracts in three tabs, each a list fragment built with a different argument, and keeps
 * the tab badges and list reload flags in step with events from the event bus. onCreate fills the
 * pager from the fragments array and lets TabLayoutMediator label the tabs by position. Event
 * handlers run on the main thread: a refresh event marks every list fragment as not loaded, and a
 * count event writes three totals onto the tab badges. An option to start a new contract is
 * offered only when the permission check passes.
 */
package com.alrivel.zhst.ui.contract

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.base.BaseFragmentStateAdapter
import com.alrivel.zhst.databinding.ActivityContractManagementBinding
import com.alrivel.zhst.event.ContractListCountEvent
import com.alrivel.zhst.event.ContractListRefreshEvent
import com.alrivel.zhst.utils.MenuPermissionsUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContractManagementActivity : BaseActivity<ActivityContractManagementBinding>() {
    /**
     * Order sets tab order: position 0 gets no argument, 1 gets "1" and 2 gets "3,4,5,6".
     */
    val fragments = arrayOf(
        ContractListFragment(),
        ContractListFragment("1"),
        ContractListFragment("3,4,5,6")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
    }

    private fun initViews() {
        // Tab titles by position; they must line up with the fragments array, since the mediator
        // indexes both with the same position.
        val ss = arrayOf("全部", "待审核", "已通过")

        mBinding.viewPager.adapter = BaseFragmentStateAdapter(this, fragments)
        TabLayoutMediator(mBinding.tabs, mBinding.viewPager) { tab, position: Int ->
            tab.text = ss[position]
        }.attach()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the create item only when both codes pass the permission check; otherwise the bar
        // has no item to add.
        if (MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR", "XZ")) {
            menu.add("新建合同")
                .setIcon(R.drawable.ic_menu_add)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the contract form for the selected item, then lets the base class handle the item
        // as well.
        ActivityUtils.startActivity(CreateContractActivity::class.java)
        return super.onOptionsItemSelected(item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContractListRefreshEvent(event: ContractListRefreshEvent) {
        // Marks every tab's list as not loaded, including tabs not currently shown.
        // The pager's own tabs: after a restore they are not the ones in fragments.
        supportFragmentManager.fragments.filterIsInstance<ContractListFragment>().forEach { it.setLoadedData(false) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContractListCountEvent(event: ContractListCountEvent) {
        mBinding.tabs.apply {
            // getOrCreateBadge adds a badge the first time, so badges appear only after the first
            // count event; the three counts go to positions 0, 1 and 2.
            getTabAt(0)?.getOrCreateBadge()?.number = event.allCount
            getTabAt(1)?.getOrCreateBadge()?.number = event.notApprovedCount
            getTabAt(2)?.getOrCreateBadge()?.number = event.approvedCount
        }
    }

    override fun isRegisterEventBus() = true

    override fun getLayoutId() = R.layout.activity_contract_management
}
