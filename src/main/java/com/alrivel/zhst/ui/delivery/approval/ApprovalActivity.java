/*
 * Hosts two ApprovalFragment tabs, status 0 for pending and status 1 for approved, in a ViewPager
 * with labelled tabs. It registers with EventBus. On ApprovalDoneEvent it resets the loaded flag
 * of both fragments and re-runs onResume on any fragment that is resumed, so both lists pick up a
 * new approval decision.
 */
package com.alrivel.zhst.ui.delivery.approval;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.base.BaseFragmentStateAdapter;
import com.alrivel.zhst.databinding.ActivityApprovalBinding;
import com.alrivel.zhst.event.ApprovalDoneEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovalActivity extends BaseActivity<ActivityApprovalBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        String[] tabNames = {"待审批", "已审批"};
        // Fragment order must match tabNames, because the mediator labels each position from
        // tabNames by the same index.
        Fragment[] fragments = new Fragment[]{ApprovalFragment.getInstance(0), ApprovalFragment.getInstance(1)};
        mBinding.viewPager.setAdapter(new BaseFragmentStateAdapter(this, fragments));
        new TabLayoutMediator(mBinding.tabs, mBinding.viewPager, (tab, position) -> tab.setText(tabNames[position])).attach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApprovalDoneEvent(ApprovalDoneEvent event) {
        BaseFragmentStateAdapter adapter = (BaseFragmentStateAdapter) mBinding.viewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // The cast relies on every page of this adapter being an ApprovalFragment.
                ApprovalFragment fragment = (ApprovalFragment) adapter.getFragments()[i];
                fragment.setLoadedData(false);
                // Only a resumed fragment gets onResume invoked directly; the other one keeps its
                // reset flag until it is shown.
                if(fragment.isResumed()) {
                    fragment.onResume();
                }
            }
        }
    }
}
