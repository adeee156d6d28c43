/*
 * Shows a bottom sheet where the user picks which map app to navigate with. Builder.build()
 * creates the sheet and inflates its layout. The two map buttons share one handler that passes the
 * sheet and the clicked view to the registered OnClickListener, which tells them apart by view id.
 * Cancel only dismisses the sheet. The listener is read at click time, so it must be set before a
 * map button is tapped.
 */
package com.alrivel.zhst.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alrivel.zhst.R;

//选择哪个APP点导航弹窗封装
public class SelectNavigationMapDialog extends BottomSheetDialog {

    /**
     * Private, so sheets are only created through Builder.build().
     */
    private SelectNavigationMapDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private Context mContext;
        private SelectNavigationMapDialog mDialog;
        private OnClickListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public SelectNavigationMapDialog build() {
            mDialog = new SelectNavigationMapDialog(mContext);
            View view = buildViews();
            mDialog.setContentView(view);
            return mDialog;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            mListener = listener;
            return this;
        }

        private View buildViews() {
            View view = View.inflate(mContext, R.layout.dialog_select_map, null);
            Button btnAmap = view.findViewById(R.id.btn_amap);
            Button btnBaiduMap = view.findViewById(R.id.btn_baidu);
            // The shared handler does not dismiss the sheet; it passes the dialog so the listener
            // can dismiss it.
            View.OnClickListener listener = view1 -> {
                mListener.onClick(mDialog, view1);
            };
            btnAmap.setOnClickListener(listener);
            btnBaiduMap.setOnClickListener(listener);
            view.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> mDialog.dismiss());
            return view;
        }
    }

    public interface OnClickListener {
        void onClick(SelectNavigationMapDialog dialog, View view);
    }
}
