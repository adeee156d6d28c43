/*
 * Base binding for the activity_tractor_task_detail layout: it exposes the commit, delete and
 * modify buttons, the row holding them, a RecyclerView and a text view as public final fields,
 * plus a bindable ProduceTask_Info kept in mData. A concrete subclass supplies setData, while
 * getData returns whatever mData currently holds. The static inflate and bind methods pass this
 * layout id to ViewDataBinding; the overloads without a component add DataBindingUtil's default
 * component.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ProduceTask_Info;

public abstract class ActivityTractorTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TableRow trButton;

  @NonNull
  public final TextView tvCars;

  /**
   * Filled by the subclass's setData; null until a value is set.
   */
  @Bindable
  protected ProduceTask_Info mData;

  protected ActivityTractorTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCommit, Button btnDelete, Button btnModify,
      RecyclerView recyclerView, TableRow trButton, TextView tvCars) {
    // _localFieldCount tells the base how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.recyclerView = recyclerView;
    this.trButton = trButton;
    this.tvCars = tvCars;
  }

  /**
   * Each subclass decides how a new value is stored and which views are refreshed.
   */
  public abstract void setData(@Nullable ProduceTask_Info Data);

  @Nullable
  public ProduceTask_Info getData() {
    // Returns the stored value with no copy or lookup, so it is null before setData is called.
    return mData;
  }

  @NonNull
  public static ActivityTractorTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTractorTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTractorTaskDetailBinding>inflateInternal(inflater, R.layout.activity_tractor_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTractorTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTractorTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<ActivityTractorTaskDetailBinding>inflateInternal(inflater, R.layout.activity_tractor_task_detail, null, false, component);
  }

  public static ActivityTractorTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTractorTaskDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_tractor_task_detail and casts the result to this
    // type.
    return (ActivityTractorTaskDetailBinding)bind(component, view, R.layout.activity_tractor_task_detail);
  }
}
