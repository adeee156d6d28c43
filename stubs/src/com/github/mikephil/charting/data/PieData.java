package com.github.mikephil.charting.data;

import java.util.Collections;

/** Stand-in for MPAndroidChart's PieData (not served): one data set of slices. */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }
}
