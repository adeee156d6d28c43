/*
 * Shows one production task and the vehicles dispatched for it, both loaded by two separate
 * requests keyed by the GUID in the "string" extra. The task object is held in the data binding
 * and the vehicles in the list adapter. Tapping the mark view opens MarkerLocationActivity, and
 * when that returns OK the bound task takes the new address. Tapping a vehicle opens either the
 * emphasis monitor or the car detail screen, depending on its GPS, service and completion state.
 */
package com.alrivel.zhst.ui.producetask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.ProduceTaskDetailCarsAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.DispatchTaskForRealTime;
import com.alrivel.zhst.bean.GetDispForProduceSearchCondition;
import com.alrivel.zhst.bean.ProduceTaskInfo;
import com.alrivel.zhst.bean.RunProduceTaskSimpleInfo;
import com.alrivel.zhst.databinding.ActivityProduceTaskDetailBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.ui.carmonitor.MonitorCarDetailInfoActivity;
import com.alrivel.zhst.ui.schedule.EmphasisMonitorActivity;
import com.alrivel.zhst.utils.ValueHelper;

import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * @Description 生产任务详情
 */
public class ProduceTaskDetailActivity extends BaseActivity<ActivityProduceTaskDetailBinding> {

    private ProduceTaskDetailCarsAdapter mAdapter;
    /**
     * This is the request code checked in onActivityResult to recognise the marking screen's
     * result.
     */
    private final static int REQUEST_MARKER_LOCATION = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_produce_task_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews must run before bindListener, because bindListener sets a listener on
        // mAdapter, which initViews creates.
        initViews();
        initData();
        bindListener();
    }

    private void bindListener() {
        mBinding.viewMark.setOnClickListener(v -> {
            ProduceTaskInfo data = mBinding.getData();
            // Marking is ignored until the task details have loaded and carry a GUID. This also
            // ensures onActivityResult finds non-null bound data.
            if(data == null || TextUtils.isEmpty(data.bsGUID)) return;
            Intent intent = new Intent(mActivity, MarkerLocationActivity.class);
            intent.putExtra("string", data.bsGUID);
            ActivityUtils.startActivityForResult(mActivity, intent, REQUEST_MARKER_LOCATION);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            DispatchTaskForRealTime item = (DispatchTaskForRealTime) adapter.getItem(position);

            //已安装星软GPS 且 车辆在线 且 未完成时进入重点监控，否则查看车辆详细信息
            if (!ValueHelper.isNotInstalledXingRuanGPS(item.SOID)
                    && item.isService() && item.Completed != 1) {
                if (!ValueHelper.isNotInstalledXingRuanGPS(item.SOID) && item.Completed == 0) {
                    Bundle bundle = new Bundle();
                    // The monitor receives the task together with the adapter's whole vehicle
                    // list, plus the tapped vehicle's SOID.
                    bundle.putSerializable("object", new RunProduceTaskSimpleInfo(
                            mBinding.getData(), mAdapter.getData()));
                    bundle.putInt("int", item.SOID);
                    ActivityUtils.startActivity(bundle, EmphasisMonitorActivity.class);
                }
            } else {
                MonitorCarDetailInfoActivity.start(item);
            }
        });

    }

    /**
     * The two requests are independent, so either may finish first. One fills the binding and the
     * other fills the list and counter.
     */
    private void initData() {

        String bsGUID = getIntent().getStringExtra("string");

        //查询任务信息
        RxHttp.postJson("ERP/Task/ST_GetProduceTaskDetail")
                .addAll(GsonUtil.toJson(new GetDispForProduceSearchCondition(bsGUID)))
                .asResponse(ProduceTaskInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<ProduceTaskInfo>(this) {
                    @Override
                    public void onNext(ProduceTaskInfo info) {
                        mBinding.setData(info);
                    }

                });

        //查询车辆列表
        RxHttp.postJson("ERP/Task/ST_GetDispTaskForProduce")
                .addAll(GsonUtil.toJson(new GetDispForProduceSearchCondition(bsGUID)))
                .asResponseList(DispatchTaskForRealTime.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<DispatchTaskForRealTime>>(this) {
                    @Override
                    public void onNext(List<DispatchTaskForRealTime> realTimeInfos) {
                        // Only vehicles with Completed == 0 are counted as being delivered. For
                        // example, values 0, 1 and 0 display 【正送2车】.
                        int count = 0;
                        for (DispatchTaskForRealTime info : realTimeInfos) {
                            if (info.Completed == 0) {
                                count++;
                            }
                        }
                        mBinding.tvCars.setText(String.format(Locale.CHINA, "【正送%d车】", count));
                        mAdapter.setList(realTimeInfos);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // With an empty result the counter shows 0, and the adapter is left
                        // without data.
                        mBinding.tvCars.setText(String.format(Locale.CHINA, "【正送%d车】", 0));
                    }
                });
    }


    private void initViews() {
        //车辆信息列表
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new ProduceTaskDetailCarsAdapter("方");
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_MARKER_LOCATION){
            //刷新地址
            String result = data.getStringExtra("string");

            ProduceTaskInfo info = mBinding.getData();
            info.BSAddress = result;
            // The position has just been marked, so the task no longer needs a position check.
            // Setting the same object again rebinds the changed fields.
            info.IsNeedCheckPosition = false;
            mBinding.setData(info);
        }
    }
}
