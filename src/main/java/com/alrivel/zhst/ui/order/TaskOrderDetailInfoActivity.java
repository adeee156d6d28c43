/*
 * Shows one task order passed under "object" and, when the order has a TaskGUID, the produced task
 * and its delivery trucks. onCreate prepares the truck list and button listeners before reading
 * the extra, so a missing order simply finishes the screen. showOrder binds the order and sets
 * button visibility from OrderStatus and the APP_ZNPS_ORDER/XD permission. Check and edit open
 * other screens for a result: a successful check closes this screen, and a successful edit
 * replaces mOrder with the returned order and shows it again. The two task requests run
 * independently, each with its own LoadingObserver.
 */
package com.alrivel.zhst.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.alrivel.zhst.bean.ProduceTaskOrderInfo;
import com.alrivel.zhst.databinding.ActivityTaskOrderDetailInfoBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.MenuPermissionsUtils;

import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 任务订单-详情。"object" 为订单（ProduceTaskOrderInfo）；已生成任务单的订单同时显示任务信息和送货车辆。
 * 待审核的订单可审核，待审核和被退回的订单可修改，有下单权限时可继续下单（复制此订单）。
 */
public class TaskOrderDetailInfoActivity extends BaseActivity<ActivityTaskOrderDetailInfoBinding> {
    /**
     * Request codes that let onActivityResult tell a check result from an edit result.
     */
    private static final int REQUEST_CHECK = 100;
    private static final int REQUEST_EDIT = 101;

    private ProduceTaskOrderInfo mOrder;
    private ProduceTaskDetailCarsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_order_detail_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new ProduceTaskDetailCarsAdapter("方");
        mBinding.recyclerView.setAdapter(mAdapter);
        bindListener();
        // Read after the listeners are bound, which is fine because they read mOrder only when
        // clicked.
        mOrder = (ProduceTaskOrderInfo) getIntent().getSerializableExtra("object");
        if (mOrder == null) {
            finish();
            return;
        }
        showOrder();
        initTaskData();
    }

    private void showOrder() {
        mBinding.setData(mOrder);
        boolean canOrder = MenuPermissionsUtils.isGranted("APP_ZNPS_ORDER", "XD");
        // Checking is offered only for status 0, the pending state in the class comment.
        mBinding.btnCheck.setVisibility(mOrder.OrderStatus == 0 ? View.VISIBLE : View.GONE);
        // Editing needs both the order permission and status 0 or 2; continue-order below needs
        // only the permission, whatever the status.
        mBinding.btnEdit.setVisibility(canOrder && (mOrder.OrderStatus == 0 || mOrder.OrderStatus == 2) ? View.VISIBLE : View.GONE);
        mBinding.btnContinueOrder.setVisibility(canOrder ? View.VISIBLE : View.GONE);
    }

    private void bindListener() {
        //审核
        mBinding.btnCheck.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", mOrder);
            ActivityUtils.startActivityForResult(bundle, mActivity, CheckTaskOrderActivity.class, REQUEST_CHECK);
        });
        //修改
        mBinding.btnEdit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", mOrder);
            // The "boolean" extra is the only difference from the continue-order launch below,
            // which passes the same order without it and without asking for a result.
            bundle.putBoolean("boolean", true);
            ActivityUtils.startActivityForResult(bundle, mActivity, AddTaskOrderActivity.class, REQUEST_EDIT);
        });
        //继续下单：以此订单为模板新建
        mBinding.btnContinueOrder.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", mOrder);
            ActivityUtils.startActivity(bundle, AddTaskOrderActivity.class);
        });
    }

    /**
     * 订单已生成任务单时，查询任务信息和送货车辆
     */
    private void initTaskData() {
        // Without a TaskGUID no task exists yet, so the task section stays unbound and the truck
        // count text is left as the layout has it.
        if (TextUtils.isEmpty(mOrder.TaskGUID)) {
            return;
        }
        RxHttp.postJson("ERP/Task/ST_GetProduceTaskDetail")
                .addAll(GsonUtil.toJson(new GetDispForProduceSearchCondition(mOrder.TaskGUID)))
                .asResponse(ProduceTaskInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<ProduceTaskInfo>(this) {
                    @Override
                    public void onNext(ProduceTaskInfo info) {
                        mBinding.setProduceTaskInfo(info);
                    }
                });

        RxHttp.postJson("ERP/Task/ST_GetDispTaskForProduce")
                .addAll(GsonUtil.toJson(new GetDispForProduceSearchCondition(mOrder.TaskGUID)))
                .asResponseList(DispatchTaskForRealTime.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<DispatchTaskForRealTime>>(this) {
                    @Override
                    public void onNext(List<DispatchTaskForRealTime> list) {
                        // Counts the trucks whose Completed is 0: three dispatches with one
                        // completed show 【正送2车】.
                        int count = 0;
                        for (DispatchTaskForRealTime info : list) {
                            if (info.Completed == 0) {
                                count++;
                            }
                        }
                        mBinding.tvCars.setText(String.format(Locale.CHINA, "【正送%d车】", count));
                        mAdapter.setList(list);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        mBinding.tvCars.setText(String.format(Locale.CHINA, "【正送%d车】", 0));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen changes nothing here.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CHECK) {
            // 审核后订单已移到其它列表
            finish();
        } else if (requestCode == REQUEST_EDIT && data != null) {
            ProduceTaskOrderInfo order = (ProduceTaskOrderInfo) data.getSerializableExtra("object");
            if (order != null) {
                mOrder = order;
                showOrder();
            }
        }
    }
}
