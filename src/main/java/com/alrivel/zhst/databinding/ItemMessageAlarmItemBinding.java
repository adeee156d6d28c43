/*
 * Declares the binding for the alarm-item layout: a nullable AlarmItem variable m and one public
 * TextView tv. A subclass passes tv to the constructor and implements setM. Every inflate and bind
 * overload targets item_message_alarm_item, and those without a component argument use
 * DataBindingUtil's default.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemMessageAlarmItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Item whose text is shown, read through getM and changed through setM.
     */
    @Bindable
    protected com.alrivel.zhst.bean.AlarmItem mM;
  @NonNull
  public final android.widget.TextView tv;

  /**
   * Stores the single bound text view; _localFieldCount is handed to the base class unchanged.
   */
  protected ItemMessageAlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView tv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setM(@Nullable com.alrivel.zhst.bean.AlarmItem m);

  @Nullable
  public com.alrivel.zhst.bean.AlarmItem getM() {
    return mM;
  }

  @NonNull
  public static ItemMessageAlarmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageAlarmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message_alarm_item into root, attaching it only when attachToRoot is true.
    return (ItemMessageAlarmItemBinding)inflateInternal(inflater, com.alrivel.zhst.R.layout.item_message_alarm_item, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMessageAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageAlarmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and no attachment: the view comes back detached and without parent layout params.
    return (ItemMessageAlarmItemBinding)inflateInternal(inflater, com.alrivel.zhst.R.layout.item_message_alarm_item, null, false, component);
  }
  @NonNull
  public static ItemMessageAlarmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageAlarmItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for an existing view, checked against the
    // item_message_alarm_item layout id.
    return (ItemMessageAlarmItemBinding)bind(component, view, com.alrivel.zhst.R.layout.item_message_alarm_item);
  }
}
