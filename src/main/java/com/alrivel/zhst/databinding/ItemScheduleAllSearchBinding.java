/*
 * Declares the single bound TextView tv and the DispatchCarVo model field for layout
 * item_schedule_all_search, together with static inflate and bind factories. The shorter inflate
 * overloads and the one-argument bind pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.item_schedule_all_search. setM is left to the subclass, which stores the value that
 * getM returns.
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

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DispatchCarVo;

public abstract class ItemScheduleAllSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Null until setM stores a DispatchCarVo.
   */
  @Bindable
  protected DispatchCarVo mM;

  protected ItemScheduleAllSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setM(@Nullable DispatchCarVo m);

  @Nullable
  public DispatchCarVo getM() {
    return mM;
  }

  @NonNull
  public static ItemScheduleAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleAllSearchBinding>inflateInternal(inflater, R.layout.item_schedule_all_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleAllSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ItemScheduleAllSearchBinding>inflateInternal(inflater, R.layout.item_schedule_all_search, null, false, component);
  }

  public static ItemScheduleAllSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleAllSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_schedule_all_search.
    return (ItemScheduleAllSearchBinding)bind(component, view, R.layout.item_schedule_all_search);
  }
}
