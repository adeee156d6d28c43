/*
 * Declares the binding for the alarm detail layout. It holds final references to a card, a list
 * and eight text views, plus a bindable CarAlarmVo. Static factories either inflate the layout or
 * attach to an existing view. Storing the record and updating the views is left to a subclass's
 * setM.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CarAlarmVo;

public abstract class ActivityAlarmDetailBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAiHandle;
    @NonNull
    public final TextView tvAlarmContent;
    @NonNull
    public final TextView tvAlarmTime;
    @NonNull
    public final TextView tvCleanTime;
    @NonNull
    public final TextView tvDept;
    @NonNull
    public final TextView tvManualHandle;
    @NonNull
    public final TextView tvSpeed;
    /**
     * Bindable alarm record; getM returns it, and only a subclass's setM assigns it.
     */
    @Bindable
    protected CarAlarmVo mM;

    /**
     * The subclass locates the views and passes them in; they are stored once and never
     * reassigned.
     */
    protected ActivityAlarmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, RecyclerView recyclerView, TextView tvAddress, TextView tvAiHandle, TextView tvAlarmContent, TextView tvAlarmTime, TextView tvCleanTime, TextView tvDept, TextView tvManualHandle, TextView tvSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.tvAddress = tvAddress;
        this.tvAiHandle = tvAiHandle;
        this.tvAlarmContent = tvAlarmContent;
        this.tvAlarmTime = tvAlarmTime;
        this.tvCleanTime = tvCleanTime;
        this.tvDept = tvDept;
        this.tvManualHandle = tvManualHandle;
        this.tvSpeed = tvSpeed;
    }

    public abstract void setM(@Nullable CarAlarmVo M);

    @Nullable
    public CarAlarmVo getM() {
        return mM;
    }

    @NonNull
    public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, adding it to root only when attachToRoot is true, and returns the
        // binding created for it.
        return ViewDataBinding.<ActivityAlarmDetailBinding>inflateInternal(inflater, R.layout.activity_alarm_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent means the layout is inflated without parent layout parameters and is
        // not attached to any view.
        return ViewDataBinding.<ActivityAlarmDetailBinding>inflateInternal(inflater, R.layout.activity_alarm_detail, null, false, component);
    }

    public static ActivityAlarmDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlarmDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the alarm detail layout; the result is cast to this binding
        // type.
        return (ActivityAlarmDetailBinding)bind(component, view, R.layout.activity_alarm_detail);
    }
}
