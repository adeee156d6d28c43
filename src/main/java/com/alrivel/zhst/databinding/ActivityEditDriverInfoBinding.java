/*
 * Declares the view fields and the bound DriverInfo for a driver-editing layout, and leaves
 * setData to a subclass. The static inflate overloads build the view tree from
 * R.layout.activity_edit_driver_info, and the bind overloads attach to a tree that already exists.
 * Each returns the binding cast to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DriverInfo;

public abstract class ActivityEditDriverInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSave;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etCardId;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone1;
    @NonNull
    public final EditText etPhone2;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final Spinner spinnerDriverType;
    @NonNull
    public final TextView tvDept;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvWorkTime;
    /**
     * Assigned by setData in the subclass and returned by getData; stays null until a DriverInfo
     * is bound.
     */
    @Bindable
    protected DriverInfo mData;

    protected ActivityEditDriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSave
        , EditText etAddress
        , EditText etCardId
        , EditText etName
        , EditText etPhone1
        , EditText etPhone2
        , EditText etRemark
        , Spinner spinnerDriverType
        , TextView tvDept
        , TextView tvType
        , TextView tvWorkTime
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etAddress = etAddress;
        this.etCardId = etCardId;
        this.etName = etName;
        this.etPhone1 = etPhone1;
        this.etPhone2 = etPhone2;
        this.etRemark = etRemark;
        this.spinnerDriverType = spinnerDriverType;
        this.tvDept = tvDept;
        this.tvType = tvType;
        this.tvWorkTime = tvWorkTime;
    }
    public abstract void setData(@Nullable DriverInfo Data);
    @Nullable
    public DriverInfo getData() {
        return mData;
    }

    @NonNull
    public static ActivityEditDriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditDriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEditDriverInfoBinding)inflateInternal(inflater, R.layout.activity_edit_driver_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditDriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityEditDriverInfoBinding)inflateInternal(inflater, R.layout.activity_edit_driver_info, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityEditDriverInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditDriverInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityEditDriverInfoBinding)bind(bindingComponent, view, R.layout.activity_edit_driver_info);
    }
}
