/*
 * Declares the ratio detail screen's view references and three bindable variables, a
 * TaskMatchInfo, an ExperimentCompositionNotifyDetail_TY and an Integer status type. The getters
 * return the protected fields, and the abstract setters leave a subclass to store each value and
 * schedule a rebind. The static inflate and bind overloads resolve to layout
 * R.layout.activity_ratio_detail; those without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ExperimentCompositionNotifyDetail_TY;
import com.alrivel.zhst.bean.TaskMatchInfo;

public abstract class ActivityRatioDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRematch;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CheckBox cbTaskInfo;

  @NonNull
  public final ChipGroup cgLinked;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgLine;

  @NonNull
  public final RadioGroup rgRatio;

  @NonNull
  public final TextView tvFormulaName;

  @NonNull
  public final TextView tvMatchBillNo;

  @NonNull
  public final TextView tvStirTime;

  @NonNull
  public final TextView tvTotalWeight;

  @NonNull
  public final TableRow viewButtons;

  @NonNull
  public final TableRow viewConcreteInfo;

  @NonNull
  public final LinearLayout viewRatioInfo;

  @Bindable
  protected TaskMatchInfo mSimple;

  /**
   * Backing field for getDetail; it stays null until a subclass's setDetail assigns it.
   */
  @Bindable
  protected ExperimentCompositionNotifyDetail_TY mDetail;

  /**
   * This is boxed Integer rather than int, so a null status can be held and passed through.
   */
  @Bindable
  protected Integer mStatusType;

  /**
   * The subclass supplies the fifteen views in this exact order; each final field is assigned only
   * here.
   */
  protected ActivityRatioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnRematch, AppCompatButton btnSave, CheckBox cbTaskInfo, ChipGroup cgLinked,
      RecyclerView recyclerView, RadioGroup rgLine, RadioGroup rgRatio, TextView tvFormulaName,
      TextView tvMatchBillNo, TextView tvStirTime, TextView tvTotalWeight, TableRow viewButtons,
      TableRow viewConcreteInfo, LinearLayout viewRatioInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRematch = btnRematch;
    this.btnSave = btnSave;
    this.cbTaskInfo = cbTaskInfo;
    this.cgLinked = cgLinked;
    this.recyclerView = recyclerView;
    this.rgLine = rgLine;
    this.rgRatio = rgRatio;
    this.tvFormulaName = tvFormulaName;
    this.tvMatchBillNo = tvMatchBillNo;
    this.tvStirTime = tvStirTime;
    this.tvTotalWeight = tvTotalWeight;
    this.viewButtons = viewButtons;
    this.viewConcreteInfo = viewConcreteInfo;
    this.viewRatioInfo = viewRatioInfo;
  }

  /**
   * This is abstract so the implementing binding can both store the value and mark its dependent
   * views for rebinding.
   */
  public abstract void setSimple(@Nullable TaskMatchInfo simple);

  @Nullable
  public TaskMatchInfo getSimple() {
    return mSimple;
  }

  public abstract void setDetail(@Nullable ExperimentCompositionNotifyDetail_TY detail);

  @Nullable
  public ExperimentCompositionNotifyDetail_TY getDetail() {
    return mDetail;
  }

  /**
   * Null is accepted, matching the nullable getter.
   */
  public abstract void setStatusType(@Nullable Integer statusType);

  @Nullable
  public Integer getStatusType() {
    return mStatusType;
  }

  @NonNull
  public static ActivityRatioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRatioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding type inflateInternal returns.
    return ViewDataBinding.<ActivityRatioDetailBinding>inflateInternal(inflater, R.layout.activity_ratio_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRatioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRatioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller attaches the returned views.
    return ViewDataBinding.<ActivityRatioDetailBinding>inflateInternal(inflater, R.layout.activity_ratio_detail, null, false, component);
  }

  public static ActivityRatioDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRatioDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the ratio detail layout.
    return (ActivityRatioDetailBinding)bind(component, view, R.layout.activity_ratio_detail);
  }
}
