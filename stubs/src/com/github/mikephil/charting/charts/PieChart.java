package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

/** Stand-in for MPAndroidChart's PieChart (not served): keeps its PieData and centre text. */
public class PieChart extends Chart<PieData> {

    private CharSequence mCenterText;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    // Slice styling: no slices are drawn.

    public void setHoleColor(int color) {
    }

    public void setEntryLabelColor(int color) {
    }
}
