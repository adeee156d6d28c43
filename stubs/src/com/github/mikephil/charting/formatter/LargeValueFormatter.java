package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Stand-in for MPAndroidChart's LargeValueFormatter (not served): shortens large values with a
 * thousands suffix and one decimal, e.g. 1500 to "1.5k" and 2300000 to "2.3m".
 */
public class LargeValueFormatter extends ValueFormatter {

    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};
    private final DecimalFormat mFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    public String getFormattedValue(float value) {
        double v = value;
        int i = 0;
        // 999.95 would print as "1000", so it already moves up a suffix.
        while (Math.abs(v) >= 999.95 && i < SUFFIXES.length - 1) {
            v /= 1000;
            i++;
        }
        return mFormat.format(v) + SUFFIXES[i];
    }
}
