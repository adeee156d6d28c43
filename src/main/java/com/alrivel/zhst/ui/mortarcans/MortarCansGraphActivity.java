/*
 * Shows one mortar can's weight over a single day as a line chart, using history packs fetched
 * from the GPS/QueryHistoryData endpoint. initData reads the can from the intent, writes today's
 * date into tvTime, sets up the axes and limit lines, then requests that day's packs. When the
 * request completes, setData thins the cached packs to the spinner's interval, skips zero and
 * repeated weights, and builds the chart. It records each plotted pack in gpses so axis labels and
 * the marker can map an x index back to a timestamp. The previous and next buttons and
 * SearchMortarCansEvent change the day or the can and fetch again, with tvTime's text acting as
 * the selected day.
 */
package com.alrivel.zhst.ui.mortarcans;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.GPSPackParam;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.databinding.ActivityMortarCansGraphBinding;
import com.alrivel.zhst.event.SearchMortarCansEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.MortarCansHelper;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MortarCansGraphActivity extends BaseActivity<ActivityMortarCansGraphBinding> {

    /**
     * Formats tvTime and parses it back in getDate; the request appends clock times to that text,
     * so the pattern must stay date-only.
     */
    private SimpleDateFormat sdf;
    private SJGBasicInfo sjgBasicInfo;
    /**
     * Raw packs for the selected day in server order. It is cleared before each request and
     * re-filtered on every spinner change without a new network call.
     */
    private ArrayList<GPSPack> mLastGPSArrayList;
    /**
     * Packs that became chart entries, where entry x = i maps to gpses.get(i). The x-axis
     * formatter and the marker read it, so it must be rebuilt together with the entries.
     */
    private ArrayList<GPSPack> gpses;

    public MortarCansGraphActivity() {
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        mLastGPSArrayList = new ArrayList<>();
        gpses = new ArrayList<>();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mortar_cans_graph;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first because it sets sjgBasicInfo from the intent, and initViews and
        // the button handlers dereference it.
        initData();
        initViews();
        bindListener();
    }

    private void bindListener() {
        mBinding.trMortarNumber.setOnClickListener(v -> ActivityUtils.startActivity(SearchMortarCansActivity.class));
        mBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the interval only re-filters mLastGPSArrayList already in memory.
                setData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mBinding.btnPrevious.setOnClickListener(v -> {
            long[] date = getDate();
            // date[0] is the day before the shown date. The text is written before the fetch
            // because getGpsPackage builds its time range from tvTime.
            mBinding.tvTime.setText(sdf.format(date[0]));
            getGpsPackage(sjgBasicInfo.SOID);
        });
        mBinding.btnNext.setOnClickListener(v -> {
            long[] date = getDate();
            mBinding.tvTime.setText(sdf.format(date[2]));
            getGpsPackage(sjgBasicInfo.SOID);
        });
    }

    private void initViews() {
        mBinding.tvMortarNumber.setText(sjgBasicInfo.GTPMNo);

        // Divides the pack weight by 1000 to get tons, as the chart does; for example 12500
        // becomes 12.5. A missing gpsPack shows 0.
        double sjgWeight = sjgBasicInfo.gpsPack == null ? 0 : sjgBasicInfo.gpsPack.getSJGWeight() / 1000.0;
        double percentage = MortarCansHelper.getPercentage(sjgWeight, sjgBasicInfo.POTCapacity);
        mBinding.tvMargin.setText(sjgWeight + "吨 / " + percentage + "%");
    }

    /**
     * Returns the day before, the day itself and the day after, each as midnight millis: for
     * midnight T it gives T-86400000, T and T+86400000. If parsing fails, the calendar keeps the
     * current time.
     */
    private long[] getDate() {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(mBinding.tvTime.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long time = calendar.getTimeInMillis();
        return new long[]{time - 24 * 60 * 60 * 1000, time, time + 24 * 60 * 60 * 1000};
    }

    private void initData() {
        // The "object" extra must hold an SJGBasicInfo, because everything below reads its fields.
        this.sjgBasicInfo = (SJGBasicInfo) getIntent().getSerializableExtra("object");
        mBinding.tvTime.setText(sdf.format(new Date()));

        XAxis xAxis = mBinding.lineChart.getXAxis();
        xAxis.setTextColor(Color.GRAY);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // 刻度最小间隔
        xAxis.setLabelCount(5);// X轴标签数

        YAxis leftAxis = mBinding.lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.GRAY);
        leftAxis.setGranularity(1f); // 刻度最小间隔
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setAxisMinimum(0f);
        // Starting maximum from the capacity; setData later raises it if a weight exceeds the
        // capacity.
        leftAxis.setAxisMaximum(MortarCansHelper.formatValue(sjgBasicInfo.POTCapacity));
        leftAxis.enableGridDashedLine(5, 5, 0f); // 网格线设置为虚线
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The "#" pattern rounds each label to a whole number before adding the ton
                // suffix.
                DecimalFormat mFormat = new DecimalFormat("#");
                return mFormat.format((value)) + "吨";
            }
        });
        updateLimitLines(leftAxis);

        mBinding.lineChart.setNoDataText("没有数据");
        mBinding.lineChart.setTouchEnabled(true);
        mBinding.lineChart.setDragEnabled(true);
        mBinding.lineChart.setDrawGridBackground(false);
        mBinding.lineChart.setScaleXEnabled(true);
        mBinding.lineChart.setScaleYEnabled(false);
        mBinding.lineChart.getDescription().setEnabled(false);
        mBinding.lineChart.getAxisRight().setEnabled(false);

        getGpsPackage(sjgBasicInfo.SOID);
    }

    private void updateLimitLines(YAxis leftAxis) {
        // Clears old lines first so that switching cans through the event does not stack lines
        // from the previous can.
        leftAxis.removeAllLimitLines();

        // 最小余量报警值
        final double maxMargin = MortarCansHelper.getMinWarn(sjgBasicInfo.CompanyID);
        // The warning line is drawn only when the company's minimum-margin value is positive. The
        // capacity line below is drawn only when the capacity is positive.
        if (maxMargin > 0) {
            LimitLine maxMarginLine = new LimitLine((float) maxMargin, String.format(Locale.CHINA, "最小余量报警值(%.1f吨)", maxMargin));
            maxMarginLine.setLineWidth(2f);
            maxMarginLine.enableDashedLine(5, 5, 0f);
            maxMarginLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            maxMarginLine.setTypeface(Typeface.SERIF);

            leftAxis.setDrawLimitLinesBehindData(true);
            leftAxis.addLimitLine(maxMarginLine);
        }
        // 最大容量线
        if (sjgBasicInfo.POTCapacity > 0) {
            LimitLine maxCapacityLine = new LimitLine(sjgBasicInfo.POTCapacity, String.format(Locale.CHINA, "最大容量(%d吨)", sjgBasicInfo.POTCapacity));
            maxCapacityLine.setLineWidth(2f);
            maxCapacityLine.enableDashedLine(5, 5, 0f);
            maxCapacityLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            maxCapacityLine.setTypeface(Typeface.SERIF);

            leftAxis.setDrawLimitLinesBehindData(true);
            leftAxis.addLimitLine(maxCapacityLine);
        }
    }

    // 获取GPS
    private void getGpsPackage(int soid) {
        // Clearing before the request means a day with no data or an empty response leaves nothing
        // from the previous day for setData to plot.
        mLastGPSArrayList.clear();
        // Covers the whole selected day, from "<date> 00:00:00" to "<date> 23:59:59".
        GPSPackParam req = new GPSPackParam(
                soid,
                mBinding.tvTime.getText().toString() + " 00:00:00",
                mBinding.tvTime.getText().toString() + " 23:59:59"
        );
        RxHttp.postJson("GPS/QueryHistoryData")
                .addAll(GsonUtil.toJson(req))
                .asResponseList(GPSPack.class)
                .to(RxLife.toMain(MortarCansGraphActivity.this))
                .subscribe(new LoadingObserver<List<GPSPack>>(this) {
                    @Override
                    public void onNext(List<GPSPack> gpsPacks) {
                        // Appends rather than replaces; the list was already emptied in
                        // getGpsPackage.
                        mLastGPSArrayList.addAll(gpsPacks);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The chart is built only once the stream finishes, so setData sees the
                        // complete day.
                        setData();
                        System.gc();
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        super.onErrorByDataEmpty();
                        // 当天没有数据时清掉前一天的曲线
                        setData();
                    }
                });
    }

    private void setData() {
        if (mBinding.lineChart.getData() != null && Objects.requireNonNull(mBinding.lineChart.getData()).getDataSetCount() > 0) {
            // Clearing first means an empty result shows the no-data text instead of the previous
            // curve.
            mBinding.lineChart.clear();
        }
        // 判空
        if (mLastGPSArrayList.isEmpty()) {
            return;
        }
        List<GPSPack> gpsOfOneDayList;
        int position = mBinding.spinner.getSelectedItemPosition();
        // Spinner position 4 plots every pack. Positions 0 to 3 keep a pack only when it lies at
        // least 5, 10, 15 or 30 minutes after the last kept pack. For example, at 10 minutes,
        // packs at 08:00, 08:04, 08:11 and 08:15 keep only 08:00 and 08:11.
        if (position == 4) {
            gpsOfOneDayList = mLastGPSArrayList;
        } else {
            gpsOfOneDayList = new ArrayList<>();
            for (GPSPack one : mLastGPSArrayList) {
                if (gpsOfOneDayList.isEmpty()) {
                    gpsOfOneDayList.add(one);
                } else {
                    // The gap is measured from the last kept pack, not from the pack just before
                    // it in the list.
                    long o_date = TimeUtils.string2Millis(gpsOfOneDayList.get(gpsOfOneDayList.size() - 1).getGpstm());
                    long n_date = TimeUtils.string2Millis(one.getGpstm());
                    switch (position) {
                        case 0: // 5分钟
                            if ((n_date - o_date) >= 5 * 60 * 1000) {
                                gpsOfOneDayList.add(one);
                            }
                            break;
                        case 1: // 10分钟
                            if (n_date - o_date >= 10 * 60 * 1000) {
                                gpsOfOneDayList.add(one);
                            }
                            break;
                        case 2: // 15分钟
                            if (n_date - o_date >= 15 * 60 * 1000) {
                                gpsOfOneDayList.add(one);
                            }
                            break;
                        case 3: // 30分钟
                            if (n_date - o_date >= 30 * 60 * 1000) {
                                gpsOfOneDayList.add(one);
                            }
                            break;
                    }
                }
            }
        }

        // 得到Y轴高度
        gpses.clear();
        ArrayList<Entry> values = new ArrayList<>();
        // Starting from the capacity keeps the axis at least as tall as the can, even when all
        // weights are lower.
        float maxYValue = sjgBasicInfo.POTCapacity;
        int index = 0;
        for (int i = 0; i < gpsOfOneDayList.size(); i++) {
            if (gpsOfOneDayList.get(i) == null) continue;
            // Zero weights are left out, so they neither add points nor use an x index.
            if (gpsOfOneDayList.get(i).getSJGWeight() == 0) continue;
            float y = gpsOfOneDayList.get(i).getSJGWeight() / 1000f;
            // 设置Y轴最大值
            if (y > maxYValue) maxYValue = y;
            // index counts only the points that are kept, so x runs 0..n-1 without gaps and
            // matches gpses. For example, weights 12000, 12000 and 11500 give entries (0, 12.0)
            // and (1, 11.5) and two packs in gpses.
            if (i == 0) {
                values.add(new Entry(index, y));
                gpses.add(gpsOfOneDayList.get(i));
                index++;
            } else {
                // 与上一个点重量相同则跳过
                if (values.size() > 0 && values.get(values.size() - 1).getY() == y)
                    continue;
                values.add(new Entry(index, y));
                gpses.add(gpsOfOneDayList.get(i));
                index++;
            }
        }

        YAxis leftAxis = mBinding.lineChart.getAxisLeft();
        leftAxis.setAxisMaximum(MortarCansHelper.formatValue(maxYValue));
        XAxis xAxis = mBinding.lineChart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zooming and panning can ask for x values between or beyond the indexes. These
                // are rounded, and any value outside gpses gets an empty label.
                int id = Math.round(value);
                if (ObjectUtils.isEmpty(gpses) || id < 0 || id > gpses.size() - 1) {
                    return "";
                }
                // Takes characters 10 to 15 of gpstm. This requires gpstm to have at least 16
                // characters, with the time starting after the date part.
                return gpses.get(id).getGpstm().substring(10, 16);//"11:22";
            }
        });

        MyMarkerView mv = new MyMarkerView(this);
        mBinding.lineChart.setMarker(mv);

        LineDataSet set1;
        // The existing dataset is reused when data is present. Otherwise a new set is created only
        // if some points survived, so an all-zero day leaves the chart empty.
        if (mBinding.lineChart.getData() != null &&
                mBinding.lineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) Objects.requireNonNull(mBinding.lineChart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            Objects.requireNonNull(mBinding.lineChart.getData()).notifyDataChanged();
            mBinding.lineChart.notifyDataSetChanged();
        } else {
            if (values.size() > 0) {
                set1 = new LineDataSet(values, "吨");
                set1.setDrawCircles(false);
                set1.setDrawValues(false);
                set1.setLineWidth(2f);
                set1.setColors(new int[]{ContextCompat.getColor(this, R.color.blue)});
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                set1.setFillDrawable(drawable);
                set1.setDrawFilled(true);
                set1.setHighlightLineWidth(0.5f);
                set1.setHighLightColor(Color.RED);
                set1.setDrawHorizontalHighlightIndicator(false);
                set1.enableDashedHighlightLine(10f, 5f, 0f);
                mBinding.lineChart.setData(new LineData(set1));
            }
        }
        mBinding.lineChart.animateX(800);//动画
    }

    /**
     * Replaces the can, then refreshes the header and limit lines and fetches data for the day
     * currently shown in tvTime.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoveMapEvent(SearchMortarCansEvent event) {
        sjgBasicInfo = event.getInfo();
        initViews();
        updateLimitLines(mBinding.lineChart.getAxisLeft());
        getGpsPackage(sjgBasicInfo.SOID);
    }

    /**
     * 自定义View, 点击图表后显示的view
     */
    private class MyMarkerView extends MarkerView {

        private TextView tvContent, tvContent1;
        /**
         * Last highlighted index, which refreshContent stores for getOffset.
         */
        private int x;

        public MyMarkerView(Context context) {
            super(context, R.layout.custom_marker_view);
            tvContent = findViewById(R.id.tvContent);
            tvContent1 = findViewById(R.id.tvContent1);
        }

        // This method enables a
        // specified custom MarkerView
        // to update it's content every time
        // the MarkerView is being redrawn.
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            x = (int) e.getX();
            // The entry's x is a dense index, so it picks the exact pack that produced the point
            // and shows its full timestamp and the weight to two decimals.
            tvContent.setText(gpses.get((int) e.getX()).getGpstm());
            tvContent1.setText(String.format(Locale.CHINA, "%.2f吨", e.getY()));
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // For points in the right half, the marker is placed up and to the left so it stays on
            // screen; with 10 points, that applies to indexes 6 to 9. Otherwise it is shifted only
            // slightly left, by a small fraction of its width, and placed above the point.
            if (x > gpses.size() / 2) {
                return new MPPointF(-getWidth(), -getHeight());
            }
            return new MPPointF(-getWidth() / 80f, -getHeight());
        }
    }
}
