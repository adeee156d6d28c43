/*
 * Lists the vehicles of a live CarsMonitorActivity in collapsible groups built by CarUtil. It
 * narrows the list whenever a SearchMonitorEvent arrives. Tapping a group toggles it. Tapping a
 * car hands that car back to the caller as an activity result and closes the host screen.
 */
package com.alrivel.zhst.ui.carmonitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.CarsMonitorAdapter;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.databinding.FragmentSearchMonitorCarBinding;
import com.alrivel.zhst.event.SearchMonitorEvent;
import com.alrivel.zhst.utils.CarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：监控范围，通过车牌号搜索
 */
public class SearchMonitorCarFragment extends BaseFragment<FragmentSearchMonitorCarBinding> {

    private CarsMonitorAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_monitor_car;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Scans the open activities and uses the first CarsMonitorActivity found. If there is none, it
     * returns an empty map, so the list stays blank and search events are ignored.
     */
    private Map<String, List<ErpCarInfo>> getCars() {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof CarsMonitorActivity) {
                List<ErpCarInfo> carInfoList = ((CarsMonitorActivity) activity).getCarList();
                return CarUtil.INSTANCE.getCarGroup(carInfoList);
            }
        }
        return new HashMap<>();
    }

    @Override
    protected void bindListener() {
        // mAdapter is created in initViews, so it must exist before this listener is attached.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseNode node = (BaseNode) adapter.getItem(position);
            if (node instanceof CarsMonitorAdapter.CarGroup) {
                mAdapter.expandOrCollapse(position);
            } else if (node instanceof ErpCarInfo) {
                ErpCarInfo car = (ErpCarInfo) node;
                // 结果返回监控中心
                Intent data = new Intent();
                // The chosen car goes back under "object" with RESULT_OK.
                data.putExtra("object", car);
                FragmentActivity activity = getActivity();
                // The host is not finished a second time if it is already finishing.
                if (activity != null && !activity.isFinishing()) {
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mAdapter = new CarsMonitorAdapter(false);
        Map<String, List<ErpCarInfo>> carMap = getCars();
        // Each map key becomes one group, in the map's own iteration order.
        for (String k : carMap.keySet()) {
            mAdapter.addData(Collections.singletonList(new CarsMonitorAdapter.CarGroup(k, carMap.get(k))));
        }
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Runs on the main thread because it changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextChangeEvent(SearchMonitorEvent event) {
        // With no vehicles at all, the current list is left unchanged.
        if (ObjectUtils.isEmpty(getCars())) return;
        // The list is cleared before being rebuilt, so results from the previous query do not
        // remain.
        mAdapter.setList(new ArrayList<>());
        Map<String, List<ErpCarInfo>> carMap = getCars();
        if (TextUtils.isEmpty(event.getStr())) {// 为空显示全部分组
            for (String k : carMap.keySet()) {
                mAdapter.addData(Collections.singletonList(new CarsMonitorAdapter.CarGroup(k, carMap.get(k))));
            }
        } else {
            for (String k : carMap.keySet()) {
                List<ErpCarInfo> cars = carMap.get(k);
                if (null != cars) {
                    List<ErpCarInfo> searchCars = new ArrayList<>();
                    for (ErpCarInfo car : cars) {
                        // Matching ignores case and looks for a substring of the plate or the self
                        // number. For example, "ab" matches "AB123".
                        if ((!TextUtils.isEmpty(car.CarBrand) && car.CarBrand.toLowerCase()
                                .contains(event.getStr().toLowerCase()))
                                || (!TextUtils.isEmpty(car.SelfNum) && car.SelfNum.toLowerCase()
                                .contains(event.getStr().toLowerCase()))) {
                            // A car that appears twice in a group is added only once.
                            if (!searchCars.contains(car)) {
                                searchCars.add(car);
                            }
                        }
                    }
                    // Groups with no matching car are left out entirely.
                    if (!searchCars.isEmpty()) {
                        mAdapter.addData(Collections.singletonList(new CarsMonitorAdapter.CarGroup(k, searchCars)));
                    }
                }
            }
        }
    }
}
