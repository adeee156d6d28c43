/*
 * Shows the output value of each vehicle for one day, either as daily or as month-to-date figures,
 * in a pie chart and in a sortable list. On creation it sets up the views, then loads vehicle
 * types into the spinner, and only once that request completes does it run the first data load.
 * The selected date lives in mCalendar, which the previous/next buttons and the date picker change
 * before calling initData again. The spinner and the day/month toggle also trigger initData. Each
 * load sends the same query to two endpoints: one feeds the chart with the top nine vehicles plus
 * a merged slice, and the other feeds the totals and the list.
 */
package com.alrivel.zhst.ui.expensestatistics;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.OutputValueOfMixerTruckAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.CarMoneyTJParam;
import com.alrivel.zhst.bean.CarMoneyTj;
import com.alrivel.zhst.bean.CarMoneyTjs;
import com.alrivel.zhst.bean.CommonInfo;
import com.alrivel.zhst.bean.QueryBase;
import com.alrivel.zhst.databinding.ActivityVehicleOutputValueBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.ValueUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class VehicleOutputValueActivity extends BaseActivity<ActivityVehicleOutputValueBinding> {

    private OutputValueOfMixerTruckAdapter mAdapter;
    /**
     * The selected report date, shared by initData, setDate, updateTime and the date picker.
     * initViews moves it one day back, so the screen opens on the day before today, at the current
     * time of day.
     */
    private final Calendar mCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first, because initData and the empty-data handlers read the
        // spinner's selected item and mAdapter, which are both prepared there.
        initViews();
        getCarType();
        bindListener();
    }

    private void getCarType() {
        RxHttp.postJson("ERP/Basic/Basic_GetCarType")
                .addAll(GsonUtil.toJson(new QueryBase()))
                .asResponseList(CommonInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<CommonInfo>>(this) {
                    @Override
                    public void onNext(List<CommonInfo> value) {
                        // Replaces the placeholder item set in initViews with the server's vehicle
                        // types.
                        mBinding.spinner.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, value));
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // With no vehicle types the screen cannot query anything, so the dialog's
                        // button closes it.
                        DialogHelper.getMessageDialog("没有可用的车辆类型！", (dialog, which) -> finish()).show();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The first data load is started from here, after the type request has
                        // finished.
                        initData();
                    }
                });
    }

    private void initData() {
        CarMoneyTJParam param = new CarMoneyTJParam();
        // The cast relies on every spinner item being a CommonInfo. The placeholder from initViews
        // guarantees a selection exists even before the types arrive.
        param.CarType = ((CommonInfo) mBinding.spinner.getSelectedItem()).Keys;
        // RPTMethod is 0 when the today button is checked and 1 otherwise. The same value chooses
        // DayMoney or MonthMoney for the chart. It is also the list's first sort key, which lines
        // up with sortData's key 0 (day money) and key 1 (month money).
        param.RPTMethod = mBinding.tgType.getCheckedButtonId() == R.id.btn_today ? 0 : 1;
        param.IsQueryAll = 1;
        // The date is sent as year-month-day, taken from mCalendar's current value.
        param.BeginDate = DateFormat.format("yyyy-MM-dd", mCalendar).toString();
        // Chart request. It shares param with the list request below; the two run independently,
        // and either may answer first.
        RxHttp.postJson("ERP/Basic/Basic_CarMoneyTJ")
                .addAll(GsonUtil.toJson(param))
                .asResponse(CarMoneyTjs.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<CarMoneyTjs>(this) {
                    @Override
                    public void onNext(CarMoneyTjs value) {
                        // A response with no vehicle rows is handled like an empty result, so the
                        // chart is cleared rather than drawn with no slices.
                        if (ObjectUtils.isEmpty(value.CarMoneyTjList)) {
                            onErrorByDataEmpty();
                            return;
                        }
                        // The label before the newline has five characters, so indices 0–5 cover
                        // it in light gray. Index 5 onward covers the newline and SumMoney, drawn
                        // in gray at twice the size.
                        SpannableString string = new SpannableString("产值(万)\n" + value.SumMoney);
                        string.setSpan(new ForegroundColorSpan(Color.LTGRAY), 0, 5, 0);
                        string.setSpan(new ForegroundColorSpan(Color.GRAY), 5, string.length(), 0);
                        string.setSpan(new RelativeSizeSpan(2), 5, string.length(), 0);
                        mBinding.pieChart.setCenterText(string);
                        // Sorts in descending order by the active metric, so the nine largest
                        // vehicles come first and get their own slices.
                        Collections.sort(value.CarMoneyTjList, (o1, o2) -> {
                            if (param.RPTMethod == 0) {
                                return Double.compare(o2.DayMoney, o1.DayMoney);
                            }
                            return Double.compare(o2.MonthMoney, o1.MonthMoney);
                        });
                        List<PieEntry> entries = new ArrayList<>();
                        // Collects the sum for every vehicle at index nine or later. Example: with
                        // 12 vehicles, the chart gets nine named slices plus this one holding
                        // vehicles 10–12, for 10 slices. With nine or fewer vehicles it is never
                        // added.
                        PieEntry entry1 = new PieEntry(0, "其它");
                        for (int i = 0; i < value.CarMoneyTjList.size(); i++) {
                            CarMoneyTj tj = value.CarMoneyTjList.get(i);
                            // Cars beyond the top nine are merged into one slice
                            if (value.CarMoneyTjList.size() > 9 && i >= 9) {
                                entry1.setY(entry1.getY() + (float) (param.RPTMethod == 0 ? tj.DayMoney : tj.MonthMoney));
                            } else {
                                if (param.RPTMethod == 0) {
                                    // Each slice is labelled with the vehicle's SelfNum and sized
                                    // by the metric chosen through RPTMethod.
                                    entries.add(new PieEntry((float) tj.DayMoney, tj.SelfNum));
                                } else {
                                    entries.add(new PieEntry((float) tj.MonthMoney, tj.SelfNum));
                                }
                            }
                        }
                        if (value.CarMoneyTjList.size() > 9) {
                            entries.add(entry1);
                        }
                        PieDataSet dataSet = new PieDataSet(entries, "");
                        dataSet.setColors(ColorTemplate.VORDIPLOM_COLORS);
                        // Both the name and the value are drawn outside the slice. The leader
                        // lines take the slice colour and are drawn in two segments of the given
                        // lengths.
                        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                        dataSet.setUsingSliceColorAsValueLineColor(true);
                        dataSet.setValueLinePart1Length(0.4f);
                        dataSet.setValueLinePart2Length(0.6f);
                        dataSet.setValueTextSize(10);
                        PieData data = new PieData(dataSet);
                        // Slice values are shown with ValueUtils.formatDecimal followed by the
                        // yuan sign, in place of the chart's default number format.
                        data.setValueFormatter(new ValueFormatter() {
                            @Override
                            public String getPieLabel(float value, PieEntry pieEntry) {
                                return ValueUtils.formatDecimal(value) + "元";
                            }
                        });
                        data.setValueTextColor(Color.GRAY);
                        data.setValueTextSize(12);
                        mBinding.pieChart.setData(data);
                        // Forces a redraw so the new data and centre text appear at once.
                        mBinding.pieChart.invalidate();
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        mBinding.pieChart.clear();
                    }
                });
        // List request, sent with the same param. It returns one row per vehicle, and those rows
        // supply both the totals and the list.
        RxHttp.postJson("ERP/Basic/Basic_CarMoneyInfo")
                .addAll(GsonUtil.toJson(param))
                .asResponseList(CarMoneyTj.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<CarMoneyTj>>(this) {
                    @Override
                    public void onNext(List<CarMoneyTj> value) {
                        mBinding.tvCarCount.setText(String.format(Locale.CHINA, "%d辆", value.size()));
                        // The four totals are summed over every row, whatever RPTMethod is, so the
                        // daily and monthly figures are always shown side by side.
                        double dayCube = 0;
                        double monthCube = 0;
                        double dayMoney = 0;
                        double monthMoney = 0;
                        for (CarMoneyTj tj : value) {
                            dayCube += tj.DayCube;
                            monthCube += tj.MonthCube;
                            dayMoney += tj.DayMoney;
                            monthMoney += tj.MonthMoney;
                        }
                        mBinding.tvDayCube.setText(String.format("%s方", ValueUtils.formatDecimal(dayCube)));
                        mBinding.tvMonthCube.setText(String.format("%s方", ValueUtils.formatDecimal(monthCube)));
                        mBinding.tvDayMoney.setText(String.format("%s元", ValueUtils.formatDecimal(dayMoney)));
                        mBinding.tvMonthMoney.setText(String.format("%s元", ValueUtils.formatDecimal(monthMoney)));
                        // The initial sort follows the report type: day money for daily, month
                        // money for monthly.
                        sortData(param.RPTMethod, value);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // An empty result clears the list and all five summary texts, so figures
                        // from the previous query are not left on screen.
                        mAdapter.setList(null);
                        mBinding.tvCarCount.setText(null);
                        mBinding.tvDayCube.setText(null);
                        mBinding.tvMonthCube.setText(null);
                        mBinding.tvDayMoney.setText(null);
                        mBinding.tvMonthMoney.setText(null);
                    }
                });
    }

    /**
     * Sorts the rows in place in descending order by a key: 0 and any unknown value mean day
     * money, 1 month money, 2 SelfNum, 3 day cube and 4 month cube. The matching header then gets
     * a down arrow, and the sorted list is handed to the adapter.
     */
    private void sortData(int sortBy, List<CarMoneyTj> data) {
        // Clears the arrows from all five headers first, so at most one header shows an arrow
        // afterwards. An empty list returns with every arrow cleared.
        mBinding.viewSortByCar.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mBinding.viewSortByDayCube.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mBinding.viewSortByMonthCube.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mBinding.viewSortByDayMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mBinding.viewSortByMonthMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (ObjectUtils.isEmpty(data)) return;
        Drawable drawable = ContextCompat.getDrawable(mActivity, android.R.drawable.arrow_down_float);
        Collections.sort(data, (o1, o2) -> {
            int r = 0;
            switch (sortBy) {
                case 1:
                    mBinding.viewSortByMonthMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    r = Double.compare(o2.MonthMoney, o1.MonthMoney);
                    break;
                case 2:
                    mBinding.viewSortByCar.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    // SelfNum is compared in reverse natural order, so the vehicle numbers run
                    // from high to low.
                    r = o2.SelfNum.compareTo(o1.SelfNum);
                    break;
                case 3:
                    mBinding.viewSortByDayCube.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    r = Double.compare(o2.DayCube, o1.DayCube);
                    break;
                case 4:
                    mBinding.viewSortByMonthCube.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    r = Double.compare(o2.MonthCube, o1.MonthCube);
                    break;
                case 0:
                default:
                    mBinding.viewSortByDayMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    r = Double.compare(o2.DayMoney, o1.DayMoney);
                    break;
            }
            return r;
        });
        mAdapter.setList(data);
    }

    /**
     * Re-sorts the rows already in the adapter by the tapped header, without a new request. A view
     * id outside these five does nothing.
     */
    public void sort(View view) {
        final int id = view.getId();
        if (id == R.id.view_sort_by_car) {
            sortData(2, mAdapter.getData());
        } else if (id == R.id.view_sort_by_day_cube) {
            sortData(3, mAdapter.getData());
        } else if (id == R.id.view_sort_by_month_cube) {
            sortData(4, mAdapter.getData());
        } else if (id == R.id.view_sort_by_day_money) {
            sortData(0, mAdapter.getData());
        } else if (id == R.id.view_sort_by_month_money) {
            sortData(1, mAdapter.getData());
        }
    }

    private void bindListener() {
        // The side buttons move the date by one day, which refreshes the labels, and then reload.
        mBinding.tvYesterday.setOnClickListener(view -> {
            setDate(-1);
            initData();
        });
        mBinding.tvTomorrow.setOnClickListener(view -> {
            setDate(1);
            initData();
        });
        mBinding.tvToday.setOnClickListener(new View.OnClickListener() {
            // Created the first time it is needed and reused afterwards. Later opens only move it
            // to the current mCalendar date.
            private DatePickerDialog mDialog;

            @Override
            public void onClick(View v) {
                if (null == mDialog) {
                    mDialog = new DatePickerDialog(mActivity, (view, year, month, dayOfMonth) -> {
                        // A picked date replaces mCalendar's date; the time of day is kept. The
                        // labels are then refreshed and the data reloaded.
                        mCalendar.set(year, month, dayOfMonth);
                        updateTime(mCalendar);
                        initData();
                    }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
                    DatePicker picker = mDialog.getDatePicker();
                    // A separate calendar is used here so mCalendar is left untouched. It limits
                    // the picker to the span from 365 days ago up to now.
                    Calendar calendar = Calendar.getInstance();
                    picker.setMaxDate(calendar.getTimeInMillis());
                    calendar.add(Calendar.DATE, -365);
                    picker.setMinDate(calendar.getTimeInMillis());
                } else {
                    mDialog.updateDate(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
                }
                mDialog.show();
            }
        });
        mBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any selection, including the initial placeholder and the newly loaded types,
                // triggers a reload.
                initData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mBinding.tgType.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // Reloads only when a button becomes checked, so uncheck events do not start a second
            // pair of requests.
            if (isChecked) {
                initData();
            }
        });
    }

    /**
     * Moves the selected date by the given number of days, negative for earlier, and refreshes the
     * labels.
     */
    public void setDate(int date) {
        mCalendar.add(Calendar.DATE, date);
        updateTime(mCalendar);
    }

    /**
     * Steps the passed calendar by -1, +2 and -1, a net change of zero, to read the previous and
     * next day-of-month for the side buttons. It leaves the calendar on its original date for the
     * centre label and the span check.
     */
    private void updateTime(Calendar calendar) {
        calendar.add(Calendar.DATE, -1);
        final CharSequence day = DateFormat.format("dd", calendar);
        mBinding.tvYesterday.setText(day);
        calendar.add(Calendar.DATE, 2);
        final CharSequence tomorrow = DateFormat.format("dd", calendar);
        mBinding.tvTomorrow.setText(tomorrow);
        calendar.add(Calendar.DATE, -1);
        final CharSequence today = DateFormat.format("yyyy-MM-dd", calendar);
        mBinding.tvToday.setText(today);
        // The day span from now is negative for past dates; for example, the starting date one day
        // back gives -1.
        final long span = TimeUtils.getTimeSpanByNow(calendar.getTimeInMillis(), TimeConstants.DAY);
        // The previous-day button is hidden once the date is 365 days back (span -365), which
        // matches the picker's lower limit. The next-day button is hidden once the span reaches 0,
        // so the date cannot move past today.
        mBinding.tvYesterday.setVisibility(span >= -364 ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvTomorrow.setVisibility(span >= 0 ? View.INVISIBLE : View.VISIBLE);
    }

    private void initViews() {
        // Starts one day before today. Because updateTime is called here, the labels and button
        // visibility are set before the first load.
        mCalendar.add(Calendar.DATE, -1);
        updateTime(mCalendar);
        // A placeholder item that gives initData a CommonInfo selection to read until the real
        // vehicle types arrive.
        mBinding.spinner.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, new CommonInfo[]{new CommonInfo(1, "其它")}));
        mBinding.spinner.setSelection(0, true);
        // Hides the description and legend, because the slices carry their own outside labels and
        // the centre text shows the total.
        mBinding.pieChart.setExtraOffsets(10, 5, 5, 10);
        mBinding.pieChart.getDescription().setEnabled(false);
        mBinding.pieChart.setNoDataText("没有数据");
        mBinding.pieChart.getLegend().setEnabled(false);
        mBinding.pieChart.setHoleColor(Color.TRANSPARENT);
        mBinding.pieChart.setEntryLabelColor(Color.LTGRAY);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.divider));
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        // The adapter must exist before any request callback runs, since sortData, sort and the
        // empty-data handler all use it.
        mAdapter = new OutputValueOfMixerTruckAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected int getLayoutId() {
        // The layout resource this screen supplies to BaseActivity through this override.
        return R.layout.activity_vehicle_output_value;
    }
}
