/*
 * Holds typed references to the eight views of the mortar cans graph layout. It creates them
 * either by inflating that layout or by binding a root that is already inflated. Each inflate or
 * bind variant without a component argument fetches the default binding component and forwards to
 * the variant that takes one. That variant passes the layout id to the data binding runtime, which
 * builds the concrete subclass and hands the located views to the constructor. The layout declares
 * no variables, so the class adds no setters.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.alrivel.zhst.R;

public abstract class ActivityMortarCansGraphBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TableRow trMortarNumber;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvMortarNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. The fields are
   * final, so the references stay fixed for the binding's lifetime.
   */
  protected ActivityMortarCansGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnPrevious, LineChart lineChart, Spinner spinner,
      TableRow trMortarNumber, TextView tvMargin, TextView tvMortarNumber, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.lineChart = lineChart;
    this.spinner = spinner;
    this.trMortarNumber = trMortarNumber;
    this.tvMargin = tvMargin;
    this.tvMortarNumber = tvMortarNumber;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMortarCansGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which is null unless
    // the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMortarCansGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. When true, the inflated tree is added to root.
    // When false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMortarCansGraphBinding>inflateInternal(inflater, R.layout.activity_mortar_cans_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMortarCansGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMortarCansGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the layout's root element that need a parent are
    // not applied, and the tree stays detached.
    return ViewDataBinding.<ActivityMortarCansGraphBinding>inflateInternal(inflater, R.layout.activity_mortar_cans_graph, null, false, component);
  }

  public static ActivityMortarCansGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMortarCansGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_mortar_cans_graph. The cast
    // relies on the runtime mapping that layout id to this class.
    return (ActivityMortarCansGraphBinding)bind(component, view, R.layout.activity_mortar_cans_graph);
  }
}
