/*
 * Exposes 22 views of the activity_mortar_cans_detail layout as non-null final fields: four
 * Buttons, a FrameLayout, an ImageView, two TableRows and fourteen TextViews. The static inflate
 * overloads create the tree through ViewDataBinding.inflateInternal with
 * R.layout.activity_mortar_cans_detail. The bind overloads wrap an existing tree through
 * ViewDataBinding.bind. Each overload without a component argument forwards to a deprecated one
 * with DataBindingUtil.getDefaultComponent(). ActivityMortarCansDetailBindingImpl locates the
 * views and passes them to the protected constructor, so the parameter order here has to match its
 * casts exactly.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public abstract class ActivityMortarCansDetailBinding extends ViewDataBinding {
  /**
   * The four Button fields come from the constructor's first four view arguments, in declaration
   * order.
   */
  @NonNull
  public final Button btnGraph;

  @NonNull
  public final Button btnInfoChange;

  @NonNull
  public final Button btnNavi;

  @NonNull
  public final Button btnRemote;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivMortar;

  /**
   * The two TableRow fields are kept separately from the TextViews that follow them, so callers
   * get the rows themselves as well as their text.
   */
  @NonNull
  public final TableRow trMargin;

  @NonNull
  public final TableRow trNumber;

  /**
   * The fourteen TextView fields follow in alphabetical order, the same order as the constructor
   * parameters.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBsName;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvClientInfo;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvMortarNumber;

  @NonNull
  public final TextView tvTerminalDevice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWeight;

  /**
   * Parameters are grouped by type and then sorted by name. ActivityMortarCansDetailBindingImpl
   * fills them from scattered slots: btnGraph from slot 21, ivMortar from slot 1, tvWeight from
   * slot 2. Reordering a parameter without changing its cast would hand a view to the wrong field,
   * and mixing up types fails at the cast.
   */
  protected ActivityMortarCansDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGraph, Button btnInfoChange, Button btnNavi, Button btnRemote,
      FrameLayout fl, ImageView ivMortar, TableRow trMargin, TableRow trNumber, TextView tvAddress,
      TextView tvBsName, TextView tvChange, TextView tvCharge, TextView tvClientInfo,
      TextView tvMargin, TextView tvMax, TextView tvMobile, TextView tvModel,
      TextView tvMortarNumber, TextView tvTerminalDevice, TextView tvType, TextView tvUpdateTime,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGraph = btnGraph;
    this.btnInfoChange = btnInfoChange;
    this.btnNavi = btnNavi;
    this.btnRemote = btnRemote;
    this.fl = fl;
    this.ivMortar = ivMortar;
    this.trMargin = trMargin;
    this.trNumber = trNumber;
    this.tvAddress = tvAddress;
    this.tvBsName = tvBsName;
    this.tvChange = tvChange;
    this.tvCharge = tvCharge;
    this.tvClientInfo = tvClientInfo;
    this.tvMargin = tvMargin;
    this.tvMax = tvMax;
    this.tvMobile = tvMobile;
    this.tvModel = tvModel;
    this.tvMortarNumber = tvMortarNumber;
    this.tvTerminalDevice = tvTerminalDevice;
    this.tvType = tvType;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ActivityMortarCansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the tree is added to root or only
    // gets its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMortarCansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMortarCansDetailBinding>inflateInternal(inflater, R.layout.activity_mortar_cans_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMortarCansDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMortarCansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMortarCansDetailBinding>inflateInternal(inflater, R.layout.activity_mortar_cans_detail, null, false, component);
  }

  public static ActivityMortarCansDetailBinding bind(@NonNull View view) {
    // Uses the default component to get the binding for an already inflated
    // activity_mortar_cans_detail view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMortarCansDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_mortar_cans_detail.
    return (ActivityMortarCansDetailBinding)bind(component, view, R.layout.activity_mortar_cans_detail);
  }
}
