/*
 * Declares the abstract binding for the contract detail layout. It exposes three image views, six
 * buttons, two RecyclerViews, the StateLayout, a TabLayout and a text view, plus two nested
 * bindings for included layouts. It holds one bindable HTDetail in mM, which the abstract setM
 * writes and getM returns unchanged. The constructor only stores the views the subclass hands in.
 * The static inflate and bind overloads reach ViewDataBinding.inflateInternal or the library's
 * bind with R.layout.activity_contract_detail, and the short forms first fetch
 * DataBindingUtil.getDefaultComponent().
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.HTDetail;

public abstract class ActivityContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnInvalid;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnReturnCheck;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView pointBottom;

  @NonNull
  public final ImageView pointTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvContractCube;

  /**
   * viewBasicInfo and viewPriceInfo are bindings in their own right, so the views of the included
   * layouts are reached through them rather than through fields on this class.
   */
  @NonNull
  public final LayoutContractBasicInfoBinding viewBasicInfo;

  @NonNull
  public final LayoutContractPriceInfoBinding viewPriceInfo;

  @Bindable
  protected HTDetail mM;

  /**
   * The argument order must match the subclass's call exactly. Swapping two arguments of the same
   * type, such as two Buttons or the two RecyclerViews, still compiles but wires the wrong view to
   * a field.
   */
  protected ActivityContractDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView banner, Button btnCheck, Button btnDone, Button btnInvalid,
      Button btnPause, Button btnReturnCheck, Button btnStart, ImageView pointBottom,
      ImageView pointTop, RecyclerView rv, RecyclerView rvFile, StateLayout state, TabLayout tabs,
      TextView tvContractCube, LayoutContractBasicInfoBinding viewBasicInfo,
      LayoutContractPriceInfoBinding viewPriceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnCheck = btnCheck;
    this.btnDone = btnDone;
    this.btnInvalid = btnInvalid;
    this.btnPause = btnPause;
    this.btnReturnCheck = btnReturnCheck;
    this.btnStart = btnStart;
    this.pointBottom = pointBottom;
    this.pointTop = pointTop;
    this.rv = rv;
    this.rvFile = rvFile;
    this.state = state;
    this.tabs = tabs;
    this.tvContractCube = tvContractCube;
    this.viewBasicInfo = viewBasicInfo;
    this.viewPriceInfo = viewPriceInfo;
  }

  /**
   * Abstract, so how a new detail reaches the views is left to the subclass.
   */
  public abstract void setM(@Nullable HTDetail m);

  @Nullable
  public HTDetail getM() {
    return mM;
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, null, false, component);
  }

  @NonNull
  public static ActivityContractDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static ActivityContractDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view. The layout id tells the library which binding to build, and
    // the result is cast to this type.
    return (ActivityContractDetailBinding)bind(component, view, R.layout.activity_contract_detail);
  }
}
