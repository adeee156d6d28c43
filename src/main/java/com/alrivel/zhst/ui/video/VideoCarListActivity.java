/*
 * Lists vehicles that have video and routes a tap to the matching player screen. onCreate triggers
 * autoRefresh, whose listener calls initData. The response keeps only cars with video info, puts
 * in-service cars first, and is stored in mCarInfoList, the master list that the search box
 * filters by plate, self number or video ID. CarUtil builds the grouped tree for the adapter.
 * Tapping a group row expands or collapses it; tapping a car row goes through toVideo's checks.
 */
package com.alrivel.zhst.ui.video;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.TextViewCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.CarsMonitorAdapter;
import com.alrivel.zhst.adapter.VideoCarListAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.bean.QueryBaseInfo;
import com.alrivel.zhst.databinding.ActivityVideoCarListBinding;
import com.alrivel.zhst.http.observer.BaseObserver;
import com.alrivel.zhst.utils.CarUtil;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class VideoCarListActivity extends BaseActivity<ActivityVideoCarListBinding> implements SearchView.OnQueryTextListener {

    private VideoCarListAdapter mAdapter;
    /**
     * Master list from the last successful load; search does nothing while it is null or empty.
     */
    private List<ErpCarInfo> mCarInfoList ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        initViews();
        bindListener();

        // bindListener has already attached the refresh listener, so autoRefresh ends up calling
        // initData.
        mBinding.refreshLayout.autoRefresh();
    }

    private void initViews() {
        mAdapter = new VideoCarListAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

    }

    private void bindListener() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> initData());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tree adapter mixes group nodes and car nodes; any other row type is ignored.
            BaseNode item = (BaseNode) adapter.getItem(position);
            if (item instanceof CarsMonitorAdapter.CarGroup) {
                mAdapter.expandOrCollapse(position);
            } else if (item instanceof ErpCarInfo) {
                toVideo((ErpCarInfo) item);
            }
        });
    }

    /**
     * Checks run in order: null car, out of service, no video info, then device type. JTB opens
     * JTBVideoActivity, HK also needs non-empty channel info before opening HKVideoActivity, and
     * anything else is unsupported.
     */
    private void toVideo(ErpCarInfo info) {
        if (info == null) {
            DialogHelper.getMessageDialog("车辆信息为空").show();
            return;
        }
        if (!info.isService()) {
            DialogHelper.getMessageDialog("欠费停机车辆不提供服务").show();
            return;
        }

        if (info.getVideoInfo() == null) {
            DialogHelper.getMessageDialog("车辆无视频功能").show();
            return;
        }

        if (info.getVideoInfo().isJTB()) {
            Bundle bundle = new Bundle();
            // JTBVideoActivity reads the vehicle back from this "object" key.
            bundle.putSerializable("object", info);
            ActivityUtils.startActivity(bundle, JTBVideoActivity.class);
        } else if (info.getVideoInfo().isHK()) {
            if (ObjectUtils.isEmpty(info.getVideoInfo().info)) {
                DialogHelper.getMessageDialog("设备通道信息为空").show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", info);
                ActivityUtils.startActivity(bundle, HKVideoActivity.class);
            }
        } else {
            DialogHelper.getMessageDialog("不支持的设备").show();
        }
    }

    private void initData() {
        RxHttp.postJson("ERP/Basic/Bs_GetCarList")
                .addAll(GsonUtil.toJson(new QueryBaseInfo(true)))
                .asBaseJsonInfoList(ErpCarInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<List<ErpCarInfo>>>() {
                    @Override
                    public void onNext(BaseJsonInfo<List<ErpCarInfo>> listBaseJsonInfo) {
                        // The refresh ends before the data is checked, so an empty result still
                        // stops the spinner.
                        mBinding.refreshLayout.finishRefresh(true);
                        List<ErpCarInfo> list = listBaseJsonInfo.Data;
                        if (ObjectUtils.isEmpty(list)) {
                            showNoCarDialog();
                            return;
                        }

                        // Rebuilt on every refresh; cars without video info are skipped.
                        mCarInfoList = new ArrayList<>();
                        for (ErpCarInfo carInfo : list) {
                            if (ObjectUtils.isEmpty(carInfo.getVideoInfo())) {
                                continue;
                            }
                            if (carInfo.isService()) {
                                // Inserting in-service cars at index 0 puts them first but in
                                // reverse response order: A and B in service with C not gives B,
                                // A, C.
                                mCarInfoList.add(0, carInfo);
                            } else {
                                mCarInfoList.add(carInfo);
                            }
                        }
                        // When no car has video, the dialog's button closes the screen.
                        if (ObjectUtils.isEmpty(mCarInfoList)) {
                            showNoCarDialog();
                            return;
                        }

                        CarUtil.INSTANCE.setAdapterGroupData(mAdapter, mCarInfoList);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // false marks the refresh as failed; the parent onError handles the error
                        // itself.
                        mBinding.refreshLayout.finishRefresh(false);
                    }
                });
    }

    private void showNoCarDialog() {
        DialogHelper.getMessageDialog("无视频车辆，请核实！", (dialog, which) -> finish()).show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //添加menu菜单的搜索框
        MenuItem item = menu.add("搜索");
        item.setIcon(android.R.drawable.ic_menu_search);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // The SearchView is built in code and its text, hint and icons are tinted white.
        SearchView searchView = new SearchView(this);
        searchView.setQueryHint("车牌/自编号/视频ID");
        searchView.setOnQueryTextListener(this);
        //获取到TextView的控件
        TextView textView = searchView.findViewById(R.id.search_src_text);
        ImageView searchImgIcon = searchView.findViewById(R.id.search_button);
        ImageView closeImgIcon = searchView.findViewById(R.id.search_close_btn);
        //SearchView的文字颜色
        textView.setTextColor(Color.WHITE);
        //SearchView的文字提示颜色
        textView.setHintTextColor(ColorUtils.getColor(R.color.transparent_white));
        TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(Color.WHITE));
        //searchView左右两侧icon颜色
        searchImgIcon.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        closeImgIcon.setImageTintList(ColorStateList.valueOf(Color.WHITE));

        item.setActionView(searchView);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering already happens live in onQueryTextChange, so submit adds nothing.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Trimming makes a whitespace-only query restore the full list.
        newText = newText.trim();
        if (ObjectUtils.isEmpty(mCarInfoList)) {
            return false;
        }
        List<ErpCarInfo> list = new ArrayList<>();
        if (ObjectUtils.isEmpty(newText)) {
            CarUtil.INSTANCE.setAdapterGroupData(mAdapter, mCarInfoList);
            return true;
        }

        // Case-insensitive substring match on plate, self number or video ID, skipping empty
        // fields; for example, "ab" matches a plate containing "AB".
        for (ErpCarInfo carInfo : mCarInfoList) {
            //根据车牌，自编号，视频ID筛选
            if ((!TextUtils.isEmpty(carInfo.CarBrand) && carInfo.CarBrand.toLowerCase().contains(newText.toLowerCase()))
                    || (!TextUtils.isEmpty(carInfo.SelfNum) && carInfo.SelfNum.toLowerCase().contains(newText.toLowerCase()))
                    || (!TextUtils.isEmpty(carInfo.VideoID) && carInfo.VideoID.toLowerCase().contains(newText.toLowerCase()))) {
                list.add(carInfo);
            }
        }
        // Grouping is rebuilt from the filtered list, so no matches leaves the adapter empty.
        CarUtil.INSTANCE.setAdapterGroupData(mAdapter, list);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_car_list;
    }
}
