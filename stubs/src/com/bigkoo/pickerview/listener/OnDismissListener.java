package com.bigkoo.pickerview.listener;

/** Stand-in for Android-PickerView's OnDismissListener (not served): called when the picker is removed. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
