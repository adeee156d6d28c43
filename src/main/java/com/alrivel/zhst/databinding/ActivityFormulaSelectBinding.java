/*
 * Gives typed access to the views of the formula-selection screen: two AppCompatButtons, a
 * RecyclerView and four TextViews. Callers get an instance from inflate, which creates the views
 * from activity_formula_select, or from bind, which maps a view tree already inflated from that
 * layout. Every overload ends in a library call with that layout id and casts the result to this
 * class; the shorter forms pass DataBindingUtil's default component.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;

/**
 * Only views that the layout names with an id appear as fields; other views in the layout are not
 * reachable through this class.
 */
public abstract class ActivityFormulaSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRatioInfo;

  @NonNull
  public final TextView tvRatioName;

  @NonNull
  public final TextView tvSpecialMaterial;

  @NonNull
  public final TextView tvTechParam;

  /**
   * The subclass calls this with views it has already looked up, in this exact parameter order.
   * Since most are TextViews, a positional swap would compile silently and mix up tvRatioInfo,
   * tvRatioName, tvSpecialMaterial and tvTechParam.
   */
  protected ActivityFormulaSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSave,
      RecyclerView recyclerView, TextView tvRatioInfo, TextView tvRatioName,
      TextView tvSpecialMaterial, TextView tvTechParam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.tvRatioInfo = tvRatioInfo;
    this.tvRatioName = tvRatioName;
    this.tvSpecialMaterial = tvSpecialMaterial;
    this.tvTechParam = tvTechParam;
  }

  @NonNull
  public static ActivityFormulaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormulaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the caller receives a detached root and is
    // responsible for placing it, for example as the activity's content view.
    return (ActivityFormulaSelectBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_formula_select, null, false, component);
  }

  @NonNull
  public static ActivityFormulaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormulaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true; otherwise root, if
    // non-null, just supplies layout parameters.
    return (ActivityFormulaSelectBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_formula_select, root, attachToRoot, component);
  }

  public static ActivityFormulaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormulaSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Takes no inflation step, so view must already be the root of an activity_formula_select
    // tree.
    return (ActivityFormulaSelectBinding)bind(component, view, R.layout.activity_formula_select);
  }
}
