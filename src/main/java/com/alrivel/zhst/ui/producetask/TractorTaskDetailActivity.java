/*
 * Shows one tractor task, fetched by the GUID passed in the "string" extra, lists the vehicles
 * dispatched to it, and offers delete, modify and continue-ordering actions. onCreate must run
 * initViews first because it creates mAdapter, which bindListener and initData's callbacks both
 * use. initData binds the task, and only after that succeeds does it load the vehicle list into
 * the adapter. Because of that order, a tapped row always finds task data already bound. Delete
 * sends mTaskGUID, while modify and commit pass the bound ProduceTask_Info on to the edit screen.
 */
package com.alrivel.zhst.ui.producetask;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.ProduceTaskDetailCarsAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.DispatchTaskForRealTime;
import com.alrivel.zhst.bean.GetDispForProduceSearchCondition;
import com.alrivel.zhst.bean.ProduceTaskInfo;
import com.alrivel.zhst.bean.ProduceTask_CK;
import com.alrivel.zhst.bean.ProduceTask_Info;
import com.alrivel.zhst.bean.RunProduceTaskSimpleInfo;
import com.alrivel.zhst.databinding.ActivityTractorTaskDetailBinding;
import com.alrivel.zhst.event.TractorTaskRefreshEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.ui.carmonitor.MonitorCarDetailInfoActivity;
import com.alrivel.zhst.ui.schedule.EmphasisMonitorActivity;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.MenuPermissionsUtils;
import com.alrivel.zhst.utils.ValueHelper;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class TractorTaskDetailActivity extends BaseActivity<ActivityTractorTaskDetailBinding> {
    /**
     * Read from the intent in initData and used for both loads and for the delete request.
     */
    private String mTaskGUID;
    private ProduceTaskDetailCarsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        bindListener();
    }

    private void bindListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DispatchTaskForRealTime item = (DispatchTaskForRealTime) adapter.getItem(position);
            // Vehicles that fail the GPS check, are not in service, or have Completed equal to 1
            // open the plain detail screen. Only a vehicle that passes the GPS check with
            // Completed 0 reaches the else-if branch. A vehicle matching neither branch, for
            // example one in service with Completed 2, does nothing on tap.
            if (ValueHelper.isNotInstalledXingRuanGPS(item.SOID) || !item.isService() || item.Completed == 1){
                //没有加装GPS的车或者处于维修和待命转态的车
                MonitorCarDetailInfoActivity.start(item);
            }else if (!ValueHelper.isNotInstalledXingRuanGPS(item.SOID) && item.Completed == 0){//正常运行的车辆
                // The monitor screen receives this task's BsName, BsGUID and FacGUID together with
                // the whole current vehicle list as "object", plus the tapped vehicle's SOID as
                // "int".
                Bundle bundle = new Bundle();
                ProduceTaskInfo taskInfo = new ProduceTaskInfo();
                taskInfo.bsName = mBinding.getData().BsName;
                taskInfo.bsGUID = mBinding.getData().BsGUID;
                taskInfo.FacGUID = mBinding.getData().FacGUID;
                bundle.putSerializable("object", new RunProduceTaskSimpleInfo(taskInfo, mAdapter.getData()));
                bundle.putInt("int", item.SOID);
                ActivityUtils.startActivity(bundle, EmphasisMonitorActivity.class);
            }
        });
        mBinding.btnDelete.setOnClickListener(v -> DialogHelper
                .getConfirmDialog("请输入删除原因！", (dialog, whichButton) -> {
                    // The reason is read from the view with id android.R.id.text1 inside the
                    // dialog_edit layout. A missing view, null text or empty text only shows a
                    // toast, so no request is sent without a reason.
                    TextView textView = ((AlertDialog) dialog).findViewById(android.R.id.text1);
                    if (textView != null && textView.getText() != null && !TextUtils.isEmpty(textView.getText().toString())) {
                        deleteTask(textView.getText().toString());
                    } else {
                        ToastUtils.showShort("未填写删除原因！");
                    }
                }).setView(R.layout.dialog_edit).show());
        // Modify and commit both open AddOrEditTractorTaskActivity with the loaded task, but
        // modify also sets the "boolean" extra to true, which commit leaves out. Both refuse to
        // proceed while the task details have not loaded yet.
        mBinding.btnModify.setOnClickListener(v -> {
            ProduceTask_Info data = mBinding.getData();
            if (data == null) {
                DialogHelper.getMessageDialog("没有获取到任务详情！").show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("boolean", true);
            bundle.putSerializable("object", data);
            ActivityUtils.startActivity(bundle, AddOrEditTractorTaskActivity.class);
        });
        mBinding.btnCommit.setOnClickListener(v -> {
            ProduceTask_Info data = mBinding.getData();
            if (data == null) {
                DialogHelper.getMessageDialog("没有获取到任务详情！").show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", data);
            ActivityUtils.startActivity(bundle, AddOrEditTractorTaskActivity.class);
        });
    }

    /**
     * Sends the task GUID with the typed reason in Remark. On success it shows a toast and posts
     * TractorTaskRefreshEvent for any EventBus subscriber. finish() sits in onComplete, which
     * RxJava calls only after a non-error end, so a failed delete leaves the screen open.
     */
    private void deleteTask(String msg) {
        ProduceTask_CK task_ck = new ProduceTask_CK(mTaskGUID);
        task_ck.Remark = msg;
        RxHttp.postJson("ERP/Task/QYCarProduceTask/DelTask")
                .addAll(GsonUtil.toJson(task_ck))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.showShort("任务单已删除！");
                        EventBus.getDefault().post(new TractorTaskRefreshEvent());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        finish();
                    }
                });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mTaskGUID = getIntent().getStringExtra("string");
        RxHttp.postJson("ERP/Task/WLProduceMgr/TaskInfo")
                .addAll(GsonUtil.toJson(new ProduceTask_CK(mTaskGUID)))
                .asResponse(ProduceTask_Info.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<ProduceTask_Info>(this) {
                    @Override
                    public void onNext(ProduceTask_Info produceTask_info) {
                        // The unit is set on the adapter before the rows arrive, since the vehicle
                        // list comes from the nested request below.
                        mAdapter.setUnit(produceTask_info.GoodUnitName);
                        mBinding.setData(produceTask_info);
                        //根据任务ID获取指派此任务单的所有车辆
                        RxHttp.postJson("ERP/Task/ST_GetDispTaskForProduce")
                                .addAll(GsonUtil.toJson(new GetDispForProduceSearchCondition(mTaskGUID)))
                                .asResponseList(DispatchTaskForRealTime.class)
                                .to(RxLife.toMain(mActivity))
                                .subscribe(list -> {
                                    // Counts only records with Completed 0; for example, records
                                    // with Completed 0, 1, 0 show 【正送2车】. If the vehicle request
                                    // fails, the label shows zero and the list keeps whatever it
                                    // held.
                                    int carCount = 0;//正送车辆数
                                    for (DispatchTaskForRealTime record : list) {
                                        if (record.Completed == 0) {
                                            carCount += 1;
                                        }
                                    }
                                    mBinding.tvCars.setText(String.format(Locale.CHINA, "【正送%d车】", carCount));
                                    // Filling the adapter only here, after setData, means the item
                                    // click handler never reads a null mBinding.getData().
                                    mAdapter.setList(list);
                                }, e -> mBinding.tvCars.setText(String.format(Locale.CHINA, "【正送%d车】", 0))); // no car sent yet
                    }
                });
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new ProduceTaskDetailCarsAdapter("环");
        mBinding.recyclerView.setAdapter(mAdapter);

        // Each action button is shown only if its code under APP_ERP_TASK is granted: ZF for
        // delete, XG for modify, JXXD for commit.
        boolean isGrant = MenuPermissionsUtils.isGranted("APP_ERP_TASK", "ZF");
        if (isGrant) {
            mBinding.btnDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnDelete.setVisibility(View.GONE);
        }

        isGrant = MenuPermissionsUtils.isGranted("APP_ERP_TASK", "XG");
        if (isGrant) {
            mBinding.btnModify.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnModify.setVisibility(View.GONE);
        }

        isGrant = MenuPermissionsUtils.isGranted("APP_ERP_TASK", "JXXD");
        if (isGrant) {
            mBinding.btnCommit.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnCommit.setVisibility(View.GONE);
        }
        // Independently of those permissions, a true "boolean" extra hides the whole button row,
        // so the screen opens with no action buttons.
        mBinding.trButton.setVisibility(getIntent().getBooleanExtra("boolean", false) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tractor_task_detail;
    }
}
