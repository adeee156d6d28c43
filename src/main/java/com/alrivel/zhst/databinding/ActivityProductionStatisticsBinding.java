/*
 * Holds typed references to the production statistics screen's buttons, toggle groups and edit
 * text, plus static factories that produce them from layout
 * R.layout.activity_production_statistics. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal
 * with the layout id. bind(View) delegates in the same way to the two-argument bind, which casts
 * the result. The class declares no bindable variables, so it carries only view references.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.alrivel.zhst.R;

public abstract class ActivityProductionStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEndTime;

  @NonNull
  public final Button btnGroupByPowerLevel;

  @NonNull
  public final Button btnGroupByProjectName;

  @NonNull
  public final MaterialButton btnQuery;

  @NonNull
  public final Button btnStartTime;

  @NonNull
  public final Button btnTimeDay;

  @NonNull
  public final Button btnTimeMonth;

  @NonNull
  public final EditText etBuildSetName;

  @NonNull
  public final MaterialButtonToggleGroup tgGroup;

  @NonNull
  public final MaterialButtonToggleGroup tgTime;

  /**
   * A subclass supplies the views in exactly this parameter order. Each field is final and
   * assigned only here, so references stay fixed for the binding's lifetime.
   */
  protected ActivityProductionStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEndTime, Button btnGroupByPowerLevel,
      Button btnGroupByProjectName, MaterialButton btnQuery, Button btnStartTime,
      Button btnTimeDay, Button btnTimeMonth, EditText etBuildSetName,
      MaterialButtonToggleGroup tgGroup, MaterialButtonToggleGroup tgTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndTime = btnEndTime;
    this.btnGroupByPowerLevel = btnGroupByPowerLevel;
    this.btnGroupByProjectName = btnGroupByProjectName;
    this.btnQuery = btnQuery;
    this.btnStartTime = btnStartTime;
    this.btnTimeDay = btnTimeDay;
    this.btnTimeMonth = btnTimeMonth;
    this.etBuildSetName = etBuildSetName;
    this.tgGroup = tgGroup;
    this.tgTime = tgTime;
  }

  @NonNull
  public static ActivityProductionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated hierarchy is added to root; root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id fixing which binding type is produced.
    return ViewDataBinding.<ActivityProductionStatisticsBinding>inflateInternal(inflater, R.layout.activity_production_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductionStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false for attachToRoot, so the inflated views stand
    // alone until the caller attaches them.
    return ViewDataBinding.<ActivityProductionStatisticsBinding>inflateInternal(inflater, R.layout.activity_production_statistics, null, false, component);
  }

  public static ActivityProductionStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductionStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout; the shared bind looks up
    // the binding for that layout id.
    return (ActivityProductionStatisticsBinding)bind(component, view, R.layout.activity_production_statistics);
  }
}
