/*
 * Holds direct references to the five views of the dialog_favorite_formula layout, an edit text,
 * two spinners and two text views, so callers can read and fill them without looking them up by
 * id. The static inflate methods build a new view tree from that layout, and bind attaches to a
 * tree already inflated from it. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so both paths end in
 * ViewDataBinding.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

@SuppressWarnings("unused")
public abstract class DialogFavoriteFormulaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRatioName;

  @NonNull
  public final Spinner spnTechParam;

  @NonNull
  public final Spinner spnType;

  @NonNull
  public final TextView tvProjectLine;

  @NonNull
  public final TextView tvSpecialMaterial;

  /**
   * Only a concrete subclass calls this, after it has located the views. The views are stored
   * exactly as passed, and the first three arguments go to ViewDataBinding unchanged.
   */
  protected DialogFavoriteFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRatioName, Spinner spnTechParam, Spinner spnType, TextView tvProjectLine,
      TextView tvSpecialMaterial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRatioName = etRatioName;
    this.spnTechParam = spnTechParam;
    this.spnType = spnType;
    this.tvProjectLine = tvProjectLine;
    this.tvSpecialMaterial = tvSpecialMaterial;
  }

  @NonNull
  public static DialogFavoriteFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_favorite_formula, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFavoriteFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding that the data binding library creates for that tree.
    return ViewDataBinding.<DialogFavoriteFormulaBinding>inflateInternal(inflater, R.layout.dialog_favorite_formula, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFavoriteFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_favorite_formula, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFavoriteFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<DialogFavoriteFormulaBinding>inflateInternal(inflater, R.layout.dialog_favorite_formula, null, false, component);
  }

  public static DialogFavoriteFormulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogFavoriteFormulaBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_favorite_formula tree, because the binding found for it is
    // cast to this type.
    return (DialogFavoriteFormulaBinding)bind(component, view, R.layout.dialog_favorite_formula);
  }
}
