/*
 * Holds typed references to the views of the fragment_create_price_info layout and one bindable
 * HTDefaultInfo model. It also provides static factories that inflate that layout or attach to a
 * view that already holds it. Each inflate or bind overload reaches ViewDataBinding's
 * inflateInternal or bind with this layout's id, and the default binding component is filled in
 * when none is given. The model is assigned through the abstract setM and returned unchanged by
 * getM.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.HTDefaultInfo;

public abstract class FragmentCreatePriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final MaterialButton btnPouringMethod;

  @NonNull
  public final MaterialButton btnPowerLevel;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final MaterialButton btnSpecialMaterial;

  @NonNull
  public final EditText etDownFloatPrice;

  @NonNull
  public final EditText etOtherMoney;

  @NonNull
  public final EditText etOtherMoneyInfoName;

  @NonNull
  public final RadioButton rbClosePayMoneyDayMethodCurrentMonth;

  @NonNull
  public final RadioButton rbClosePayMoneyDayMethodNextMonth;

  @NonNull
  public final RadioButton rbDownFloatPriceYuan;

  @NonNull
  public final RadioButton rbDownFloatPriceYuanRatio;

  @NonNull
  public final RadioButton rbPayMoneyTimeMethodCurrentMonth;

  @NonNull
  public final RadioButton rbPayMoneyTimeMethodNextMonth;

  @NonNull
  public final RadioGroup rgClosePayMoneyDayMethod;

  @NonNull
  public final RadioGroup rgDownFloatPriceType;

  @NonNull
  public final RadioGroup rgPayMoneyTimeMethod;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Spinner spPriceType;

  @NonNull
  public final Spinner spinnerClosePayMoneyDay;

  @NonNull
  public final Spinner spinnerMakeMoneyDay;

  @NonNull
  public final Spinner spinnerPayMoneyTime;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final MaterialButtonToggleGroup tgRecordType;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView viewBasicPrice;

  @NonNull
  public final LinearLayoutCompat viewBasicPuring;

  @NonNull
  public final TableRow viewDownFloatPrice;

  @NonNull
  public final TableRow viewOtherPrice;

  @NonNull
  public final LinearLayoutCompat viewSettlementPrice;

  /**
   * Only a subclass assigns this, in setM, so getM returns null until a model has been set.
   */
  @Bindable
  protected HTDefaultInfo mM;

  /**
   * Stores the 31 view references in parameter order. Many parameters share a type (six
   * RadioButtons, four Spinners, three RadioGroups, three MaterialButtons), so swapping two
   * same-typed arguments still compiles but wires the wrong view to a field.
   */
  protected FragmentCreatePriceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAdd, Button btnDone, MaterialButton btnPouringMethod,
      MaterialButton btnPowerLevel, Button btnPrevious, MaterialButton btnSpecialMaterial,
      EditText etDownFloatPrice, EditText etOtherMoney, EditText etOtherMoneyInfoName,
      RadioButton rbClosePayMoneyDayMethodCurrentMonth,
      RadioButton rbClosePayMoneyDayMethodNextMonth, RadioButton rbDownFloatPriceYuan,
      RadioButton rbDownFloatPriceYuanRatio, RadioButton rbPayMoneyTimeMethodCurrentMonth,
      RadioButton rbPayMoneyTimeMethodNextMonth, RadioGroup rgClosePayMoneyDayMethod,
      RadioGroup rgDownFloatPriceType, RadioGroup rgPayMoneyTimeMethod, RecyclerView rv,
      Spinner spPriceType, Spinner spinnerClosePayMoneyDay, Spinner spinnerMakeMoneyDay,
      Spinner spinnerPayMoneyTime, StateLayout state, MaterialButtonToggleGroup tgRecordType,
      TextView tvItemName, TextView viewBasicPrice, LinearLayoutCompat viewBasicPuring,
      TableRow viewDownFloatPrice, TableRow viewOtherPrice,
      LinearLayoutCompat viewSettlementPrice) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnDone = btnDone;
    this.btnPouringMethod = btnPouringMethod;
    this.btnPowerLevel = btnPowerLevel;
    this.btnPrevious = btnPrevious;
    this.btnSpecialMaterial = btnSpecialMaterial;
    this.etDownFloatPrice = etDownFloatPrice;
    this.etOtherMoney = etOtherMoney;
    this.etOtherMoneyInfoName = etOtherMoneyInfoName;
    this.rbClosePayMoneyDayMethodCurrentMonth = rbClosePayMoneyDayMethodCurrentMonth;
    this.rbClosePayMoneyDayMethodNextMonth = rbClosePayMoneyDayMethodNextMonth;
    this.rbDownFloatPriceYuan = rbDownFloatPriceYuan;
    this.rbDownFloatPriceYuanRatio = rbDownFloatPriceYuanRatio;
    this.rbPayMoneyTimeMethodCurrentMonth = rbPayMoneyTimeMethodCurrentMonth;
    this.rbPayMoneyTimeMethodNextMonth = rbPayMoneyTimeMethodNextMonth;
    this.rgClosePayMoneyDayMethod = rgClosePayMoneyDayMethod;
    this.rgDownFloatPriceType = rgDownFloatPriceType;
    this.rgPayMoneyTimeMethod = rgPayMoneyTimeMethod;
    this.rv = rv;
    this.spPriceType = spPriceType;
    this.spinnerClosePayMoneyDay = spinnerClosePayMoneyDay;
    this.spinnerMakeMoneyDay = spinnerMakeMoneyDay;
    this.spinnerPayMoneyTime = spinnerPayMoneyTime;
    this.state = state;
    this.tgRecordType = tgRecordType;
    this.tvItemName = tvItemName;
    this.viewBasicPrice = viewBasicPrice;
    this.viewBasicPuring = viewBasicPuring;
    this.viewDownFloatPrice = viewDownFloatPrice;
    this.viewOtherPrice = viewOtherPrice;
    this.viewSettlementPrice = viewSettlementPrice;
  }

  /**
   * Left abstract, so a concrete subclass defines how the views react to a new model.
   */
  public abstract void setM(@Nullable HTDefaultInfo M);

  @Nullable
  public HTDefaultInfo getM() {
    // Returns the reference exactly as a subclass stored it, with no copy and no null check.
    return mM;
  }

  @NonNull
  public static FragmentCreatePriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload, so both
    // overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_create_price_info with root as the parent, attaches it
    // only if attachToRoot is true, and returns the binding typed by the generic argument.
    return ViewDataBinding.<FragmentCreatePriceInfoBinding>inflateInternal(inflater, R.layout.fragment_create_price_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentCreatePriceInfoBinding>inflateInternal(inflater, R.layout.fragment_create_price_info, null, false, component);
  }

  public static FragmentCreatePriceInfoBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component, without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePriceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_create_price_info; a view from another
    // layout will not yield this binding type.
    return (FragmentCreatePriceInfoBinding)bind(component, view, R.layout.fragment_create_price_info);
  }
}
