package com.alrivel.zhst.ui.delivery.drivermanager;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.ArrayAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.DriverInfo;
import com.alrivel.zhst.bean.DriversParam;
import com.alrivel.zhst.constant.DriverType;
import com.alrivel.zhst.databinding.ActivityEditDriverInfoBinding;
import com.alrivel.zhst.http.Api;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.ui.delivery.SelectDeptActivity;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 编辑司机：参数 "object"=DriversParam(DriverGid, RelationGID)；保存后返回 RESULT_OK
 */
public class EditDriverInfoActivity extends BaseActivity<ActivityEditDriverInfoBinding> {
    private static final int REQUEST_SELECT_DEPT = 100;

    private final List<String> mTypes = new ArrayList<>();
    private Integer mDeptId;
    private final Calendar mWorkTime = Calendar.getInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_driver_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (DriverType type : DriverType.values()) {
            mTypes.add(type.getValue());
        }
        mBinding.spinnerDriverType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mTypes));
        bindListener();

        DriversParam param = (DriversParam) getIntent().getSerializableExtra("object");
        RxHttp.postJson(Api.getEditDriverInfo)
                .addAll(GsonUtil.toJson(new DriverInfo(param.DriverGid, param.RelationGID)))
                .asResponse(DriverInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<DriverInfo>(this) {
                    @Override
                    public void onNext(DriverInfo driver) {
                        mBinding.setData(driver);
                        // 绑定不写备注和类型选择
                        mBinding.etRemark.setText(driver.Remark);
                        mBinding.spinnerDriverType.setSelection(Math.max(0, mTypes.indexOf(driver.getDriverTypeStr())));
                    }
                });
    }

    private void bindListener() {
        mBinding.tvDept.setOnClickListener(v -> {
            if (mBinding.getData() == null) return;
            Intent intent = new Intent(this, SelectDeptActivity.class);
            intent.putExtra("int", mBinding.getData().CompanyID);
            ActivityUtils.startActivityForResult(mActivity, intent, REQUEST_SELECT_DEPT);
        });
        mBinding.tvWorkTime.setOnClickListener(v -> new DatePickerDialog(this, (view, year, month, day) -> {
            mWorkTime.set(year, month, day);
            mBinding.tvWorkTime.setText(DateFormat.format("yyyy-MM-dd", mWorkTime));
        }, mWorkTime.get(Calendar.YEAR), mWorkTime.get(Calendar.MONTH), mWorkTime.get(Calendar.DAY_OF_MONTH)).show());
        mBinding.btnSave.setOnClickListener(v -> save());
    }

    private void save() {
        DriverInfo driver = mBinding.getData();
        if (driver == null) return;
        String name = mBinding.etName.getText().toString().trim();
        String phone = mBinding.etPhone1.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入司机姓名");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        driver.Name = name;
        driver.Phone1 = phone;
        driver.Phone2 = mBinding.etPhone2.getText().toString().trim();
        driver.CardID = mBinding.etCardId.getText().toString().trim();
        driver.Addr = mBinding.etAddress.getText().toString().trim();
        driver.Remark = mBinding.etRemark.getText().toString().trim();
        if (mDeptId != null) driver.DeptID = mDeptId;
        driver.driverType = DriverType.values()[mBinding.spinnerDriverType.getSelectedItemPosition()].getKey();
        String workTime = mBinding.tvWorkTime.getText().toString();
        driver.workTime = TextUtils.isEmpty(workTime) ? null : workTime;

        RxHttp.postJson(Api.editDriverInfo)
                .addAll(GsonUtil.toJson(driver))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String message) {
                        DialogHelper.getMessageDialog("保存成功！", (dialog, which) -> {
                            setResult(RESULT_OK);
                            finish();
                        }).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_DEPT && resultCode == RESULT_OK && data != null) {
            mDeptId = data.getIntExtra("int", 0);
            mBinding.tvDept.setText(data.getStringExtra("string"));
        }
    }
}
