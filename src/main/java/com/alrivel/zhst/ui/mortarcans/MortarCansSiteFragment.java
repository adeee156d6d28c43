/*
 * Shows mortar cans grouped under their sites in a four-column grid and keeps the grid in step
 * with event-bus messages. A MortarCansListRefreshEvent rebuilds the groups from the host
 * activity's site list. GPS events attach positions to cans already shown, and the two search
 * events expand a group and scroll to it. Pull-to-refresh and the "set top" menu action leave the
 * grid alone: they post InitMortarListEvent and wait for a later list event. The site list is read
 * from the hosting MortarCansActivity each time it is needed.
 */
package com.alrivel.zhst.ui.mortarcans;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.MortarCansAdapter;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.ExpandableItemSJG;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.FacBSSearch;
import com.alrivel.zhst.bean.FacBSSearchs;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.databinding.FragmentMortarCansBinding;
import com.alrivel.zhst.event.InitMortarListEvent;
import com.alrivel.zhst.event.LastGpsRefreshEvent;
import com.alrivel.zhst.event.MortarCansListRefreshEvent;
import com.alrivel.zhst.event.SearchFactoryEvent;
import com.alrivel.zhst.event.SearchMortarCansEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.ui.factorysite.AddModifySiteInfoActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 砂浆工地
 */
public class MortarCansSiteFragment extends BaseFragment<FragmentMortarCansBinding> {

    /**
     * Tree adapter whose data is one flat list of site headers (ExpandableItemSJG) plus the can
     * nodes of expanded headers; the search handlers index into that flat list.
     */
    private MortarCansAdapter adapter;
    /**
     * Request code used when opening the site editor from the popup menu.
     */
    private final static int CHANGE_BUILD_SET_INFO = 100;//更换工地信息的请求码

    /**
     * Returns the host's site list, or a new empty list when the fragment is detached or the host
     * is finishing; the cast requires the fragment to be hosted by MortarCansActivity.
     */
    private List<FacBSBasicInfo> getAllFactory(){
        MortarCansActivity parent = (MortarCansActivity) getActivity();
        if (parent != null && !parent.isFinishing()){
            return parent.getAllFactory();
        }
        return new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mortar_cans;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.refreshLayout.setEnableLoadMore(false);//禁止上拉加载
        // GridLayoutManager extends LinearLayoutManager, so the LinearLayoutManager casts in the
        // search handlers below succeed.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new MortarCansAdapter(true);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindListener() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner stops at once; the grid itself changes only when a later
            // MortarCansListRefreshEvent arrives.
            mBinding.refreshLayout.finishRefresh();
            EventBus.getDefault().post(new InitMortarListEvent());//重新初始化砂浆罐列表
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_more){
                // Only the "more" icon opens the menu, and the item at this position is cast to a
                // site header.
                showListPop(view, (ExpandableItemSJG) adapter.getItem(position));
            }
        });
    }

    /**
     * 显示弹窗列表
     * @param anchorView
     */
    private void showListPop(View anchorView, ExpandableItemSJG item){
        // In a site group every can was added under that site's GUID, so the first child stands
        // for the whole site.
        SJGBasicInfo sjgBasicInfo = (SJGBasicInfo) item.getChildNode().get(0);//获取index = 0的那个砂浆罐

        ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());
        // Modal, so the popup takes touches until it is dismissed.
        listPopupWindow.setModal(true);
        listPopupWindow.setAnchorView(anchorView);

        String[] arr = {"修改工地", "置顶工地"};
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, arr);
        listPopupWindow.setAdapter(mAdapter);
        listPopupWindow.setWidth(SizeUtils.dp2px(100));

        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0){ //修改工地
                // Looks up the full site record by GUID; when no site matches, no editor opens and
                // the menu just closes.
                List<FacBSBasicInfo> list = getAllFactory();
                for (FacBSBasicInfo info: list){
                    if (info.strGUID.equals(sjgBasicInfo.BuildSetGUID)){
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("object", info);
                        // The editor receives the site as the parcelable "object" and is started
                        // for a result with request code CHANGE_BUILD_SET_INFO.
                        ActivityUtils.startActivityForResult(bundle, MortarCansSiteFragment.this, AddModifySiteInfoActivity.class, CHANGE_BUILD_SET_INFO);
                        break;
                    }
                }
            }else if (position == 1){   //置顶工地:
                setTop(sjgBasicInfo.BuildSetGUID);
            }

            listPopupWindow.dismiss();
        });

        listPopupWindow.show();
    }

    /**
     * Wraps the GUID as FacBSSearch(0, guid) inside FacBSSearchs and posts it as a JSON body to
     * the set-top endpoint; RxLife delivers the result on the main thread and ends the call with
     * the fragment's lifecycle.
     */
    private void setTop(String buildSetGUID){
        FacBSSearch facBSSearch = new FacBSSearch(0, buildSetGUID);//工地搜索用
        FacBSSearchs facBSSearchs = new FacBSSearchs(facBSSearch);
        RxHttp.postJson("ERP/Basic/ST_SetBuildSetTop")
                .addAll(GsonUtil.toJson(facBSSearchs))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String s) {
                        LogUtils.d(s);
                    }

                    @Override
                    public void onComplete() {
                        // LoadingObserver's own completion handling runs first. The list is then
                        // rebuilt only after the server call has finished, so the new order can
                        // show.
                        super.onComplete();

                        EventBus.getDefault().post(new InitMortarListEvent());
                    }

                });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 刷新GPS信息
     * @param event
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onLastGpsRefreshEvent(LastGpsRefreshEvent event) {
        Log.e("按工地", "刷新GPS");

        List<GPSPack> gpsPacks = event.getData();
        // A null payload leaves every can's GPS data untouched.
        if (gpsPacks == null) return;

        // Each can takes the last GPS pack with the same SOID; cans with no match keep their
        // previous pack. The matching and the redraw both run on the main thread.
        Observable.create(emitter -> {
            for (BaseNode node: adapter.getData()){
                if (node instanceof  ExpandableItemSJG){

                    List<BaseNode> sjgs = ((ExpandableItemSJG)node).getChildNode();
                    if (sjgs == null) continue;
                    for (BaseNode n: sjgs){
                        SJGBasicInfo sjg = (SJGBasicInfo)n;

                        for (GPSPack gps: gpsPacks){
                            if (sjg.SOID == gps.getSOID()){
                                sjg.gpsPack = gps;
                            }
                        }
                    }
                }
            }
            // One value is emitted after the whole tree is updated, so the grid redraws once and
            // not once per can.
            emitter.onNext(-1);
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain(this))
                .subscribe(integer -> {
                    // Resets the adapter index to -1, then redraws every row.
                    adapter.setIndex(-1);
                    adapter.notifyDataSetChanged();
                });
    }

    /**
     * 刷新砂浆罐列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MortarCansListRefreshEvent event) {
        Log.e("按工地", "刷新工地和罐数据");

        // Reset first, because the index is a flat position and the list it points into is about
        // to be replaced.
        adapter.setIndex(-1);

        List<SJGBasicInfo> lstRecord = event.getLstRecord();
        //未关联的工地, 加一个未关联为名称的'工地', 将未关联工地的罐放入此'工地'
        ExpandableItemSJG unknown = new ExpandableItemSJG("未关联的砂浆罐");
        //再将所有工地放进来, 如果该工地存在数据, 直接将数组指向该工地添加砂浆罐信息, 不存在则指向未知工地
        Map<String, ExpandableItemSJG> buildSets = new LinkedHashMap<>();//<工地GUID, List<item信息>>

        // The LinkedHashMap keeps the host's site order, so groups appear in that order, and the
        // unknown group, when added, comes after them.
        List<FacBSBasicInfo> factories = getAllFactory();
        for (FacBSBasicInfo info: factories){
            buildSets.put(info.strGUID, new ExpandableItemSJG(info.strName));
        }
        for (SJGBasicInfo sjg: lstRecord){
            ExpandableItemSJG item = buildSets.get(sjg.BuildSetGUID);
            // A can whose GUID matches a site but whose BuildSetName is empty still goes to the
            // unknown group.
            if (item != null && !TextUtils.isEmpty(sjg.BuildSetName)){  //buildSet中存在, 并且工地名称不为空
                item.addSubItem(sjg);//将该罐添加至对应的工地
            }else {
                unknown.addSubItem(sjg);//将至unknown中
            }
            // For a GUID with no site this stores null, which the filter below drops. For a known
            // GUID it writes back the same group. Example: with sites A and B and cans a1 (site A)
            // and x1 (GUID X), A gets a1, X maps to null, x1 goes to unknown and B stays empty.
            buildSets.put(sjg.BuildSetGUID, item);
        }

        //过滤掉空值
        List<ExpandableItemSJG> list = new ArrayList<>();
        for (ExpandableItemSJG item: buildSets.values()){
            // Continuing the example, only A survives: B has no cans and X's value is null.
            if (!ObjectUtils.isEmpty(item) && !ObjectUtils.isEmpty(item.getChildNode())){//如果该工地item下不存在罐子, 直接将它过滤掉
                list.add(item);
            }
        }
        if (!ObjectUtils.isEmpty(unknown)) list.add(unknown);//添加未关联的罐的数据
        adapter.setList(list);
    }

    /**
     * 搜索砂浆罐消息
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchMortarCansEvent(SearchMortarCansEvent event) {
        SJGBasicInfo newItem = event.getInfo();
        Log.e("按工地", "搜索砂浆罐 = " + newItem.toString());

        // Finds the group holding the can with the chosen SOID, expands that group, and marks and
        // emits the can's flat position.
        Observable.create(emitter -> {
            for (int i = 0; i < adapter.getData().size(); i++){
                BaseNode node = adapter.getData().get(i);
                if (node instanceof  ExpandableItemSJG){

                    List<BaseNode> sjgs = ((ExpandableItemSJG)node).getChildNode();
                    if (ObjectUtils.isEmpty(sjgs))
                        continue;
                    for (BaseNode n: sjgs){
                        SJGBasicInfo sjg = (SJGBasicInfo)n;

                        if (sjg.SOID == newItem.SOID){
                            int pos = i;
                            // i is the header's flat position. Expanding inserts the group's cans
                            // right after it, so the can's own position has to be looked up again
                            // after the call. Example: a header at 3 whose match is its second
                            // child gives 5.
                            adapter.expand(pos);
                            pos = adapter.getItemPosition(n);
                            adapter.setIndex(pos);

                            emitter.onNext(pos);

                            // Leaves only this group's can loop. The outer loop goes on over the
                            // list, which now also holds the newly inserted can nodes.
                            break;
                        }
                    }
                }
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain(this))
                .subscribe(integer -> {
                    adapter.notifyDataSetChanged();

                    LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager());
                    // An offset of 0 puts the found can's row at the top of the grid.
                    linearLayoutManager.scrollToPositionWithOffset((int)integer, 0);
                });
    }

    /**
     * 搜索工地消息
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchFactoryEvent(SearchFactoryEvent event) {
        FacBSBasicInfo factoryInfo = event.getInfo();
        Log.e("按工地", "搜索工地 = " + factoryInfo.toString());

        // Only headers that have cans can match, and a site matches only when its name equals the
        // group title exactly.
        for (int i = 0; i < adapter.getData().size(); i++){
            BaseNode node = adapter.getData().get(i);
            if (node instanceof  ExpandableItemSJG){
                ExpandableItemSJG item = (ExpandableItemSJG) node;
                if (item.getChildNode() == null || item.getChildNode().isEmpty())
                    continue;

                if (factoryInfo.strName.equals(item.getTitle())){
                    // Expanding inserts children after the header, so the header keeps position i
                    // and the scroll below lands on the header itself.
                    adapter.expand(i);

                    LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager());
                    linearLayoutManager.scrollToPositionWithOffset(i, 0);

                    return;
                }
            }
        }

        // Reached when no non-empty group carries this site's name.
        ToastUtils.showShort("该工地没有关联罐");
    }

}
