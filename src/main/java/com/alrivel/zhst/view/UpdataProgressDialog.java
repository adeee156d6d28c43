/*
 * Shows the update download's progress in a dialog that cannot be cancelled, using a
 * NumberProgressBar with a maximum of 100.
 */
package com.alrivel.zhst.view;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.alrivel.zhst.R;

public class UpdataProgressDialog extends AlertDialog {
    public UpdataProgressDialog(Context context) {
        super(context, R.style.Image_loading_Dialog_Style);
    }
    private NumberProgressBar numberbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_updata_progress);
        setCancelable(false);
        numberbar=findViewById(R.id.numberbar);
        numberbar.setMax(100);

    }

    /**
     * numberbar is assigned in onCreate, which runs on the first show(), so call this after
     * showing. The value replaces the current one rather than adding to it: passing 40 and then 60
     * shows 60.
     */
    public void incrementProgress(int progress){
        numberbar.setProgress(progress);
    }


}
