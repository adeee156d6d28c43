/*
 * Main screen holding three fragments in a ViewPager2 that only the bottom navigation can switch;
 * the page index and the checked menu item are kept in sync in both directions. While the activity
 * is alive, it also posts to Basic/Heart once a minute, starting immediately, and ignores every
 * failure of those calls.
 */
package com.alrivel.zhst.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.base.BaseFragmentStateAdapter;
import com.alrivel.zhst.databinding.ActivityMainBinding;
import com.alrivel.zhst.ui.home.STStarFragment;
import com.alrivel.zhst.ui.me.MeFragment;
import com.alrivel.zhst.ui.message.MessageNewFragment;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import rxhttp.RxHttp;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        bindListener();

        // interval(0, 1, MINUTES) emits at once and then every minute, and flatMap starts a new
        // request on each tick. RxLife ties the whole chain to this activity's lifecycle, so the
        // timer stops when the activity does.
        Observable.interval(0, 1, TimeUnit.MINUTES)
                .flatMap(item -> RxHttp.postJson("Basic/Heart").asBaseJsonInfo(String.class)
                        .onErrorResumeNext(throwable -> Observable.empty()))
                .to(RxLife.toMain(this))
                .subscribe();
    }

    private void bindListener() {
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position is used as a menu index, so the fragment order in initViews must
                // match the order of the navigation menu items.
                mBinding.navView.getMenu().getItem(position).setChecked(true);
            }
        });
        mBinding.navView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    // Passing false switches pages without the smooth-scroll animation.
                    mBinding.viewPager.setCurrentItem(0, false);
                    return true;
                case R.id.navigation_message:
                    mBinding.viewPager.setCurrentItem(1, false);
                    return true;
                case R.id.navigation_me:
                    mBinding.viewPager.setCurrentItem(2, false);
                    return true;
            }
            // Unknown ids return false, so the tapped item is not marked as selected.
            return false;
        });
    }

    private void initViews() {
        // Swiping is disabled, so pages change only through setCurrentItem in the navigation
        // listener.
        mBinding.viewPager.setUserInputEnabled(false);
        Fragment[] fragments = new Fragment[]{
                new STStarFragment(),   //首页
                new MessageNewFragment(),   //消息
                new MeFragment()    //我的
        };
        mBinding.viewPager.setAdapter(new BaseFragmentStateAdapter(this, fragments));
    }

    @Override
    public void onBackPressed() {
        // Back sends the app to the home screen instead of finishing, so this activity and its
        // fragments stay alive.
        ActivityUtils.startHomeActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
