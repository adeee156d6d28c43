/*
 * Builds a text field and an OK button in code, with no layout file, and returns what was typed as
 * the activity result. The caller's "ActivityName" extra decides whether a one-hour time window is
 * added.
 */
package com.mobile.testDemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 选择摄像头：输入摄像头地址后返回给播放页。返回 "CameraInfo"（地址）；
 * 回放（"ActivityName" 为 1）时另返回 "StartTime"/"EndTime"，为最近一小时（毫秒）。
 */
public class CameraListActivity extends Activity {
    private static final String ACTIVITY_NAME = "ActivityName";
    private static final String CAMERA_INFO = "CameraInfo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is built in code, so no layout resource or view ids are involved.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText etCamera = new EditText(this);
        etCamera.setHint("摄像头地址");
        etCamera.setSingleLine(true);
        Button btnOk = new Button(this);
        btnOk.setText("确定");
        layout.addView(etCamera);
        layout.addView(btnOk);
        setContentView(layout);

        btnOk.setOnClickListener(v -> {
            // Surrounding spaces are trimmed, so "  cam1 " is returned as "cam1", and input of
            // only spaces counts as empty.
            String camera = etCamera.getText().toString().trim();
            if (TextUtils.isEmpty(camera)) {
                // The activity stays open and shows the error on the field; nothing is returned
                // yet.
                etCamera.setError("请输入摄像头地址");
                return;
            }
            Intent data = new Intent();
            data.putExtra(CAMERA_INFO, camera);
            // A missing extra reads as 0, so only callers that pass 1 get the time window.
            if (getIntent().getIntExtra(ACTIVITY_NAME, 0) == 1) {
                long now = System.currentTimeMillis();
                // The long multiplier makes the product long: 3600 × 1000 = 3,600,000 ms. With now
                // = 1,000,000,000,000 the start is 999,996,400,000.
                data.putExtra("StartTime", now - 3600 * 1000L);
                data.putExtra("EndTime", now);
            }
            // Leaving by Back instead sets no result, and the caller receives RESULT_CANCELED.
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
