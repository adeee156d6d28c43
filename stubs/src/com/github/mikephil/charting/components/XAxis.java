package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's XAxis (not served). */
public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    /**
     * Ignored here; MPAndroidChart keeps the position.
     */
    public void setPosition(XAxisPosition position) {
    }
}
