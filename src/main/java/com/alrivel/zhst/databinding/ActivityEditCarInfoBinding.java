/*
 * Declares the binding for the activity_edit_car_info layout: a save button, EditText and TextView
 * fields for car details, and one bindable CarList variable held in mData. Callers hand the record
 * to the abstract setData and read it back with getData. The inflate and bind overloads resolve to
 * inflateInternal or bind with this layout id, and the shorter forms supply DataBindingUtil's
 * default component.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CarList;

public abstract class ActivityEditCarInfoBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextView etCarNumber;

  @NonNull
  public final EditText etDefaultCube;

  @NonNull
  public final EditText etFrameNumber;

  @NonNull
  public final EditText etLoadCapacity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPumpAmount;

  @NonNull
  public final EditText etPumpingHeight;

  @NonNull
  public final EditText etTareCube;

  @NonNull
  public final TextView tvBrandType;

  @NonNull
  public final TextView tvCarFlag;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvPumpAmount;

  @NonNull
  public final TextView tvPumpingHeight;

  @Bindable
  protected CarList mData;

  /**
   * Each view reference is stored exactly once. Many arguments share the type EditText or
   * TextView, so a wrong argument order would still compile but attach fields to the wrong views.
   */
  protected ActivityEditCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, TextView etCarNumber,
      EditText etDefaultCube, EditText etFrameNumber, EditText etLoadCapacity, EditText etName,
      EditText etPhone, EditText etPumpAmount, EditText etPumpingHeight, EditText etTareCube,
      TextView tvBrandType, TextView tvCarFlag, TextView tvCarType, TextView tvPumpAmount,
      TextView tvPumpingHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etCarNumber = etCarNumber;
    this.etDefaultCube = etDefaultCube;
    this.etFrameNumber = etFrameNumber;
    this.etLoadCapacity = etLoadCapacity;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPumpAmount = etPumpAmount;
    this.etPumpingHeight = etPumpingHeight;
    this.etTareCube = etTareCube;
    this.tvBrandType = tvBrandType;
    this.tvCarFlag = tvCarFlag;
    this.tvCarType = tvCarType;
    this.tvPumpAmount = tvPumpAmount;
    this.tvPumpingHeight = tvPumpingHeight;
  }

  /**
   * Abstract, so the concrete binding decides how the record reaches the views. Passing null is
   * allowed by the annotation.
   */
  public abstract void setData(@Nullable CarList Data);

  /**
   * Returns whatever mData currently holds, with no copy, so changes to the returned CarList
   * affect the bound record.
   */
  @Nullable
  public CarList getData() {
    return mData;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root immediately. Either way the
   * returned binding holds the layout's root view.
   */
  @NonNull
  public static ActivityEditCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCarInfoBinding>inflateInternal(inflater, R.layout.activity_edit_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCarInfoBinding>inflateInternal(inflater, R.layout.activity_edit_car_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_edit_car_info layout. Otherwise the cast in
   * the two-argument form throws ClassCastException.
   */
  public static ActivityEditCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditCarInfoBinding)bind(component, view, R.layout.activity_edit_car_info);
  }
}
