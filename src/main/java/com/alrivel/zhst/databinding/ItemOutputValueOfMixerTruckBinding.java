/*
 * Declares the typed binding for the mixer truck row layout: it holds the bound CarMoneyTj and
 * offers static factories that inflate that layout or attach to it. Every inflate overload ends in
 * inflateInternal with this layout id and a component, and the shorter forms fill in
 * DataBindingUtil's default component. bind does the same for a view that is already inflated and
 * casts the result. The generated subclass supplies setItem and the view fields.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CarMoneyTj;

/**
 * Binding for R.layout.item_output_value_of_mixer_truck: one mixer truck row, bound through the
 * CarMoneyTj item.
 */
public abstract class ItemOutputValueOfMixerTruckBinding extends ViewDataBinding {
  @Bindable
  protected CarMoneyTj mItem;

  protected ItemOutputValueOfMixerTruckBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass watches; the row subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CarMoneyTj item);

  @Nullable
  public CarMoneyTj getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOutputValueOfMixerTruckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutputValueOfMixerTruckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutputValueOfMixerTruckBinding>inflateInternal(inflater, R.layout.item_output_value_of_mixer_truck, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutputValueOfMixerTruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutputValueOfMixerTruckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemOutputValueOfMixerTruckBinding>inflateInternal(inflater, R.layout.item_output_value_of_mixer_truck, null, false, component);
  }

  public static ItemOutputValueOfMixerTruckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutputValueOfMixerTruckBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the given layout id, and the cast holds because that id is
    // this class's layout.
    return (ItemOutputValueOfMixerTruckBinding)bind(component, view, R.layout.item_output_value_of_mixer_truck);
  }
}
