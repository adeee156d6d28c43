/*
 * Lets the user edit a CarParam filter received under the "object" extra, then returns that same
 * object under the same key with RESULT_OK. initViews fills the date labels, the status toggle
 * group, the type label and the company label from the incoming param. bindListener wires the date
 * pickers, the two picker screens, reset and commit. Picked type and company come back through
 * onActivityResult as CommonInfo objects held in mCarType and mCompany. Their display names are
 * saved in SPUtils under fixed keys, because the param keeps only their numeric keys, so the
 * labels can be shown again the next time this screen opens.
 */
package com.alrivel.zhst.ui.delivery.carsmanager;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.CarParam;
import com.alrivel.zhst.bean.CommonInfo;
import com.alrivel.zhst.databinding.ActivityFilterSearchCarsBinding;
import com.alrivel.zhst.ui.delivery.SelectCommonTypeActivity;

import java.util.Calendar;

/**
 * 介绍:车辆列表过滤
 */
public class FilterSearchCarsActivity extends BaseActivity<ActivityFilterSearchCarsBinding> {

    /**
     * Used both to parse the incoming BeginDate and EndDate strings and to format picked dates, so
     * the label text that commit writes back is in the form initViews parses.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd";
    //请求码
    private static final int REQUEST_SELECT_COMPANY = 100;

    /**
     * Backing calendars for the two pickers; both are set by initViews even when the matching
     * label stays blank.
     */
    private Calendar mStartTime;
    private Calendar mEndTime;
    /**
     * SPUtils key for the car type name saved at the last commit, shown again when mParam.CarType
     * is positive.
     */
    private static final String CAR_TYPE_NAME = "carTypeNameByFilterSearchCars";
    /**
     * Type picked during this visit; null until a pick returns, in which case commit leaves
     * mParam.CarType as it came in.
     */
    private CommonInfo mCarType;
    /**
     * SPUtils key for the company name saved at the last commit, paired with mParam.CompanyID.
     */
    private static final String COMPANY_NAME = "companyNameByFilterSearchCars";
    private CommonInfo mCompany;
    //数据
    private CarParam mParam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter_search_cars;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
    }

    private void initViews() {
        // The caller must pass a CarParam under "object"; every field read below dereferences it.
        mParam = (CarParam) getIntent().getSerializableExtra("object");
        //1.1.时间起始和结束时间
        if (!TextUtils.isEmpty(mParam.BeginDate) && TimeUtils.string2Millis(mParam.BeginDate, TIME_FORMAT) > 0) {
            // Reached only when BeginDate parses with TIME_FORMAT to a positive time; that value
            // fills the label and seeds the start calendar.
            mBinding.tvStartTime.setText(mParam.BeginDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtils.string2Millis(mParam.BeginDate, TIME_FORMAT));
            mStartTime = calendar;
        } else {
            // Blank or unparsable start date: the label stays empty and the picker opens on the
            // same day one month before now.
            mStartTime = Calendar.getInstance();
            mStartTime.add(Calendar.MONTH, -1);
        }

        if (!TextUtils.isEmpty(mParam.EndDate) && TimeUtils.string2Millis(mParam.EndDate, TIME_FORMAT) > 0) {
            mBinding.tvEndTime.setText(mParam.EndDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtils.string2Millis(mParam.EndDate, TIME_FORMAT));
            mEndTime = calendar;
        } else {
            // Blank or unparsable end date defaults to now, which also becomes the upper bound of
            // both pickers below.
            mEndTime = Calendar.getInstance();
        }

        //1.2.车辆状态
        if (mParam.CarStatus == null) {
            // A null CarStatus means no status filter. Values 0, 1 and 2 select the idle, wait and
            // running buttons, and any other value falls back to all; this matches the reverse
            // mapping in the commit handler.
            mBinding.tgCarStatus.check(R.id.btn_car_status_all);
        } else
            switch (mParam.CarStatus) {
                case 0:
                    mBinding.tgCarStatus.check(R.id.btn_car_status_idle);
                    break;
                case 1:
                    mBinding.tgCarStatus.check(R.id.btn_car_status_wait);
                    break;
                case 2:
                    mBinding.tgCarStatus.check(R.id.btn_car_status_running);
                    break;
                default:
                    mBinding.tgCarStatus.check(R.id.btn_car_status_all);
                    break;
            }

        //1.3.车辆类型
        if (mParam.CarType != null && mParam.CarType > 0) {
            // Only a positive CarType restores the label, using the name saved under CAR_TYPE_NAME
            // at the last commit.
            mBinding.tvCarType.setText(SPUtils.getInstance().getString(CAR_TYPE_NAME));
        }
        //1.4.车辆公司
        if (mParam.CompanyID != null && mParam.CompanyID > 0) {
            // Same rule as the type: only a positive CompanyID restores the saved company name.
            mBinding.tvCompany.setText(SPUtils.getInstance().getString(COMPANY_NAME));
        }
    }

    private void bindListener() {
        //1.点击事件
        //1.1.时间
        mBinding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            // Built on the first tap and then reused, so later taps show the same dialog with its
            // earlier selection and date bounds.
            private DatePickerDialog mDatePickerDialog;

            @Override
            public void onClick(View v) {
                //显示日期对话框
                if (mDatePickerDialog == null) {
                    mDatePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Only the date fields are changed; the calendar keeps its time of
                            // day.
                            mStartTime.set(year, monthOfYear, dayOfMonth);
                            mBinding.tvStartTime.setText(android.text.format.DateFormat.format(TIME_FORMAT, mStartTime));
                        }
                    }, mStartTime.get(Calendar.YEAR), mStartTime.get(Calendar.MONTH), mStartTime.get(Calendar.DAY_OF_MONTH));
                    DatePicker datePicker = mDatePickerDialog.getDatePicker();
                    // Bounds are fixed when the dialog is first built. The latest allowed date is
                    // the end calendar at that moment, and the earliest is 365 days before it
                    // (86400000 ms per day × 365).
                    datePicker.setMaxDate(mEndTime.getTimeInMillis());
                    datePicker.setMinDate(mEndTime.getTimeInMillis() - 86400000L * 365);
                }
                mDatePickerDialog.show();
            }
        });

        mBinding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            private DatePickerDialog mDatePickerDialog;

            @Override
            public void onClick(View v) {
                //显示日期对话框
                if (mDatePickerDialog == null) {
                    mDatePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            mEndTime.set(year, monthOfYear, dayOfMonth);
                            mBinding.tvEndTime.setText(android.text.format.DateFormat.format(TIME_FORMAT, mEndTime));
                        }
                    }, mEndTime.get(Calendar.YEAR), mEndTime.get(Calendar.MONTH), mEndTime.get(Calendar.DAY_OF_MONTH));
                    DatePicker datePicker = mDatePickerDialog.getDatePicker();
                    // Uses the same window as the start picker, measured from the end calendar
                    // when this dialog is first built.
                    datePicker.setMaxDate(mEndTime.getTimeInMillis());
                    datePicker.setMinDate(mEndTime.getTimeInMillis() - 86400000L * 365);
                }
                mDatePickerDialog.show();
            }
        });

        //1.2.车辆类型
        mBinding.tvCarType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the type picker; the CommonInfo it returns is stored in mCarType and shown
                // on the label in onActivityResult.
                SelectCommonTypeActivity.startForResult(mActivity, 1);
            }
        });

        //1.3.车辆公司
        mBinding.tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SelectCompanyActivity returns the tapped CommonInfo under "object";
                // onActivityResult matches it by REQUEST_SELECT_COMPANY.
                ActivityUtils.startActivityForResult(mActivity, SelectCompanyActivity.class, REQUEST_SELECT_COMPANY);
            }
        });

        //2.重置
        mBinding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.时间
                mBinding.tvStartTime.setText(null);
                mBinding.tvEndTime.setText(null);
                //2.车辆状态
                mBinding.tgCarStatus.check(R.id.btn_car_status_all);
                //3.车辆类型
                mBinding.tvCarType.setText(null);
                //4.车辆公司
                mBinding.tvCompany.setText(null);
            }
        });
        //3.确定
        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.车辆时间
                mParam.BeginDate = mBinding.tvStartTime.getText().toString();
                mParam.EndDate = mBinding.tvEndTime.getText().toString();
                //2.车辆状态
                switch (mBinding.tgCarStatus.getCheckedButtonId()) {
                    case R.id.btn_car_status_all:
                        mParam.CarStatus = null;
                        break;
                    case R.id.btn_car_status_idle:
                        mParam.CarStatus = 0;
                        break;
                    case R.id.btn_car_status_wait:
                        mParam.CarStatus = 1;
                        break;
                    case R.id.btn_car_status_running:
                        mParam.CarStatus = 2;
                        break;
                }

                //3.车辆类型
                if (TextUtils.isEmpty(mBinding.tvCarType.getText())) {
                    mParam.CarType = null;
                    SPUtils.getInstance().remove(CAR_TYPE_NAME);
                } else if (mCarType != null) {
                    mParam.CarType = mCarType.Keys;
                    SPUtils.getInstance().put(CAR_TYPE_NAME, mCarType.Value);
                }

                //4.车辆公司
                if (TextUtils.isEmpty(mBinding.tvCompany.getText())) {
                    mParam.CompanyID = null;
                    SPUtils.getInstance().remove(COMPANY_NAME);
                } else if (mCompany != null) {
                    mParam.CompanyID = mCompany.Keys;
                    SPUtils.getInstance().put(COMPANY_NAME, mCompany.Value);
                }

                //5.将数据返回
                Intent intent = new Intent();
                // mParam is the object read from the incoming intent, so fields not set here, such
                // as IsQueryAll, go back unchanged.
                intent.putExtra("object", mParam);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }


    /**
     * 获取返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker falls outside this check and leaves the current selection and labels
        // as they were.
        if (resultCode == Activity.RESULT_OK) {//接收数据
            if (requestCode == REQUEST_SELECT_COMPANY) {
                if (data != null) {
                    mCompany = (CommonInfo) data.getSerializableExtra("object");
                    mBinding.tvCompany.setText(mCompany.Value);
                }
            } else if (requestCode == 5102) {
                //车辆类型选择的返回
                if (data != null) {
                    // The request code 5102 branch handles the car type pick; the result replaces
                    // mCarType and its label.
                    mCarType = (CommonInfo) data.getSerializableExtra("object");
                    mBinding.tvCarType.setText(mCarType.Value);
                }
            }
        }
    }
}
