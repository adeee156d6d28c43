/*
 * Declares the binding for the alarm list row: a nullable CarAlarmVo variable m and public
 * references to ten views, which are an icon, a recycler list, a table row, six text views and a
 * plain View. A subclass passes the views to the constructor in the order listed and implements
 * setM. Every inflate and bind overload targets item_message_alarm_list, and those without a
 * component argument use DataBindingUtil's default.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemMessageAlarmListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Alarm shown by the row, read through getM and changed through setM.
     */
    @Bindable
    protected com.alrivel.zhst.bean.CarAlarmVo mM;
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TableRow tr;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView tvStatus;
  @NonNull
  public final android.widget.TextView tvSubTime;
  @NonNull
  public final android.widget.TextView tvTime;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final View view;

  /**
   * Each view argument is stored in the final field of the same name, so callers must keep this
   * order.
   */
  protected ItemMessageAlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView ivIcon
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.TableRow tr
    , android.widget.TextView tvAddress
    , android.widget.TextView tvContent
    , android.widget.TextView tvStatus
    , android.widget.TextView tvSubTime
    , android.widget.TextView tvTime
    , android.widget.TextView tvTitle
    , View view
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tr = tr;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvSubTime = tvSubTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Implementations store the alarm, mark it dirty and schedule a rebind.
   */
  public abstract void setM(@Nullable com.alrivel.zhst.bean.CarAlarmVo m);

  @Nullable
  public com.alrivel.zhst.bean.CarAlarmVo getM() {
    return mM;
  }

  @NonNull
  public static ItemMessageAlarmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageAlarmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message_alarm_list into root, attaching it only when attachToRoot is true.
    return (ItemMessageAlarmListBinding)inflateInternal(inflater, com.alrivel.zhst.R.layout.item_message_alarm_list, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMessageAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageAlarmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and no attachment: the row comes back detached and without parent layout params.
    return (ItemMessageAlarmListBinding)inflateInternal(inflater, com.alrivel.zhst.R.layout.item_message_alarm_list, null, false, component);
  }
  @NonNull
  public static ItemMessageAlarmListBinding bind(@NonNull View view) {
    // For a row view that was already inflated; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageAlarmListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for an existing view, checked against the
    // item_message_alarm_list layout id.
    return (ItemMessageAlarmListBinding)bind(component, view, com.alrivel.zhst.R.layout.item_message_alarm_list);
  }
}
