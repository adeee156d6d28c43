/*
 * Shows one vehicle in swipeable tabs, with a tab title strip kept in step with the pages. The
 * static start methods pack the extras, and onCreate unpacks them. "object" is the ErpCarInfo,
 * "int" the first tab to show, "boolean" switches to the dispatch-task layout, "string" the
 * TransGUID, and "timeArray" a preset track window. The dispatch-task layout shows only delivery
 * and history tabs. The normal layout shows details, history and delivery, each looked up by the
 * car's SOID.
 */
package com.alrivel.zhst.ui.carmonitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.base.BaseFragmentStateAdapter;
import com.alrivel.zhst.bean.DispatchTaskForRealTime;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.databinding.ActivityMonitorCarDetailInfoBinding;
import com.alrivel.zhst.utils.DialogHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 描述：车辆详细信息
 */
public class MonitorCarDetailInfoActivity extends BaseActivity<ActivityMonitorCarDetailInfoBinding> {

    /**
     * These tab positions apply to the three-tab layout. In the two-tab layout the same index
     * points at a different page.
     */
    public static final int FRAGMENT_DETAIL = 0;
    public static final int FRAGMENT_TRACK = 1;
    public static final int FRAGMENT_DELIVERY = 2;

    public static void start(ErpCarInfo car) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", car);
        ActivityUtils.startActivity(bundle, MonitorCarDetailInfoActivity.class);
    }

    /**
     * onCreate reads selectIndex and uses it as the first page shown.
     */
    public static void start(ErpCarInfo car, @FragmentIndex int selectIndex) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", car);
        bundle.putInt("int", selectIndex);
        ActivityUtils.startActivity(bundle, MonitorCarDetailInfoActivity.class);
    }

    /**
     * Builds a track window that runs from production time to return-to-plant time. When there is
     * no return time, the window ends three hours after production.
     */
    public static void start(DispatchTaskForRealTime task) {
        String start = "";
        String end = "";
        // If ProductionTime is empty or fails to parse, start and end stay empty but are still
        // passed on.
        if (!TextUtils.isEmpty(task.ProductionTime)) {
            // 生产时间
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Calendar calendar = Calendar.getInstance();
            try {
                Date date = formatter.parse(task.ProductionTime);
                if (date != null) {
                    calendar.setTime(date);
                    // Production time has seconds, which are dropped here. For example,
                    // "...08:15:30" becomes "...08:15", which matches the pattern
                    // HistoricalTrackFragment parses.
                    start = DateFormat.format("yyyy-MM-dd HH:mm", date).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The end is worked out only once a start exists.
            if (!TextUtils.isEmpty(start)) {
                // 返厂时间
                if (task.carRunStatus != null && !TextUtils.isEmpty(task.carRunStatus.ReturnFacTime)) {
                    try {
                        Date date = formatter.parse(task.carRunStatus.ReturnFacTime);
                        if (date != null) {
                            end = DateFormat.format("yyyy-MM-dd HH:mm", date).toString();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 没有返厂时间，按生产时间后推3小时计算
                    calendar.add(Calendar.HOUR_OF_DAY, 3);
                    end = DateFormat.format("yyyy-MM-dd HH:mm", calendar).toString();
                }
            }
        }
        // The car is rebuilt from task fields: the SOID plus the plate and self number used for
        // the titles.
        ErpCarInfo car = new ErpCarInfo(task.SOID);
        car.CarBrand = task.BusBrand;
        car.SelfNum = task.BusNumber;
        Bundle bundle = new Bundle();
        // This flag makes onCreate build the two-tab layout.
        bundle.putBoolean("boolean", true);
        bundle.putString("string", task.TransGUID);
        bundle.putSerializable("object", car);
        bundle.putStringArray("timeArray", new String[]{start, end});
        ActivityUtils.startActivity(bundle, MonitorCarDetailInfoActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monitor_car_detail_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ErpCarInfo carInfo = (ErpCarInfo) getIntent().getSerializableExtra("object");
        // Without a car, a dialog closes the activity on confirm. The return skips all tab setup.
        if (carInfo == null) {
            DialogHelper.getMessageDialog("车辆信息不存在！",
                    (dialog, which) -> finish()
            ).show();
            return;
        }
        // 显示车牌号
        if (!TextUtils.isEmpty(carInfo.CarBrand)) {
            setTitle(carInfo.CarBrand);
        }
        // 显示自编号
        if (!TextUtils.isEmpty(carInfo.SelfNum) && getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(carInfo.SelfNum);
        }
        // 选项卡标题
        String[] titles;
        // 选项卡对应页面
        Fragment[] fragments;
        // 从派车单进入只显示历史轨迹和送货信息
        if (getIntent().getBooleanExtra("boolean", false)) {
            // 送货信息使用TransGUID查询
            String TransGUID = getIntent().getStringExtra("string");
            titles = new String[]{"送货信息", "历史轨迹"};
            // The delivery tab queries by TransGUID, and the track tab receives the preset window.
            fragments = new Fragment[]{
                    DeliveryInfoFragment.getInstance(TransGUID),
                    HistoricalTrackFragment.getInstance(carInfo.SOID, carInfo.CarBrand, getIntent().getStringArrayExtra("timeArray"))
            };
        } else {
            titles = new String[]{"车辆详情", "历史轨迹", "送货信息"};
            fragments = new Fragment[]{
                    CarDetailFragment.getInstance(carInfo.SOID),
                    HistoricalTrackFragment.getInstance(carInfo.SOID, carInfo.CarBrand),
                    DeliveryInfoFragment.getInstance(carInfo.SOID)
            };
        }
        // The fragments array order must match titles, because the mediator labels each tab by its
        // position.
        mBinding.viewPager.setAdapter(new BaseFragmentStateAdapter(this, fragments));
        new TabLayoutMediator(mBinding.tabs, mBinding.viewPager, (tab, position) ->
                tab.setText(titles[position])
        ).attach();
        // This defaults to 0. start(task) passes no index, so that entry opens on its first tab.
        int selectIndex = getIntent().getIntExtra("int", FRAGMENT_DETAIL);
        mBinding.viewPager.setCurrentItem(selectIndex, false);
    }

    /**
     * A marker annotation for the tab index parameter of start.
     */
    @interface FragmentIndex {
    }
}
