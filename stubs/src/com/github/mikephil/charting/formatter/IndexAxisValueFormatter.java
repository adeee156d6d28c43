package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's IndexAxisValueFormatter (not served): the label at the value's
 * rounded index, or "" when there is none.
 */
public class IndexAxisValueFormatter extends ValueFormatter {

    private String[] mValues;

    public void setValues(String[] values) {
        mValues = values;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        // Here 1.6 gives label 2; MPAndroidChart gives "" for it.
        if (mValues == null || index < 0 || index >= mValues.length) {
            return "";
        }
        return mValues[index];
    }
}
