package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's ComponentBase (not served): an enabled flag; colours are not drawn. */
public abstract class ComponentBase {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
    }
}
