/*
 * Reviews a production task order passed in as a serializable "object" extra. The user picks pass
 * or reject and must enter a remark, and the updated order is posted to the server. On success,
 * whether the reply carries an order or no data, a TaskOrderEvent with the new status goes to the
 * default EventBus. A message dialog then sets RESULT_OK and closes the activity when confirmed.
 */
package com.alrivel.zhst.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.ProduceTaskOrderInfo;
import com.alrivel.zhst.bean.ProduceTaskOrderInfos;
import com.alrivel.zhst.databinding.ActivityCheckTaskOrderBinding;
import com.alrivel.zhst.event.TaskOrderEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 任务订单-审核
 */
public class CheckTaskOrderActivity extends BaseActivity<ActivityCheckTaskOrderBinding> {

    /**
     * Order under review, read in initViews. checkOrder writes its status and result before
     * posting.
     */
    private ProduceTaskOrderInfo mProduceTaskOrderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
    }

    private void bindListener() {
        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOrder();
            }
        });
    }

    /**
     * 审核订单
     */
    private void checkOrder() {
        String remark = mBinding.etRemark.getText().toString();
        // A remark is required for both pass and reject, and nothing is sent until it is
        // non-empty.
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showShort("请输入审核备注");
            return;
        }
        // The pass button maps to status 1; any other checked state, including none, maps to 2.
        mProduceTaskOrderInfo.OrderStatus = mBinding.tgCheckType.getCheckedButtonId() == R.id.btn_check_pass ? 1 : 2;
        mProduceTaskOrderInfo.OrderCheckResult = remark;

        RxHttp.postJson("ERP/Order/TaskOrder_DataCheck")
                .addAll(GsonUtil.toJson(new ProduceTaskOrderInfos(mProduceTaskOrderInfo)))
                .asResponse(ProduceTaskOrderInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<ProduceTaskOrderInfo>(this) {
                    @Override
                    public void onNext(ProduceTaskOrderInfo value) {
                        // The event carries the status from the server's reply, so listeners see
                        // what was saved.
                        EventBus.getDefault().post(new TaskOrderEvent(value.OrderStatus));
                        DialogHelper.getMessageDialog("订单审核完成", (dialog, which) -> {
                            setResult(RESULT_OK);
                            finish();
                        }).show();
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // With no data in the reply, the locally set status is broadcast instead.
                        EventBus.getDefault().post(new TaskOrderEvent(mProduceTaskOrderInfo.OrderStatus));
                        DialogHelper.getMessageDialog("订单审核完成", (dialog, which) -> {
                            setResult(RESULT_OK);
                            finish();
                        }).show();
                    }
                });
    }

    private void initViews() {
        // The caller passes the order under "object", and checkOrder uses it directly.
        mProduceTaskOrderInfo = (ProduceTaskOrderInfo) getIntent().getSerializableExtra("object");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_task_order;
    }
}
