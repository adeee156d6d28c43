/*
 * Binding for activity_task_order_detail_info. It exposes three AppCompatButtons, a
 * MaterialButton, a RecyclerView and two TextViews, and carries two bindable values: a
 * ProduceTaskOrderInfo and a ProduceTaskInfo. The setters are abstract, so a concrete subclass
 * decides how each value is stored and pushed into the views. The getters here just return the
 * stored field. Instances come from inflate, which builds the view tree, or bind, which wraps an
 * existing one.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ProduceTaskInfo;
import com.alrivel.zhst.bean.ProduceTaskOrderInfo;

public abstract class ActivityTaskOrderDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCheck;

  @NonNull
  public final AppCompatButton btnContinueOrder;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final MaterialButton btnOrderStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCars;

  @NonNull
  public final TextView tvStatus;

  /**
   * Starts null and stays null until a subclass setter assigns it; getData returns it unchanged.
   */
  @Bindable
  protected ProduceTaskOrderInfo mData;

  @Bindable
  protected ProduceTaskInfo mProduceTaskInfo;

  /**
   * Only views are passed in; neither bindable field is set here, so both read as null right after
   * construction.
   */
  protected ActivityTaskOrderDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCheck, AppCompatButton btnContinueOrder,
      AppCompatButton btnEdit, MaterialButton btnOrderStatus, RecyclerView recyclerView,
      TextView tvCars, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnContinueOrder = btnContinueOrder;
    this.btnEdit = btnEdit;
    this.btnOrderStatus = btnOrderStatus;
    this.recyclerView = recyclerView;
    this.tvCars = tvCars;
    this.tvStatus = tvStatus;
  }

  /**
   * The annotation allows null, so layout expressions that read this value must tolerate its
   * absence.
   */
  public abstract void setData(@Nullable ProduceTaskOrderInfo data);

  @Nullable
  public ProduceTaskOrderInfo getData() {
    return mData;
  }

  public abstract void setProduceTaskInfo(@Nullable ProduceTaskInfo produceTaskInfo);

  /**
   * Returns whatever the subclass last stored, or null if setProduceTaskInfo has not assigned a
   * value.
   */
  @Nullable
  public ProduceTaskInfo getProduceTaskInfo() {
    return mProduceTaskInfo;
  }

  @NonNull
  public static ActivityTaskOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskOrderDetailInfoBinding>inflateInternal(inflater, R.layout.activity_task_order_detail_info, root, attachToRoot, component);
  }

  /**
   * Same as the inflater-and-component overload with DataBindingUtil's default component; the
   * result has no parent view.
   */
  @NonNull
  public static ActivityTaskOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskOrderDetailInfoBinding>inflateInternal(inflater, R.layout.activity_task_order_detail_info, null, false, component);
  }

  public static ActivityTaskOrderDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view should be the root of an
   * activity_task_order_detail_info tree.
   */
  @Deprecated
  public static ActivityTaskOrderDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTaskOrderDetailInfoBinding)bind(component, view, R.layout.activity_task_order_detail_info);
  }
}
