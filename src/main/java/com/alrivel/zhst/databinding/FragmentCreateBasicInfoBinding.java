/*
 * Wraps the contract-creation basic-info layout and adds one bindable HTDefaultInfo, m, which
 * supplies the values the layout shows. The spinners, amount fields, rate labels, slider, photo
 * and document lists, and next button are exposed as final fields. setM is abstract: the concrete
 * binding starts observing the object, stores it in mM and schedules a refresh, while getM returns
 * what was last stored. All inflate and bind methods use R.layout.fragment_create_basic_info, and
 * the short overloads supply DataBindingUtil's default component.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.HTDefaultInfo;

public abstract class FragmentCreateBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * The concrete binding writes m's formatted contract cube into this field one way only, so
   * typing here does not change m; the money and prepaid fields work the same way.
   */
  @NonNull
  public final EditText etContractCube;

  @NonNull
  public final EditText etContractMoney;

  @NonNull
  public final EditText etPrepaidAmount;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Slider slide;

  @NonNull
  public final Spinner spContractType;

  @NonNull
  public final Spinner spPayType;

  /**
   * The concrete binding writes no text into either rate label, so whatever they show is set
   * outside these binding classes.
   */
  @NonNull
  public final TextView tvPayXjRate;

  @NonNull
  public final TextView tvPayYqRate;

  /**
   * The concrete binding fills this with m's check time formatted as yyyy-MM-dd.
   */
  @NonNull
  public final TextView tvSignDate;

  /**
   * The concrete binding observes this object, so change notifications from it arrive in that
   * binding's onFieldChange.
   */
  @Bindable
  protected HTDefaultInfo mM;

  protected FragmentCreateBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, EditText etContractCube, EditText etContractMoney,
      EditText etPrepaidAmount, RecyclerView rvDocument, RecyclerView rvPhoto, Slider slide,
      Spinner spContractType, Spinner spPayType, TextView tvPayXjRate, TextView tvPayYqRate,
      TextView tvSignDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etContractCube = etContractCube;
    this.etContractMoney = etContractMoney;
    this.etPrepaidAmount = etPrepaidAmount;
    this.rvDocument = rvDocument;
    this.rvPhoto = rvPhoto;
    this.slide = slide;
    this.spContractType = spContractType;
    this.spPayType = spPayType;
    this.tvPayXjRate = tvPayXjRate;
    this.tvPayYqRate = tvPayYqRate;
    this.tvSignDate = tvSignDate;
  }

  /**
   * Replaces the observed object. In the concrete binding a null value empties the text fields
   * bound to m, and the sign date shows the epoch.
   */
  public abstract void setM(@Nullable HTDefaultInfo M);

  @Nullable
  public HTDefaultInfo getM() {
    return mM;
  }

  @NonNull
  public static FragmentCreateBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, and false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentCreateBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_create_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_create_basic_info, null, false, component);
  }

  public static FragmentCreateBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateBasicInfoBinding)bind(component, view, R.layout.fragment_create_basic_info);
  }
}
