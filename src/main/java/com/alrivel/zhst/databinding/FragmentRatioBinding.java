/*
 * Exposes the views of the fragment_ratio layout (two spinners, a tag text view, a refresh layout
 * with a recycler view, and four buttons), together with two nullable Boolean bindable variables,
 * multipleChoice and isNeedSH. The setters are abstract: the concrete subclass stores each value,
 * sets its own dirty bit and requests a rebind, while the getters just return the stored field.
 * All static factories reach ViewDataBinding.inflateInternal or bind with R.layout.fragment_ratio,
 * filling in DataBindingUtil's default component when none is given.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.R;

public abstract class FragmentRatioBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAll;

  @NonNull
  public final AppCompatButton btnBatchPass;

  @NonNull
  public final AppCompatButton btnBatchReturn;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Spinner spnDate;

  @NonNull
  public final Spinner spnPumpType;

  @NonNull
  public final TextView viewTag;

  /**
   * Boxed, so it can be null; the concrete subclass treats null as false when it works out the
   * row's visibility.
   */
  @Bindable
  protected Boolean mMultipleChoice;

  /**
   * Together with mMultipleChoice, decides whether the bound row in the layout is shown; null
   * counts as false.
   */
  @Bindable
  protected Boolean mIsNeedSH;

  /**
   * Views must arrive in this parameter order; btnAll and btnCancel share a type, as do the two
   * AppCompatButtons and the two Spinners, so the compiler cannot catch a swap.
   */
  protected FragmentRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAll, AppCompatButton btnBatchPass, AppCompatButton btnBatchReturn, Button btnCancel,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Spinner spnDate,
      Spinner spnPumpType, TextView viewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnBatchPass = btnBatchPass;
    this.btnBatchReturn = btnBatchReturn;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spnDate = spnDate;
    this.spnPumpType = spnPumpType;
    this.viewTag = viewTag;
  }

  /**
   * Implementations must store the value in mMultipleChoice before requesting a rebind, because
   * executeBindings reads the field at that point.
   */
  public abstract void setMultipleChoice(@Nullable Boolean multipleChoice);

  @Nullable
  public Boolean getMultipleChoice() {
    // Returns the last value set, or null until a setter or setVariable supplies one.
    return mMultipleChoice;
  }

  /**
   * Same contract as setMultipleChoice, but for mIsNeedSH with its own dirty bit in the subclass.
   */
  public abstract void setIsNeedSH(@Nullable Boolean isNeedSH);

  @Nullable
  public Boolean getIsNeedSH() {
    return mIsNeedSH;
  }

  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent
   */
  @Deprecated
  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding built through these factories wraps
    // fragment_ratio.
    return ViewDataBinding.<FragmentRatioBinding>inflateInternal(inflater, R.layout.fragment_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent
   */
  @Deprecated
  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentRatioBinding>inflateInternal(inflater, R.layout.fragment_ratio, null, false, component);
  }

  @NonNull
  public static FragmentRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent
   */
  @Deprecated
  @NonNull
  public static FragmentRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_ratio, the layout id passed
    // to the base bind.
    return (FragmentRatioBinding)bind(component, view, R.layout.fragment_ratio);
  }
}
