/*
 * Binds the dialog_alarm_item layout and exposes its search EditText and RecyclerView as final
 * fields, so the dialog can read typed text and fill the list without findViewById. Inflation and
 * binding go through the data binding runtime, and each short overload forwards to its deprecated
 * twin with the default component.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;

public abstract class DialogAlarmItemBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final RecyclerView recyclerView;

  /**
   * Both views arrive already resolved from the inflated tree; the fields are final, so they stay
   * fixed for the binding's lifetime.
   */
  protected DialogAlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlarmItemBinding>inflateInternal(inflater, R.layout.dialog_alarm_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout parameters declared on the layout's top view are
    // not applied until the caller attaches it.
    return ViewDataBinding.<DialogAlarmItemBinding>inflateInternal(inflater, R.layout.dialog_alarm_item, null, false, component);
  }

  public static DialogAlarmItemBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlarmItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlarmItemBinding)bind(component, view, R.layout.dialog_alarm_item);
  }
}
