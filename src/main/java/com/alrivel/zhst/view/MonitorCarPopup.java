/*
 * Uses the same popup window and placement as MonitorAllCarPopup, but can list either real-time
 * dispatch tasks through PopCarAdapter or DispatchCarVo cars through PopAllCarAdapter. The
 * constructor sets only the task list, so the first build uses PopCarAdapter.
 * MonitorCarPopup_dispatchCarVo stores a car list and rebuilds the binding, adapter and window.
 * Once a non-null car list is stored it is kept, so later builds use the car adapter.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.PopAllCarAdapter;
import com.alrivel.zhst.adapter.PopCarAdapter;
import com.alrivel.zhst.bean.DispatchCarVo;
import com.alrivel.zhst.bean.DispatchTaskForRealTime;
import com.alrivel.zhst.databinding.PopLayoutCarListBinding;

import java.util.List;

public class MonitorCarPopup {
    private PopupWindow mPopupWindow;
    /**
     * Typed with a wildcard so either adapter fits; item clicks are routed through whichever
     * adapter this field holds.
     */
    private BaseQuickAdapter<?, BaseViewHolder> mAdapter;

    private PopLayoutCarListBinding mBinding;
    private Context mContext;
    private List<DispatchTaskForRealTime> mData;
    private List<DispatchCarVo> mDataCar;

    public MonitorCarPopup(Context context, List<DispatchTaskForRealTime> data) {
        mContext = context;
        mData = data;
        initViews();
    }

    /**
     * Because everything is rebuilt, a click listener set earlier stays on the old adapter and
     * must be set again after this call.
     */
    public void MonitorCarPopup_dispatchCarVo(Context context, List<DispatchCarVo> dataCar) {
        mContext = context;
        mDataCar = dataCar;
        initViews();
    }

    /**
     * Reads mContext, mData and mDataCar, so those fields must be assigned before it runs.
     */
    private void initViews() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_layout_car_list, null, false);
        // After MonitorCarPopup_dispatchCarVo the popup lists those cars.
        mAdapter = mDataCar == null ? new PopCarAdapter(mData) : new PopAllCarAdapter(mDataCar);
        mBinding.recyclerView.setAdapter(mAdapter);
        mPopupWindow = new PopupWindow(mBinding.getRoot(), ScreenUtils.getScreenWidth() / 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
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
        // Unspecified measurement gives the content's natural size used for centring.
        view1.measure(0, 0);

        int popViewHeight = view1.getMeasuredHeight();
        int popViewWidth = view1.getMeasuredWidth();

        int[] locatin = new int[2];
        view.getLocationOnScreen(locatin);
        // Example: anchor at (200, 800), width 100, popup 80×150 gives x = 200 + 50 − 40 = 210 and
        // y = 650, just above the anchor.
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
