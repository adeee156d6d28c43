/*
 * Gives typed access to the views of the fragment_mortar_cans_map layout: a location button, a
 * count text, and a bottom card holding seven texts and two buttons. The inflate methods create a
 * new tree from that layout and the bind methods wrap an existing one, both through
 * ViewDataBinding. No bound variable is declared, so callers fill the text views and attach
 * listeners to the buttons themselves.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrivel.zhst.R;

public abstract class FragmentMortarCansMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnNavi;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FloatingActionButton fabLocation;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGpsTime;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvMortarType;

  @NonNull
  public final TextView tvPotModel;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final ConstraintLayout viewBottomCard;

  /**
   * Each of the twelve views is assigned once to a final field.
   */
  protected FragmentMortarCansMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDetail, Button btnNavi, ConstraintLayout cl,
      FloatingActionButton fabLocation, TextView tvCapacity, TextView tvCount, TextView tvGpsTime,
      TextView tvMargin, TextView tvMortarType, TextView tvPotModel, TextView tvSite,
      ConstraintLayout viewBottomCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.btnNavi = btnNavi;
    this.cl = cl;
    this.fabLocation = fabLocation;
    this.tvCapacity = tvCapacity;
    this.tvCount = tvCount;
    this.tvGpsTime = tvGpsTime;
    this.tvMargin = tvMargin;
    this.tvMortarType = tvMortarType;
    this.tvPotModel = tvPotModel;
    this.tvSite = tvSite;
    this.viewBottomCard = viewBottomCard;
  }

  @NonNull
  public static FragmentMortarCansMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMortarCansMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mortar_cans_map. attachToRoot decides whether the tree is also added to
    // root.
    return ViewDataBinding.<FragmentMortarCansMapBinding>inflateInternal(inflater, R.layout.fragment_mortar_cans_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMortarCansMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMortarCansMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent and no layout params from one.
    return ViewDataBinding.<FragmentMortarCansMapBinding>inflateInternal(inflater, R.layout.fragment_mortar_cans_map, null, false, component);
  }

  @NonNull
  public static FragmentMortarCansMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMortarCansMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mortar_cans_map tree, or the cast throws.
    return (FragmentMortarCansMapBinding)bind(component, view, R.layout.fragment_mortar_cans_map);
  }
}
