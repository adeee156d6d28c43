/*
 * Exposes the views of the activity_output_value_of_mixing_station layout that callers use
 * directly, a bar chart, a list, a spinner and three day labels, plus the EntMoneyTj value shown
 * in it. Every inflate and bind overload reaches ViewDataBinding with this layout id; the
 * non-deprecated ones also pass the default component. Since the class is abstract, the object
 * returned is always a concrete subclass, such as ActivityOutputValueOfMixingStationBindingImpl,
 * which implements setData.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.EntMoneyTj;

public abstract class ActivityOutputValueOfMixingStationBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Holds the last value passed to setData, and getData reads it back; it starts null, and null is
   * accepted.
   */
  @Bindable
  protected EntMoneyTj mData;

  /**
   * The view arguments arrive already located in the inflated tree; the subclass passes 0 as
   * _localFieldCount because it observes no fields.
   */
  protected ActivityOutputValueOfMixingStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChart, RecyclerView recyclerView, Spinner spinner,
      TextView tvToday, TextView tvTomorrow, TextView tvYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.tvYesterday = tvYesterday;
  }

  public abstract void setData(@Nullable EntMoneyTj data);

  @Nullable
  public EntMoneyTj getData() {
    return mData;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityOutputValueOfMixingStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityOutputValueOfMixingStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutputValueOfMixingStationBinding>inflateInternal(inflater, R.layout.activity_output_value_of_mixing_station, null, false, component);
  }

  /**
   * root supplies the layout params for the inflated root; with attachToRoot true the new view is
   * also added to root.
   */
  @NonNull
  public static ActivityOutputValueOfMixingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityOutputValueOfMixingStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOutputValueOfMixingStationBinding>inflateInternal(inflater, R.layout.activity_output_value_of_mixing_station, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_output_value_of_mixing_station; the cast
   * in the deprecated overload relies on that layout id.
   */
  @NonNull
  public static ActivityOutputValueOfMixingStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ActivityOutputValueOfMixingStationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOutputValueOfMixingStationBinding)bind(component, view, R.layout.activity_output_value_of_mixing_station);
  }
}
