/*
 * Holds the list, a tvCars label and a viewMark text view from activity_produce_task_detail,
 * together with the ProduceTaskInfo being shown. The inflate and bind overloads route through
 * ViewDataBinding with the layout id. The concrete object returned, such as
 * ActivityProduceTaskDetailBindingImpl, implements setData and fills the remaining text views from
 * the task.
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
import com.alrivel.zhst.bean.ProduceTaskInfo;

public abstract class ActivityProduceTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCars;

  @NonNull
  public final TextView viewMark;

  /**
   * The current task, set only through setData; getData returns it, and it is null before the
   * first value or after a null one.
   */
  @Bindable
  protected ProduceTaskInfo mData;

  /**
   * viewMark is exposed here, but the implementation also sets its visibility from the bound task,
   * so a visibility set directly by code is overwritten on the next pass.
   */
  protected ActivityProduceTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvCars, TextView viewMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCars = tvCars;
    this.viewMark = viewMark;
  }

  /**
   * The implementation stores the task and schedules a rebind; the views change later, not during
   * this call.
   */
  public abstract void setData(@Nullable ProduceTaskInfo data);

  @Nullable
  public ProduceTaskInfo getData() {
    return mData;
  }

  /**
   * No parent and no attach, so layout params come from the layout alone.
   */
  @NonNull
  public static ActivityProduceTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityProduceTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProduceTaskDetailBinding>inflateInternal(inflater, R.layout.activity_produce_task_detail, null, false, component);
  }

  @NonNull
  public static ActivityProduceTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityProduceTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProduceTaskDetailBinding>inflateInternal(inflater, R.layout.activity_produce_task_detail, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_produce_task_detail.
   */
  @NonNull
  public static ActivityProduceTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ActivityProduceTaskDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProduceTaskDetailBinding)bind(component, view, R.layout.activity_produce_task_detail);
  }
}
