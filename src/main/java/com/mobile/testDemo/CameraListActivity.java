package com.mobile.testDemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The demo's camera picker. Cameras are listed from a reachable DVR, and there is none (the
 * com.mobile SDK stand-in): the list is empty and the result stays RESULT_CANCELED.
 */
public class CameraListActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView empty = new TextView(this);
		empty.setGravity(Gravity.CENTER);
		empty.setText("没有可用的摄像机");
		setContentView(empty);
		setResult(RESULT_CANCELED);
	}
}
