/*
 * Gives layout item_schedule_all_title its static factories. The shorter inflate overloads and the
 * one-argument bind pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or the base bind with R.layout.item_schedule_all_title.
 * setM is abstract, so storing the model and refreshing the views is the subclass's job. getM only
 * returns the last stored value.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

/**
 * Base binding for item_schedule_all_title. It holds the title container, the two tab TextViews
 * and the title TextView, and exposes a GroupTitleModel as variable "m".
 */
public abstract class ItemScheduleAllTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass's setM stores a model; getM returns whatever is stored here.
   */
  @Bindable
  protected com.alrivel.zhst.ui.schedule.ScheduleAllFragment.GroupTitleModel mM;

  /**
   * The four views are final, so they are fixed at construction and never reassigned.
   */
  protected ItemScheduleAllTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout title, TextView tvTab1, TextView tvTab2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(
      @Nullable com.alrivel.zhst.ui.schedule.ScheduleAllFragment.GroupTitleModel m);

  @Nullable
  public com.alrivel.zhst.ui.schedule.ScheduleAllFragment.GroupTitleModel getM() {
    return mM;
  }

  @NonNull
  public static ItemScheduleAllTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleAllTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_all_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleAllTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleAllTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_all_title, null, false, component);
  }

  public static ItemScheduleAllTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleAllTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_schedule_all_title, instead of inflating a
    // new one.
    return (ItemScheduleAllTitleBinding)bind(component, view, R.layout.item_schedule_all_title);
  }
}
