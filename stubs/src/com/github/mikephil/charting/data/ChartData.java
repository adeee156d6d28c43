package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/** Stand-in for MPAndroidChart's ChartData (not served): the data sets of one chart. */
public abstract class ChartData<T extends DataSet<?>> {

    private final List<T> mDataSets;

    protected ChartData(List<T> dataSets) {
        mDataSets = dataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    protected List<T> getDataSets() {
        return mDataSets;
    }

    /** Gives every data set this formatter. */
    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }

    /**
     * Ignored here; MPAndroidChart passes the size on to every data set.
     */
    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }

    /** Nothing is cached from the entries, so there is nothing to recompute. */
    public void notifyDataChanged() {
    }
}
