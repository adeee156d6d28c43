/*
 * Wraps a focusable PopupWindow, a third of the screen wide, that lists DispatchCarVo items in a
 * RecyclerView through PopAllCarAdapter. The constructor builds the window at once; show anchors
 * it centred above a given view, and item clicks are forwarded to the adapter.
 * MonitorCarPopup_dispatchCarVo rebuilds the binding, adapter and window around a new list.
 */
package com.alrivel.zhst.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.PopAllCarAdapter;
import com.alrivel.zhst.bean.DispatchCarVo;
import com.alrivel.zhst.databinding.PopLayoutCarListBinding;

import java.util.List;

//选择车辆
public class MonitorAllCarPopup {
    private PopupWindow mPopupWindow;
    private PopAllCarAdapter mAdapter;

    private PopLayoutCarListBinding mBinding;
    private Context mContext;
    private List<DispatchCarVo> mDataCar;

    public MonitorAllCarPopup(Context context, List<DispatchCarVo> dataCar) {
        mContext = context;
        mDataCar = dataCar;
        initViews();

    }

        /**
         * A listener set before this call stays on the discarded adapter, so
         * setOnItemClickListener must be called again afterwards.
         */
        public void  MonitorCarPopup_dispatchCarVo(Context context, List<DispatchCarVo> dataCar) {
        mContext = context;
        mDataCar = dataCar;
        initViews();
    }

    private void initViews() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_layout_car_list, null, false);
        mAdapter = new PopAllCarAdapter(mDataCar);
        mBinding.recyclerView.setAdapter(mAdapter);
        mPopupWindow = new PopupWindow(mBinding.getRoot(), ScreenUtils.getScreenWidth()/3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is needed for outside touches to dismiss the window on older
        // platform versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
    }



    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public void show(View view) {
        View view1 = mBinding.getRoot();
        // Measuring with 0, which is MeasureSpec.UNSPECIFIED, gives the content's natural size
        // before the window is shown.
        view1.measure(0, 0);

        int popViewHeight = view1.getMeasuredHeight();
        int popViewWidth = view1.getMeasuredWidth();

        int[] locatin = new int[2];
        view.getLocationOnScreen(locatin);
        // Centres the popup over the anchor and puts its bottom edge at the anchor's top. Example:
        // anchor at (100, 500), width 40, popup 60×120 gives x = 100 + 20 − 30 = 90 and y = 380.
        int setWidth = locatin[0] + view.getWidth() / 2 - popViewWidth / 2;
        int setHeight = locatin[1] - popViewHeight;
        mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, setWidth, setHeight);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // A null listener is ignored, leaving any earlier one in place.
        if (listener != null) {
            mAdapter.setOnItemClickListener(listener);
        }
    }
}
