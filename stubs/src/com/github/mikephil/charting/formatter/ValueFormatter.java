package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Stand-in for MPAndroidChart's ValueFormatter (not served): turns values into label text.
 * Axis and pie labels fall back to getFormattedValue.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
