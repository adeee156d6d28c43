/*
 * Shows mortar cans in a four-column expandable grid, grouped first by building site and then,
 * once GPS readings arrive, regrouped into fill-level buckets. All data arrives through EventBus
 * handlers run on the main thread: a list refresh builds site groups from the host activity's
 * factory list, a GPS refresh attaches readings and buckets the cans, and a search expands the
 * group holding a can and scrolls to it. The GPS and search handlers read the adapter's current
 * groups, so they act on whatever the previous event produced.
 */
package com.alrivel.zhst.ui.mortarcans;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.MortarCansAdapter;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.ExpandableItemSJG;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.databinding.FragmentMortarCansBinding;
import com.alrivel.zhst.event.InitMortarListEvent;
import com.alrivel.zhst.event.LastGpsRefreshEvent;
import com.alrivel.zhst.event.MortarCansListRefreshEvent;
import com.alrivel.zhst.event.SearchMortarCansEvent;
import com.alrivel.zhst.utils.MortarCansHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MortarCansMarginFragment extends BaseFragment<FragmentMortarCansBinding> {

    /**
     * Holds group nodes plus, once expanded, their child cans; every handler reads or replaces its
     * data.
     */
    private MortarCansAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mortar_cans;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Left empty because content only comes in through the event handlers below.
     */
    @Override
    protected void lazyLoad() {
    }

    private List<FacBSBasicInfo> getAllFactory() {
        // Assumes the host is MortarCansActivity; when detached or finishing, the empty list sends
        // every record into the unrelated group.
        MortarCansActivity activity = (MortarCansActivity) getActivity();
        if (activity != null && !activity.isFinishing()) {
            return activity.getAllFactory();
        }
        return new ArrayList<>();
    }

    @Override
    protected void bindListener() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner stops at once; this fragment only posts a reload request and does not
            // fetch anything itself.
            mBinding.refreshLayout.finishRefresh();
            EventBus.getDefault().post(new InitMortarListEvent());
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.refreshLayout.setEnableLoadMore(false);
        // GridLayoutManager extends LinearLayoutManager, which the cast in the search handler
        // relies on.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new MortarCansAdapter(false);
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 刷新工地和罐数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MortarCansListRefreshEvent event) {
        Log.e("按余量", "刷新工地和罐数据");
        // Clears the index set by a previous search, since the rows are about to be rebuilt.
        adapter.setIndex(-1);
        List<SJGBasicInfo> lstRecord = event.getLstRecord();
        ExpandableItemSJG notRelatedItem = new ExpandableItemSJG("未关联的砂浆罐");
        // LinkedHashMap keyed by factory GUID keeps the activity's factory order for the displayed
        // groups.
        Map<String, ExpandableItemSJG> map = new LinkedHashMap<>();
        for (FacBSBasicInfo facility : getAllFactory()) {
            ExpandableItemSJG factoryItem = new ExpandableItemSJG(facility.strName);
            map.put(facility.strGUID, factoryItem);
        }
        for (SJGBasicInfo info : lstRecord) {
            ExpandableItemSJG item = map.get(info.BuildSetGUID);
            // A record also goes to the unrelated group when its GUID matches a factory but its
            // BuildSetName is empty.
            if (item == null || TextUtils.isEmpty(info.BuildSetName)) {
                notRelatedItem.addSubItem(info);
            } else {
                item.addSubItem(info);
            }
            // For an unknown GUID this stores null, which the emptiness check below drops.
            map.put(info.BuildSetGUID, item);
        }
        List<ExpandableItemSJG> list = new ArrayList<>();
        for (ExpandableItemSJG item : map.values()) {
            // Sites with no cans are left out.
            if (!ObjectUtils.isEmpty(item) && !ObjectUtils.isEmpty(item.getChildNode())) {
                list.add(item);
            }
        }
        if (!ObjectUtils.isEmpty(notRelatedItem)) {
            // The unrelated group is placed after all site groups.
            list.add(notRelatedItem);
        }
        adapter.setList(list);
    }

    public Map<String, ExpandableItemSJG> sortMapByKey(Map<String, ExpandableItemSJG> map) {
        if (ObjectUtils.isEmpty(map)) {
            Log.e("sortMapByKey", "map is empty");
            return map;
        }
        // Descending string order puts the highest bucket first: leading characters '8', '7', '5',
        // '3', '2' give 80%+, 79-60, 59-40, 39-20, then below 20.
        Map<String, ExpandableItemSJG> treeMap = new TreeMap<>((key1, key2) -> key2.compareTo(key1));
        treeMap.putAll(map);
        return treeMap;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLastGpsRefreshEvent(LastGpsRefreshEvent event) {
        Log.e("按余量", "刷新GPS");
        List<GPSPack> data = event.getData();
        // Without readings the current grouping is left untouched.
        if (data == null) return;
        adapter.setIndex(-1);
        // Both scheduling steps use the main thread, so the work runs on the UI thread; RxLife
        // ends the subscription with the fragment's lifecycle.
        Observable.create((ObservableOnSubscribe<Map<String, ExpandableItemSJG>>) emitter -> {
            HashMap<String, ExpandableItemSJG> map = new HashMap<>();
            for (BaseNode node : adapter.getData()) {
                // Only group nodes are walked, so expanded children in the data are skipped; cans
                // are gathered from whatever grouping is current, and a can with no matching
                // reading drops out of the result.
                if (node instanceof ExpandableItemSJG) {
                    List<BaseNode> nodes = ((ExpandableItemSJG) node).getChildNode();
                    if (!ObjectUtils.isEmpty(nodes)) {
                        for (BaseNode child : nodes) {
                            SJGBasicInfo info = (SJGBasicInfo) child;
                            itemClassify(data, map, info);
                        }
                    }
                }
            }
            // 以key排列一下
            emitter.onNext(sortMapByKey(map));
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain(this))
                .subscribe(map -> {
                    // If no can matched a reading, the previous list stays.
                    if (ObjectUtils.isEmpty(map)) return;
                    adapter.setList(map.values());
                });
    }

    /**
     * 单项归类
     */
    private void itemClassify(List<GPSPack> data, Map<String, ExpandableItemSJG> map,
                              SJGBasicInfo sjgBasicInfo) {
        for (GPSPack gpsPack : data) {
            // The first pack with the same SOID is used; the break below stops the scan, so each
            // can lands in one bucket per call.
            if (sjgBasicInfo.SOID != gpsPack.getSOID()) continue;
            sjgBasicInfo.gpsPack = gpsPack;
            // 归类
            double percent = MortarCansHelper.getPercentage(sjgBasicInfo.gpsPack.getSJGWeight() / 1000.0, sjgBasicInfo.POTCapacity);
            String key;
            // Lower bounds are inclusive: 80 goes to the top bucket, 79.9 and 60 to the next, 19.9
            // to the last.
            if (percent >= 80) {
                key = "80%及以上";
            } else if (percent >= 60) {
                key = "79% - 60%";
            } else if (percent >= 40) {
                key = "59% - 40%";
            } else if (percent >= 20) {
                key = "39% - 20%";
            } else {
                key = "20%以下";
            }
            ExpandableItemSJG item = map.get(key);
            // Buckets are created on first use, so only non-empty ones appear.
            if (item == null) {
                item = new ExpandableItemSJG(key);
            }
            item.addSubItem(sjgBasicInfo);
            map.put(key, item);
            break;
        }
    }

    /**
     * 搜索砂浆罐
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchMortarCansEvent(SearchMortarCansEvent event) {
        SJGBasicInfo info = event.getInfo();
        Log.e("按余量", "搜索砂浆罐 = " + info.toString());
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                BaseNode parentNode = adapter.getData().get(i);
                if (parentNode instanceof ExpandableItemSJG) {
                    List<BaseNode> nodes = ((ExpandableItemSJG) parentNode).getChildNode();
                    if (!ObjectUtils.isEmpty(nodes)) {
                        for (BaseNode node : nodes) {
                            SJGBasicInfo tmpInfo = (SJGBasicInfo) node;
                            if (tmpInfo.SOID == info.SOID) {
                                // Expanding inserts the children into the adapter data, so the
                                // position is looked up afterwards.
                                adapter.expand(i);
                                int position = adapter.getItemPosition(node);
                                adapter.setIndex(position);
                                emitter.onNext(position);
                                // This break leaves only the inner loop; the outer loop goes on,
                                // so a can found under several groups emits once for each.
                                break;
                            }
                        }
                    }
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain(this))
                .subscribe(position -> {
                    adapter.notifyDataSetChanged();
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
                    // Offset 0 puts the found row at the top of the list.
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                });
    }
}
