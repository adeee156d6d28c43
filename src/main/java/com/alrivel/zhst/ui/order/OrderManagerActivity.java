/*
 * Shows order lists in three swiped tabs, titled pending review, reviewed and returned, each an
 * OrderManagerFragment created with status 0, 1 or 2. The options menu always offers search and
 * offers add only when MenuPermissionsUtils grants "XD" under "APP_ZNPS_ORDER". Menu item ids 0
 * and 1 link each menu entry to the activity it starts in onOptionsItemSelected.
 */
package com.alrivel.zhst.ui.order;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.base.BaseFragmentStateAdapter;
import com.alrivel.zhst.databinding.ActivityOrderManagerBinding;
import com.alrivel.zhst.utils.MenuPermissionsUtils;

public class OrderManagerActivity extends BaseActivity<ActivityOrderManagerBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] tabTitles = new String[]{"待审核", "已审核", "被退回"};
        // The array order must match tabTitles, because the mediator labels each tab by its
        // position.
        Fragment[] fragments = new Fragment[]{
                OrderManagerFragment.getInstance(0),
                OrderManagerFragment.getInstance(1),
                OrderManagerFragment.getInstance(2)
        };

        mBinding.viewPager.setAdapter(new BaseFragmentStateAdapter(this, fragments));
        new TabLayoutMediator(mBinding.tabs, mBinding.viewPager,
                (tab, position) -> tab.setText(tabTitles[position])
        ).attach();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "搜索").setIcon(R.drawable.ic_menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        if (MenuPermissionsUtils.isGranted("APP_ZNPS_ORDER", "XD")) {
            menu.add(0, 1, 0, "添加").setIcon(R.drawable.ic_menu_add).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids 0 and 1 are the item ids given in onCreateOptionsMenu; if add was not granted, id 1
        // never reaches this method.
        switch (item.getItemId()) {
            case 0:
                ActivityUtils.startActivity(SearchTaskOrderActivity.class);
                break;
            case 1:
                ActivityUtils.startActivity(AddTaskOrderActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manager;
    }
}
