/*
 * Holds an on/off state as the view's selected flag, so a state-list drawable keyed on selection
 * can show the two looks; switching it on or off performs no click.
 */
package com.mobile.testDemo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An on/off button of the demo's player bar (play/pause, audio); on shows as selected.
 */
public class SwitchButton extends AppCompatImageButton {

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setButtonOn() {
		// Only the selected flag changes; no click listener runs.
		setSelected(true);
	}

	public void setButtonOff() {
		setSelected(false);
	}
}
