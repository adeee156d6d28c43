/*
 * Gives typed access to three views of the activity_produce_statistics_result layout: a list and
 * two text views. There is no bound variable, so callers fill these views themselves. Every
 * inflate and bind overload passes the layout id to ViewDataBinding, and the non-deprecated ones
 * supply the default component.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;

public abstract class ActivityProduceStatisticsResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTjName;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount comes from the subclass.
   */
  protected ActivityProduceStatisticsResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvCount, TextView tvTjName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvTjName = tvTjName;
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static ActivityProduceStatisticsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityProduceStatisticsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProduceStatisticsResultBinding>inflateInternal(inflater, R.layout.activity_produce_statistics_result, null, false, component);
  }

  /**
   * root gives the layout params, and attachToRoot also adds the inflated view to root.
   */
  @NonNull
  public static ActivityProduceStatisticsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityProduceStatisticsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated root, typed by the generic argument.
    return ViewDataBinding.<ActivityProduceStatisticsResultBinding>inflateInternal(inflater, R.layout.activity_produce_statistics_result, root, attachToRoot, component);
  }

  /**
   * Use this on a view already inflated from activity_produce_statistics_result; the deprecated
   * overload casts on that assumption.
   */
  @NonNull
  public static ActivityProduceStatisticsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ActivityProduceStatisticsResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProduceStatisticsResultBinding)bind(component, view, R.layout.activity_produce_statistics_result);
  }
}
