/*
 * Dashboard of operating output value for yesterday or the current month, with links to
 * mixing-station output, vehicle output and operating expense screens. It requests yesterday's
 * figures on create; checking a date button re-requests with type 0 for yesterday or 1 for the
 * month and retitles the view. Each response is bound into the layout together with the local time
 * it arrived.
 */
package com.alrivel.zhst.ui.expensestatistics;

import android.os.Bundle;
import android.text.format.DateFormat;

import com.blankj.utilcode.util.ActivityUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.YYMoneyTJParam;
import com.alrivel.zhst.bean.YYMoneyTj;
import com.alrivel.zhst.databinding.ActivityOperatingOutputValueBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 运营产值
 */

public class OperatingOutputValueActivity extends BaseActivity<ActivityOperatingOutputValueBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operating_output_value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindListener();
        initData(0);
    }

    private void bindListener() {
        mBinding.tgDate.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // The toggle group also reports the button being unchecked; ignoring that event keeps
            // a switch to one request.
            if (isChecked){
                if (checkedId == R.id.btn_yesterday){
                    initData(0);
                    // The title changes at once, so the old period's figures remain under the new
                    // title until onNext binds the response.
                    mBinding.tvTitle.setText("昨日运营产值");
                }else if (checkedId == R.id.btn_month){
                    initData(1);
                    mBinding.tvTitle.setText("当月运营产值");
                }
            }
        });

        //搅拌站产值
        mBinding.viewOutputValueOfMixingStation.setOnClickListener(v -> {
            ActivityUtils.startActivity(OutputValueOfMixingStationActivity.class);
        });

        //车辆产值汇总
        mBinding.viewVehicleOutputValue.setOnClickListener(v -> {
            ActivityUtils.startActivity(VehicleOutputValueActivity.class);
        });

        //运营费用查询
        mBinding.viewOperatingExpenses.setOnClickListener(v -> {
            // The expense screen starts from its own default query for the current month.
            ActivityUtils.startActivity(OperatingExpenseStatisticsResultActivity.class);
        });


    }


    private void initData(int type) {


        // Type 0 asks for yesterday and 1 for the current month, matching the toggle listener.
        YYMoneyTJParam param = new YYMoneyTJParam(type);


        RxHttp.postJson("ERP/Basic/Basic_YYMoneyTJ")
                .addAll(GsonUtil.toJson(param))
                .asResponse(YYMoneyTj.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<YYMoneyTj>(this) {
                    @Override
                    public void onNext(YYMoneyTj yyMoneyTj) {

                        // Device clock when the response arrives, not a server timestamp.
                        CharSequence time = DateFormat.format("HH:mm",System.currentTimeMillis());
                        mBinding.setUpdateTime(time);
                        mBinding.setYyMoneyTj(yyMoneyTj);
                    }
                });
    }
}
