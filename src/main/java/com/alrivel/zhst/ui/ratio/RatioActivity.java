/*
 * Shows ratio records in three tabs, each backed by a RatioFragment for one status type, and
 * fetches match info into a static field when the screen is created. Fragments report their list
 * totals through RatioListLoadedEvent, and the handler here writes each total onto the matching
 * tab's badge. Menu items are created and dispatched by their title text.
 */
package com.alrivel.zhst.ui.ratio;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.base.BaseFragmentStateAdapter;
import com.alrivel.zhst.bean.MatchRZInfo;
import com.alrivel.zhst.bean.QueryBase;
import com.alrivel.zhst.databinding.ActivityRatioBinding;
import com.alrivel.zhst.event.RatioListLoadedEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

//配比管理
public class RatioActivity extends BaseActivity<ActivityRatioBinding> {

    /**
     * Static, so it outlives this activity; it stays null until the first response arrives and is
     * replaced each time the activity is created.
     */
    public static MatchRZInfo sMatchRZInfo;//配比相关信息

    //配比相关信息
    private void initData() {
        // The body is a serialized QueryBase; RxLife.toMain delivers the result on the main
        // thread, bound to this activity's lifecycle.
        RxHttp.postJson("ERP/Match/MatchRZInfo")
                .addAll(GsonUtil.toJson(new QueryBase()))
                .asResponse(MatchRZInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<MatchRZInfo>(this) {
                    @Override
                    public void onNext(MatchRZInfo temp) {
                        sMatchRZInfo = temp;
                    }
                });
    }

    private void initViews() {
        String[] titles = {"待配比", "待审核", "已完成"};
        // Array order sets tab position and must match titles; the third tab uses type 3, not 2,
        // in line with the event switch below.
        Fragment[] fragments = {
                RatioFragment.getInstance(0),
                RatioFragment.getInstance(1),
                RatioFragment.getInstance(3)};
        mBinding.viewPager.setAdapter(new BaseFragmentStateAdapter(this, fragments));
        //使TabLayout和ViewPager联动
        new TabLayoutMediator(mBinding.tabs, mBinding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("帮助").setIcon(android.R.drawable.ic_menu_help)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add("搜索").setIcon(R.drawable.ic_menu_search)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Dispatch compares titles, so renaming a menu string requires changing it here too.
        if (item.getTitle().equals("帮助")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setView(R.layout.dialog_ratio_line_info);
            builder.setPositiveButton(android.R.string.ok, null);
            builder.show();
        }

        if (item.getTitle().equals("搜索")) {
            ActivityUtils.startActivity(SearchRatioActivity.class);
        }

        // Neither branch consumes the click; both fall through to the base handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Turns on EventBus registration in the base class, without which onRatioListLoadedEvent
        // never fires.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRatioListLoadedEvent(RatioListLoadedEvent event) {
        TabLayout.Tab tab = null;
        // Types 0 and 2 share the first tab, so a type 2 event with total 5 overwrites whatever
        // count type 0 set; any other type leaves tab null and changes no badge.
        switch (event.getType()) {
            case 0://待配比
            case 2:
                tab = mBinding.tabs.getTabAt(0);
                break;
            case 1://待审核
                tab = mBinding.tabs.getTabAt(1);
                break;
            case 3://已完成
                tab = mBinding.tabs.getTabAt(2);
                break;
        }

        if (tab != null) {
            BadgeDrawable badgeDrawable = tab.getOrCreateBadge();
            badgeDrawable.setNumber(event.getTotal());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ratio;
    }
}
