/*
 * Draws the speed-over-time line chart for a track playback. initViews configures the chart once.
 * lazyLoad takes the GPS list from the hosting TrackPlaybackActivity, turns it into entries with
 * the point index on x and speed on y, and hands the same list to the marker. The x-axis formatter
 * reads mData to turn indices back into hour-minute labels. If the host has no data yet, the load
 * is marked as not done, and the TrackLoadedEvent subscriber runs lazyLoad again when the track
 * arrives.
 */
package com.alrivel.zhst.ui.carmonitor;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.GPSPackSimple;
import com.alrivel.zhst.databinding.FragmentGraphBinding;
import com.alrivel.zhst.event.TrackLoadedEvent;
import com.alrivel.zhst.view.GraphMarkerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GraphFragment extends BaseFragment<FragmentGraphBinding> {

    /**
     * Shared by lazyLoad and the x-axis formatter; it stays null until data is loaded, and the
     * formatter handles that case.
     */
    private List<GPSPackSimple> mData;
    private GraphMarkerView mSpeedMarker;

    public static Fragment getInstance() {
        return new GraphFragment();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initSpeedChart(mBinding.lcSpeed);
    }

    @Override
    protected void bindListener() {

    }

    private void initSpeedChart(LineChart lineChart) {
        lineChart.getDescription().setText("速度");
        lineChart.setNoDataText("没有历史速度数据");
        // The "%.0fkm" format shows marker speeds as whole kilometres.
        mSpeedMarker = new GraphMarkerView(getContext(), "%.0fkm");
        lineChart.setMarker(mSpeedMarker);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(Color.GRAY);
        // A granularity of 1 keeps x labels on whole point indices.
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to the nearest point index, e.g. 2.6 becomes 3 and gives
                // the time of the fourth point; negative, out-of-range or pre-load values give an
                // empty label.
                int index = Math.round(value);
                if (index < 0 || ObjectUtils.isEmpty(mData) || index >= mData.size()) {
                    return "";
                }
                return mData.get(index).getGpsHourMinute();
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.GRAY);
        leftAxis.setGranularity(1f);
        // Speed starts at 0 so the axis never shows negative values.
        leftAxis.setAxisMinimum(0);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Casting truncates, e.g. 42.7 is shown as "42km".
                return (int) value + "km";
            }
        });
        lineChart.getAxisRight().setEnabled(false);
    }

    @Override
    protected void lazyLoad() {
        // The cast assumes this fragment is always hosted by TrackPlaybackActivity.
        TrackPlaybackActivity activity = (TrackPlaybackActivity) getActivity();
        if (activity == null || activity.isFinishing() || ObjectUtils.isEmpty(activity.getData())) {
            // Marking the load as not done lets the event handler retry once the track is ready.
            setLoadedData(false);
            return;
        }

        mData = activity.getData();
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            GPSPackSimple gpsPackSimple = activity.getData().get(i);
            //添加数据
            values.add(new Entry(i, gpsPackSimple.getSpeed()));
        }
        // The marker gets the same list so it can describe the highlighted point.
        mSpeedMarker.setGps(mData);

        LineDataSet set = new LineDataSet(values, "速度");
        set.setDrawFilled(true);
        set.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_red));
        set.setValueTextSize(9f);
        set.setHighlightLineWidth(2f);
        set.setValueTextColor(Color.LTGRAY);
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "km";
            }
        });

        mBinding.lcSpeed.setData(new LineData(set));
        mBinding.lcSpeed.animateX(800);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_graph;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it updates the chart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrackLoadedEvent(TrackLoadedEvent event) {
        // Skips reloading once the base class reports that the data is already loaded.
        if (isLoadedData()) {
            return;
        }
        lazyLoad();
    }
}
