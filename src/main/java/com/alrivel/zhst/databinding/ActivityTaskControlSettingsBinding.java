/*
 * Typed holder for the views of activity_task_control_settings. These are two Buttons, four
 * Spinners and one MaterialButtonToggleGroup, all final and assigned once by the protected
 * constructor from a concrete subclass. inflate builds the view tree from that layout, and bind
 * wraps one that already exists. The overloads without a component argument fall back to
 * DataBindingUtil's default component. No bindable variables are declared, so the class offers
 * view access only.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.alrivel.zhst.R;

public abstract class ActivityTaskControlSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScheduleOnlyTo;

  @NonNull
  public final Button btnScheduleToAndComeback;

  @NonNull
  public final Spinner spinnerCarReveal;

  @NonNull
  public final Spinner spinnerTaskAllSort;

  @NonNull
  public final Spinner spinnerTaskSort;

  @NonNull
  public final Spinner spinnerTransportVolume;

  @NonNull
  public final MaterialButtonToggleGroup tgScheduleShowType;

  /**
   * Parameters follow the fields' alphabetical order. The four Spinner arguments share a type, so
   * swapping two at the call site would compile and silently cross their fields.
   */
  protected ActivityTaskControlSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnScheduleOnlyTo, Button btnScheduleToAndComeback,
      Spinner spinnerCarReveal, Spinner spinnerTaskAllSort, Spinner spinnerTaskSort,
      Spinner spinnerTransportVolume, MaterialButtonToggleGroup tgScheduleShowType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScheduleOnlyTo = btnScheduleOnlyTo;
    this.btnScheduleToAndComeback = btnScheduleToAndComeback;
    this.spinnerCarReveal = spinnerCarReveal;
    this.spinnerTaskAllSort = spinnerTaskAllSort;
    this.spinnerTaskSort = spinnerTaskSort;
    this.spinnerTransportVolume = spinnerTransportVolume;
    this.tgScheduleShowType = tgScheduleShowType;
  }

  @NonNull
  public static ActivityTaskControlSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root still supplies layout parameters, but the new view is
   * not added to it.
   */
  @Deprecated
  @NonNull
  public static ActivityTaskControlSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskControlSettingsBinding>inflateInternal(inflater, R.layout.activity_task_control_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskControlSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no container layout parameters are applied to
   * the root.
   */
  @Deprecated
  @NonNull
  public static ActivityTaskControlSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskControlSettingsBinding>inflateInternal(inflater, R.layout.activity_task_control_settings, null, false, component);
  }

  public static ActivityTaskControlSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view should be the root of an
   * activity_task_control_settings tree.
   */
  @Deprecated
  public static ActivityTaskControlSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTaskControlSettingsBinding)bind(component, view, R.layout.activity_task_control_settings);
  }
}
