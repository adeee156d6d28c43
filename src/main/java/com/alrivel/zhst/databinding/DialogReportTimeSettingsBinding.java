/*
 * Exposes the day and month number pickers and the time picker of the dialog_report_time_settings
 * layout as final fields, so callers can configure them and read the chosen values directly. The
 * inflate overloads build that layout, and bind wraps an existing tree of it. Each overload that
 * lacks a component argument forwards DataBindingUtil.getDefaultComponent() to the overload that
 * has one.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

@SuppressWarnings("unused")
public abstract class DialogReportTimeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker npDay;

  @NonNull
  public final NumberPicker npMonth;

  @NonNull
  public final TimePicker timePicker;

  /**
   * The pickers are stored as passed, so the concrete subclass must supply them in this order:
   * day, month, time picker. Swapping two arguments would put a picker into the wrong field
   * without any error.
   */
  protected DialogReportTimeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberPicker npDay, NumberPicker npMonth, TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npDay = npDay;
    this.npMonth = npMonth;
    this.timePicker = timePicker;
  }

  @NonNull
  public static DialogReportTimeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_report_time_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogReportTimeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding the library creates for that tree.
    return ViewDataBinding.<DialogReportTimeSettingsBinding>inflateInternal(inflater, R.layout.dialog_report_time_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportTimeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_report_time_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogReportTimeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must place the returned root view in a dialog or
    // container.
    return ViewDataBinding.<DialogReportTimeSettingsBinding>inflateInternal(inflater, R.layout.dialog_report_time_settings, null, false, component);
  }

  public static DialogReportTimeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogReportTimeSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_report_time_settings tree, because the result is cast
    // to this type.
    return (DialogReportTimeSettingsBinding)bind(component, view, R.layout.dialog_report_time_settings);
  }
}
