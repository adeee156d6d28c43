/*
 * Chart marker that shows two lines for the highlighted entry: the GPS time of the point whose
 * index equals the rounded x value, and the y value, formatted if a format is given. setGps must
 * be given the list the chart was built from for the time lookup; without it the raw x is shown.
 * getOffset uses the index saved by the last refreshContent to move the marker to the left of the
 * point in the chart's second half.
 */
package com.alrivel.zhst.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.GPSPackSimple;

import java.util.List;
import java.util.Locale;

public class GraphMarkerView extends MarkerView {
    private TextView tvContent;
    private TextView tvContent1;

    private List<GPSPackSimple> mGps; //GPS数据
    private String mFormat;
    private int mIndex;

    public GraphMarkerView(Context context) {
        this(context, null);
    }

    public GraphMarkerView(Context context, String format) {
        super(context, R.layout.custom_marker_view);
        mFormat = format;
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvContent1 = (TextView) findViewById(R.id.tvContent1);
    }

    public void setGps(List<GPSPackSimple> gps) {
        mGps = gps;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Example: x = 3.6 rounds to index 4 and shows the time of the fifth GPS entry; an index
        // outside the list falls back to the x value.
        mIndex = Math.round(e.getX());
        if (mIndex < 0 || ObjectUtils.isEmpty(mGps) || mIndex >= mGps.size()) {
            tvContent.setText(String.valueOf(e.getX()));
        } else {
            tvContent.setText(mGps.get(mIndex).getGpstm());
        }
        // With a format such as "%.1f", y = 12.34 shows as 12.3; Locale.CHINA keeps '.' as the
        // decimal separator.
        if (TextUtils.isEmpty(mFormat)) {
            tvContent1.setText(String.valueOf(e.getY()));
        } else {
            tvContent1.setText(String.format(Locale.CHINA, mFormat, e.getY())); // set the entry-value as the display text
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Example with 10 GPS points: index 5 keeps the marker just right of the point, index 6
        // places it wholly to the left; both sit above the point.
        if (ObjectUtils.isEmpty(mGps) || mIndex <= mGps.size() / 2) {
            return new MPPointF(-(getWidth() / 80.0F), -getHeight());
        } else {
            return new MPPointF(-getWidth(), -getHeight());
        }
    }
}
