/*
 * Declares typed references to twenty-one views of the activity_add_car layout, plus one bindable
 * String variable, carType, and the static factories that inflate or bind that layout. The
 * concrete subclass implements setCarType and reads mCarType when it rebinds the views. getCarType
 * returns the same field. Inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_add_car. Bind overloads attach to an existing tree, and those without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.alrivel.zhst.R;

public abstract class ActivityAddCarBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCarCompany;

  @NonNull
  public final Button btnCarOut;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etCarNumber;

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
  public final MaterialButtonToggleGroup tgCarFlag;

  @NonNull
  public final TextView tvBrandType;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDefaultCube;

  @NonNull
  public final TextView tvLoadCapacity;

  @NonNull
  public final TextView tvPumpAmount;

  @NonNull
  public final TextView tvPumpingHeight;

  @NonNull
  public final LinearLayout viewUserInfo;

  /**
   * Writing this field directly skips the dirty bit and the property notification that the
   * concrete setCarType raises, so the views would not refresh.
   */
  @Bindable
  protected String mCarType;

  /**
   * The concrete subclass passes views already cast to these types in exactly this order. Many
   * parameters share a type, so a misordered call still compiles.
   */
  protected ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button btnCarCompany, Button btnCarOut, AppCompatButton btnSave,
                                  EditText etCarNumber, EditText etDefaultCube, EditText etFrameNumber,
                                  EditText etLoadCapacity, EditText etName, EditText etPhone,
                                  EditText etPumpAmount, EditText etPumpingHeight, EditText etTareCube,
                                  MaterialButtonToggleGroup tgCarFlag, TextView tvBrandType, TextView tvCarType,
                                  TextView tvCompany, TextView tvDefaultCube, TextView tvLoadCapacity,
                                  TextView tvPumpAmount, TextView tvPumpingHeight, LinearLayout viewUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCarCompany = btnCarCompany;
    this.btnCarOut = btnCarOut;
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
    this.tgCarFlag = tgCarFlag;
    this.tvBrandType = tvBrandType;
    this.tvCarType = tvCarType;
    this.tvCompany = tvCompany;
    this.tvDefaultCube = tvDefaultCube;
    this.tvLoadCapacity = tvLoadCapacity;
    this.tvPumpAmount = tvPumpAmount;
    this.tvPumpingHeight = tvPumpingHeight;
    this.viewUserInfo = viewUserInfo;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind. Null is accepted
   * and counts as a value that does not match.
   */
  public abstract void setCarType(@Nullable String carType);

  @Nullable
  public String getCarType() {
    // May be null before any set. It also changes when the user edits tvCarType, because the
    // two-way listener calls setCarType.
    return mCarType;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its XML layout params are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_car, null, false, component);
  }

  public static ActivityAddCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument ViewDataBinding.bind looks up the binding by layout id for a view that
    // was already inflated.
    return (ActivityAddCarBinding)bind(component, view, R.layout.activity_add_car);
  }
}
