/*
 * Binds the driver detail layout, activity_driver_detail_info, exposing its RecyclerView and the
 * driver-dynamic text view, and carries one bindable DriverListMx value named data. Subclasses
 * supply setData, and getData returns whatever mData holds. Static inflate and bind factories use
 * DataBindingUtil's default component where none is given and forward to deprecated overloads that
 * call ViewDataBinding with this layout id.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DriverListMx;

public abstract class ActivityDriverDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewDriverDynamic;

  /**
   * Null until a subclass stores a value, so getData returns null before then.
   */
  @Bindable
  protected DriverListMx mData;

  protected ActivityDriverDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView viewDriverDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewDriverDynamic = viewDriverDynamic;
  }

  /**
   * The parameter is nullable, so null is a valid argument and getData may hand it back.
   */
  public abstract void setData(@Nullable DriverListMx data);

  @Nullable
  public DriverListMx getData() {
    return mData;
  }

  @NonNull
  public static ActivityDriverDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_driver_detail_info, root,
   *                   attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDriverDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverDetailInfoBinding>inflateInternal(inflater, R.layout.activity_driver_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so data can be set before the caller adds the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_driver_detail_info, null,
   *                   false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDriverDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverDetailInfoBinding>inflateInternal(inflater, R.layout.activity_driver_detail_info, null, false, component);
  }

  public static ActivityDriverDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDriverDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityDriverDetailInfoBinding)bind(component, view, R.layout.activity_driver_detail_info);
  }
}
