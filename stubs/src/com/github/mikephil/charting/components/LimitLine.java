/*
 * Keeps the value and label only; unlike MPAndroidChart, the styling setters here store nothing.
 */
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/** Stand-in for MPAndroidChart's LimitLine (not served): a value and its label; styling is not drawn. */
public class LimitLine {

    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    private final float mLimit;
    private final String mLabel;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() {
        return mLimit;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLineWidth(float width) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setLabelPosition(LimitLabelPosition position) {
    }

    public void setTypeface(Typeface typeface) {
    }
}
