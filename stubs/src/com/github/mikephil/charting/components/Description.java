package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Description (not served): the text the chart draws in its corner. */
public class Description extends ComponentBase {

    /**
     * Null until set here; MPAndroidChart starts with a placeholder label that draws.
     */
    private String mText;

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
