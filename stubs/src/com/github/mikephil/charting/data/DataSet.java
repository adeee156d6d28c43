package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's DataSet (not served): keeps its entries, label and value
 * formatter; colours and text styling are not drawn.
 */
public abstract class DataSet<E extends Entry> {

    private final String mLabel;
    private List<E> mValues;
    private ValueFormatter mValueFormatter;

    public DataSet(List<E> values, String label) {
        mValues = values;
        mLabel = label;
    }

    public List<E> getValues() {
        return mValues;
    }

    public void setValues(List<E> values) {
        mValues = values;
    }

    public int getEntryCount() {
        return mValues == null ? 0 : mValues.size();
    }

    public E getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public String getLabel() {
        return mLabel;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /**
     * Null here until set; MPAndroidChart gives a default formatter instead.
     */
    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    // Styling: not drawn.

    public void setColor(int color) {
    }

    public void setColors(int... colors) {
    }

    public void setValueTextColor(int color) {
    }

    public void setValueTextSize(float size) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setHighLightColor(int color) {
    }
}
