/*
 * Declares the binding for the operating output value layout: eight final view references plus two
 * bindable values, an update time and a YYMoneyTj summary, that the layout reads. The getters
 * return the stored fields directly. The setters are abstract, so a subclass decides how storing a
 * value marks the binding for rebinding. Static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given and pass the fixed layout resource to
 * ViewDataBinding. A caller sets the two values after obtaining the binding, and the views show
 * them once the next binding pass runs.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.YYMoneyTj;

public abstract class ActivityOperatingOutputValueBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMonth;

  @NonNull
  public final Button btnYesterday;

  @NonNull
  public final MaterialButtonToggleGroup tgDate;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as TextView, it is held under a view-style name.
   */
  @NonNull
  public final TextView viewOperatingExpenses;

  @NonNull
  public final TextView viewOutputValueOfMixingStation;

  @NonNull
  public final TextView viewVehicleOutputValue;

  /**
   * Raw update time; it is read by the getter and written only through the abstract setter's
   * implementation.
   */
  @Bindable
  protected CharSequence mUpdateTime;

  /**
   * Money summary whose amounts the layout displays; null is allowed and is handled by the
   * implementing class.
   */
  @Bindable
  protected YYMoneyTj mYyMoneyTj;

  protected ActivityOperatingOutputValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMonth, Button btnYesterday,
      MaterialButtonToggleGroup tgDate, MaterialToolbar toolbar, TextView tvTitle,
      TextView viewOperatingExpenses, TextView viewOutputValueOfMixingStation,
      TextView viewVehicleOutputValue) {
    // The base class gets the root and field count first, and the view references are stored after
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMonth = btnMonth;
    this.btnYesterday = btnYesterday;
    this.tgDate = tgDate;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewOperatingExpenses = viewOperatingExpenses;
    this.viewOutputValueOfMixingStation = viewOutputValueOfMixingStation;
    this.viewVehicleOutputValue = viewVehicleOutputValue;
  }

  /**
   * Implementations store the value and flag it for rebinding, so assigning the field directly
   * would not refresh the views.
   */
  public abstract void setUpdateTime(@Nullable CharSequence updateTime);

  @Nullable
  public CharSequence getUpdateTime() {
    // Returns the stored value as it is, which is null until a setter runs.
    return mUpdateTime;
  }

  /**
   * Like setUpdateTime, it must both store the value and schedule a rebind.
   */
  public abstract void setYyMoneyTj(@Nullable YYMoneyTj yyMoneyTj);

  @Nullable
  public YYMoneyTj getYyMoneyTj() {
    return mYyMoneyTj;
  }

  @NonNull
  public static ActivityOperatingOutputValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatingOutputValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only measured against
    // its parameters.
    return ViewDataBinding.<ActivityOperatingOutputValueBinding>inflateInternal(inflater, R.layout.activity_operating_output_value, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperatingOutputValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatingOutputValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityOperatingOutputValueBinding>inflateInternal(inflater, R.layout.activity_operating_output_value, null, false, component);
  }

  public static ActivityOperatingOutputValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperatingOutputValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding found for this layout resource.
    return (ActivityOperatingOutputValueBinding)bind(component, view, R.layout.activity_operating_output_value);
  }
}
