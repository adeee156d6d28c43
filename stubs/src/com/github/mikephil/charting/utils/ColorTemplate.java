package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart's ColorTemplate (not served): a palette of pale slice colours. */
public final class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            0xFFA8E6A1, 0xFFF6E58D, 0xFFFAB1A0, 0xFF81D4FA, 0xFFD1C4E9
    };

    private ColorTemplate() {
    }
}
