/*
 * Declares the view handles and two bindable variables for the activity_task_ratio layout, and
 * leaves the setters to a concrete subclass. The static inflate methods build a new view tree from
 * that layout, while bind attaches to a tree that is already inflated. Overloads without a
 * component fall back to DataBindingUtil's default component. The getters return whatever mSimple
 * and mDetail currently hold, which is null until something assigns them.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public abstract class ActivityTaskRatioBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFavorite;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CheckBox cbTaskInfo;

  @NonNull
  public final ChipGroup cgLinked;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgLine;

  @NonNull
  public final RadioGroup rgRatio;

  @NonNull
  public final TextView tvCheckedRemark;

  @NonNull
  public final TextView tvChecker;

  @NonNull
  public final TextView tvFormulaName;

  @NonNull
  public final TextView tvStirTime;

  @NonNull
  public final TextView tvTotalWeight;

  @NonNull
  public final TableRow viewConcreteInfo;

  @NonNull
  public final LinearLayout viewRatioInfo;

  @NonNull
  public final LinearLayout viewReturnInfo;

  @Bindable
  protected TaskMatchInfo mSimple;

  @Bindable
  protected ExperimentCompositionNotifyDetail_TY mDetail;

  /**
   * Each view argument is stored unchanged in its final field, so the caller must supply views
   * already located in the layout along with the count of observable fields.
   */
  protected ActivityTaskRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFavorite, AppCompatButton btnSave, CheckBox cbTaskInfo, ChipGroup cgLinked,
      ImageView ivAdd, RecyclerView recyclerView, RadioGroup rgLine, RadioGroup rgRatio,
      TextView tvCheckedRemark, TextView tvChecker, TextView tvFormulaName, TextView tvStirTime,
      TextView tvTotalWeight, TableRow viewConcreteInfo, LinearLayout viewRatioInfo,
      LinearLayout viewReturnInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnSave = btnSave;
    this.cbTaskInfo = cbTaskInfo;
    this.cgLinked = cgLinked;
    this.ivAdd = ivAdd;
    this.recyclerView = recyclerView;
    this.rgLine = rgLine;
    this.rgRatio = rgRatio;
    this.tvCheckedRemark = tvCheckedRemark;
    this.tvChecker = tvChecker;
    this.tvFormulaName = tvFormulaName;
    this.tvStirTime = tvStirTime;
    this.tvTotalWeight = tvTotalWeight;
    this.viewConcreteInfo = viewConcreteInfo;
    this.viewRatioInfo = viewRatioInfo;
    this.viewReturnInfo = viewReturnInfo;
  }

  /**
   * Implemented by the concrete binding; getSimple only reflects what that implementation stores
   * in mSimple.
   */
  public abstract void setSimple(TaskMatchInfo simple);

  public TaskMatchInfo getSimple() {
    return mSimple;
  }

  public abstract void setDetail(ExperimentCompositionNotifyDetail_TY detail);

  public ExperimentCompositionNotifyDetail_TY getDetail() {
    return mDetail;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static ActivityTaskRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityTaskRatioBinding>inflateInternal(inflater, R.layout.activity_task_ratio, null, false, component);
  }

  /**
   * When attachToRoot is true, the new tree is added to root before this method returns.
   */
  @NonNull
  public static ActivityTaskRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskRatioBinding>inflateInternal(inflater, R.layout.activity_task_ratio, root, attachToRoot, component);
  }

  /**
   * Use this for a view that was already inflated from activity_task_ratio.
   */
  public static ActivityTaskRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_task_ratio; the layout id tells the lookup
    // which binding class to build.
    return (ActivityTaskRatioBinding)bind(component, view, R.layout.activity_task_ratio);
  }
}
