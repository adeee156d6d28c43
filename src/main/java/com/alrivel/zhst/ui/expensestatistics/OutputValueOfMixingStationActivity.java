/*
 * Shows a mixing station's output value for one chosen company and day as a summary header, a
 * grouped bar chart and a list split by vehicle type. onCreate builds the views with the user's
 * own company, then loads the company list, and once that load completes it runs the first query.
 * Each query posts the same parameters to three endpoints, whose results go to data binding, the
 * chart and the list adapter. The date is kept in one Calendar field that the previous-day and
 * next-day buttons, the date picker and each query all read and change.
 */
package com.alrivel.zhst.ui.expensestatistics;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.VehicleTypeOutputValueAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.CompanyInfo;
import com.alrivel.zhst.bean.EntMoneyTJParam;
import com.alrivel.zhst.bean.EntMoneyTj;
import com.alrivel.zhst.bean.UserParam;
import com.alrivel.zhst.databinding.ActivityOutputValueOfMixingStationBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.MenuPermissionsUtils;
import com.alrivel.zhst.utils.ValueUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class OutputValueOfMixingStationActivity extends BaseActivity<ActivityOutputValueOfMixingStationBinding> {
    /**
     * The selected query date; initViews moves it back to yesterday, and every query formats it as
     * yyyy-MM-dd for BeginDate.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    /**
     * Kept as a field so updateBarChart can swap in the new vehicle-type names without rebuilding
     * the X axis setup.
     */
    private IndexAxisValueFormatter mIndexAxisValueFormatter;
    private VehicleTypeOutputValueAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initViews creates the chart formatter and list adapter that the query
        // callbacks later use.
        super.onCreate(savedInstanceState);
        initViews();
        getCompanyList();
        bindListener();
    }

    private void getCompanyList() {
        RxHttp.postJson("Basic/User/GetUserScopeCompany")
                .addAll(GsonUtil.toJson(new UserParam()))
                .asResponseList(CompanyInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<CompanyInfo>>(this) {
                    @Override
                    public void onNext(List<CompanyInfo> value) {
                        // Replaces the single-entry placeholder adapter from initViews with every
                        // company the server returns for this user.
                        mBinding.spinner.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, value));
                        mBinding.spinner.setSelection(0, false);
                    }

                    @Override
                    public void onComplete() {
                        // The first query runs only after the company request finishes, so it uses
                        // whatever company the spinner then shows.
                        initData();
                    }
                });
    }


    private void initData() {
        // Needs a CompanyInfo in the spinner; the placeholder set in initViews provides one before
        // the company list arrives.
        CompanyInfo companyInfo = (CompanyInfo) mBinding.spinner.getSelectedItem();
        EntMoneyTJParam param = new EntMoneyTJParam(String.valueOf(companyInfo.CompanyID));
        // IsQueryAll is always 1 here, and all three requests below send this same param object.
        param.IsQueryAll=1;
        param.BeginDate = DateFormat.format("yyyy-MM-dd", mCalendar).toString();
        RxHttp.postJson("ERP/Basic/Basic_EntMoneyTJByHZ")
                .addAll(GsonUtil.toJson(param))
                .asResponse(EntMoneyTj.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<EntMoneyTj>(this) {
                    @Override
                    public void onNext(EntMoneyTj value) {
                        // An empty response clears the bound data instead, so the header never
                        // keeps figures from an earlier date or company.
                        mBinding.setData(value);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        mBinding.setData(null);
                    }
                });
        // The per-vehicle-type totals feed the bar chart; with no data the labels and chart are
        // cleared, so the chart shows its no-data text.
        RxHttp.postJson("ERP/Basic/Basic_EntMoneyTJByCarType")
                .addAll(GsonUtil.toJson(param))
                .asResponseList(EntMoneyTj.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<EntMoneyTj>>(this) {
                    @Override
                    public void onNext(List<EntMoneyTj> value) {
                        updateBarChart(value);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        mIndexAxisValueFormatter.setValues(null);
                        mBinding.barChart.clear();
                    }
                });
        // The per-vehicle-type details feed the RecyclerView adapter, which is set to null when
        // the server reports no data.
        RxHttp.postJson("ERP/Basic/Basic_EntMoneyInfoByCarType")
                .addAll(GsonUtil.toJson(param))
                .asResponseList(EntMoneyTj.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<EntMoneyTj>>(this){
                    @Override
                    public void onNext(List<EntMoneyTj> value) {
                        mAdapter.setList(value);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        mAdapter.setList(null);
                    }
                });
    }


    private void updateBarChart(List<EntMoneyTj> list) {
        List<BarEntry> entryListOfDay = new ArrayList<>();
        List<BarEntry> entryListOfMonth = new ArrayList<>();
        // Index i is shared by names[i] and both bars at x = i, so each label matches its pair of
        // day and month bars.
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            EntMoneyTj entMoneyTj = list.get(i);
            names[i]=entMoneyTj.ObjectName;
            entryListOfDay.add(new BarEntry(i,(float) entMoneyTj.DayMoney));
            entryListOfMonth.add(new BarEntry(i,(float)entMoneyTj.MonthMoney));
        }
        mIndexAxisValueFormatter.setValues(names);
        // Two data sets give two bars per vehicle type, one for the day's output and one for the
        // month's, each with its own color.
        BarDataSet barDataSetOfDay = new BarDataSet(entryListOfDay, "当日产值");
        barDataSetOfDay.setColor(ContextCompat.getColor(mActivity,R.color.blue));
        BarDataSet barDataSetOMonth = new BarDataSet(entryListOfMonth, "本月产值");
        barDataSetOMonth.setColor(ContextCompat.getColor(mActivity,R.color.red));
        BarData barData = new BarData(barDataSetOfDay, barDataSetOMonth);
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Each bar's value label gets the yuan sign added after the formatted number.
                return ValueUtils.formatDecimal(value)+"元";
            }
        });
        barData.setValueTextSize(12);
        barData.setValueTextColor(Color.GRAY);
        mBinding.barChart.setData(barData);
        // The group width is 2 × (0.4 + 0.05) + 0.1 = 1.0, so with 3 vehicle types the X axis ends
        // at 3.0 and group i fills x from i to i+1.
        mBinding.barChart.getBarData().setBarWidth(0.4f);
        // 设置组间距和组内距
        mBinding.barChart.getXAxis().setAxisMaximum(mBinding.barChart.getBarData().getGroupWidth(0.1f, 0.05f) * list.size());
        // Starting at 0 matches the X axis minimum from initChart, and the spacing matches the
        // width sum above; changing one value without the others breaks the alignment.
        mBinding.barChart.groupBars(0f, 0.1f, 0.05f);
        mBinding.barChart.invalidate();
    }


    private void bindListener() {
        // The previous and next buttons move the shared date by one day, refresh the labels, then
        // query again.
        mBinding.tvYesterday.setOnClickListener(v -> {
            setDate(-1);
            initData();
        });
        mBinding.tvTomorrow.setOnClickListener(v -> {
            setDate(1);
            initData();
        });
        mBinding.tvToday.setOnClickListener(new View.OnClickListener() {
            // A field of this listener, so the dialog is built on the first click only and reused
            // after that.
            private DatePickerDialog mDialog;

            @Override
            public void onClick(View v) {
                if (mDialog == null) {
                    mDialog = new DatePickerDialog(mActivity,
                            (view, year, month, dayOfMonth) -> {
                                // set() changes only year, month and day, so the time of day stays
                                // as it was; updateTime's day count depends on that time.
                                mCalendar.set(year, month, dayOfMonth);
                                updateTime(mCalendar);
                                initData();
                            },
                            mCalendar.get(Calendar.YEAR),
                            mCalendar.get(Calendar.MONTH),
                            mCalendar.get(Calendar.DATE));
                    DatePicker datePicker = mDialog.getDatePicker();
                    Calendar calendar = Calendar.getInstance();
                    // The range runs from now back 365 days, the same window that updateTime uses
                    // to hide the two step buttons.
                    datePicker.setMaxDate(calendar.getTimeInMillis());
                    calendar.add(Calendar.DATE, -365);
                    datePicker.setMinDate(calendar.getTimeInMillis());
                } else {
                    // On later clicks the reused dialog is moved to the current date, which the
                    // buttons may have changed.
                    mDialog.updateDate(mCalendar.get(Calendar.YEAR)
                            , mCalendar.get(Calendar.MONTH)
                            , mCalendar.get(Calendar.DATE));
                }
                mDialog.show();
            }
        });
        mBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                initData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Moves the shared date by the given number of days, negative for earlier, and redraws the
     * date labels.
     */
    public void setDate(int date) {
        mCalendar.add(Calendar.DATE, date);
        updateTime(mCalendar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_output_value_of_mixing_station;
    }

    private void updateTime(Calendar calendar) {
        // Changes the shared Calendar in place: -1, then +2, then -1 add up to zero, so it ends on
        // the same date; changing this order would shift the query date.
        calendar.add(Calendar.DATE, -1);
        CharSequence yesterday = DateFormat.format("dd", calendar);
        mBinding.tvYesterday.setText(yesterday);
        calendar.add(Calendar.DATE, 2);
        CharSequence tomorrow = DateFormat.format("dd", calendar);
        mBinding.tvTomorrow.setText(tomorrow);
        calendar.add(Calendar.DATE, -1);
        CharSequence today = DateFormat.format("yyyy-MM-dd", calendar);
        mBinding.tvToday.setText(today);
        // Whole days from now, truncated toward zero and negative for the past; yesterday at the
        // current time gives -1, today gives 0.
        long timeSpanByNow = TimeUtils.getTimeSpanByNow(calendar.getTimeInMillis(), TimeConstants.DAY);
        // The previous button is hidden once the date is 365 days back, and the next button is
        // hidden once the span reaches 0, which stops the user from going past today.
        mBinding.tvYesterday.setVisibility(timeSpanByNow < -364 ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvTomorrow.setVisibility(timeSpanByNow >= 0 ? View.INVISIBLE : View.VISIBLE);
    }

    private void initViews() {
        // The starting date is yesterday, so the next button is shown and the first query asks for
        // yesterday.
        mCalendar.add(Calendar.DATE, -1);
        updateTime(mCalendar);
        CompanyInfo companyInfo = new CompanyInfo();
        companyInfo.CompanyID = MenuPermissionsUtils.getCompanyId();
        companyInfo.Name = MenuPermissionsUtils.getCompanyName();
        // A one-entry placeholder built from the user's stored company lets a query run even if
        // the company list request fails.
        mBinding.spinner.setAdapter(new ArrayAdapter<CompanyInfo>(this, android.R.layout.simple_spinner_dropdown_item, new CompanyInfo[]{companyInfo}));
        mBinding.spinner.setSelection(0, true);
        initChart();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mActivity,R.drawable.divider));
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        mAdapter = new VehicleTypeOutputValueAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initChart() {
        mBinding.barChart.getDescription().setEnabled(false);
        mBinding.barChart.setNoDataText("没有数据");
        // Adds a little top and bottom padding so the top-right legend and bottom labels are not
        // clipped.
        mBinding.barChart.setExtraOffsets(0, 5, 0, 6);
        Legend legend = mBinding.barChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setTextColor(Color.GRAY);
        YAxis axisLeft = mBinding.barChart.getAxisLeft();
        axisLeft.setTextColor(Color.GRAY);
        axisLeft.setAxisMinimum(0);
        axisLeft.setDrawGridLines(false);
        axisLeft.setGranularity(1f);
        // LargeValueFormatter shortens big axis values, so 1500 shows as 1.5k.
        axisLeft.setValueFormatter(new LargeValueFormatter());
        mBinding.barChart.getAxisRight().setEnabled(false);
        XAxis xAxis = mBinding.barChart.getXAxis();
        xAxis.setTextColor(Color.GRAY);
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Centered labels put each name in the middle of its group instead of at the group's left
        // edge.
        xAxis.setCenterAxisLabels(true);
        // Starts with no labels; updateBarChart fills them in and the empty-data path clears them
        // again.
        mIndexAxisValueFormatter = new IndexAxisValueFormatter();
        xAxis.setValueFormatter(mIndexAxisValueFormatter);
    }
}
