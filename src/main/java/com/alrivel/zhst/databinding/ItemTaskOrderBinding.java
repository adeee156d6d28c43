/*
 * Declares the binding for the item_task_order layout with two variables, a ProduceTaskOrderInfo
 * item and a Boolean isShowStatus. It also exposes two TableRows, viewReturnResult and
 * viewReturnTime, for direct access by callers. The inflate and bind factories send the default
 * DataBindingComponent to overloads that resolve the layout by its id, and a subclass implements
 * the setters that push values into the views.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ProduceTaskOrderInfo;

public abstract class ItemTaskOrderBinding extends ViewDataBinding {
  /**
   * Read through getItem and set by the subclass's setItem.
   */
  @Bindable
  protected ProduceTaskOrderInfo mItem;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsShowStatus;

  /**
   * Public and final: assigned once from the subclass constructor's bindings, so callers can use
   * the row itself.
   */
  @NonNull
  public final TableRow viewReturnResult;

  @NonNull
  public final TableRow viewReturnTime;

  protected ItemTaskOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableRow viewReturnResult, TableRow viewReturnTime) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewReturnResult = viewReturnResult;
    this.viewReturnTime = viewReturnTime;
  }

  public abstract void setItem(@Nullable ProduceTaskOrderInfo item);

  @Nullable
  public ProduceTaskOrderInfo getItem() {
    return mItem;
  }

  /**
   * Implementations must mark the binding dirty for a new value to reach the views.
   */
  public abstract void setIsShowStatus(@Nullable Boolean isShowStatus);

  @Nullable
  public Boolean getIsShowStatus() {
    return mIsShowStatus;
  }

  @NonNull
  public static ItemTaskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskOrderBinding>inflateInternal(inflater, R.layout.item_task_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskOrderBinding>inflateInternal(inflater, R.layout.item_task_order, null, false, component);
  }

  @NonNull
  public static ItemTaskOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for the view.
    return (ItemTaskOrderBinding)bind(component, view, R.layout.item_task_order);
  }
}
