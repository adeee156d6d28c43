/*
 * Declares the three inputs the car detail layout shows: an address string, an ErpCarInfo record
 * and a GPSPack reading. The protected fields are written only through the abstract setters, which
 * the concrete subclass implements to store the value and schedule a rebind. The getters return
 * whatever was last set, or null before any set. No view fields are exposed, so callers change
 * what the screen shows only through these setters. The inflate and bind overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.bean.GPSPack;

@SuppressWarnings("unused")
public abstract class FragmentCarDetailBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected String mAddress;

  @Nullable
  @Bindable
  protected ErpCarInfo mData;

  @Nullable
  @Bindable
  protected GPSPack mGps;

  /**
   * The constructor takes no view arguments, because the concrete subclass keeps every view in
   * private fields.
   */
  protected FragmentCarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ErpCarInfo getData() {
    return mData;
  }

  @Nullable
  public GPSPack getGps() {
    return mGps;
  }

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  /**
   * An implementation must store the value in the field before requesting a rebind, because the
   * bind pass reads the field and not the argument.
   */
  public abstract void setData(@Nullable ErpCarInfo data);

  public abstract void setGps(@Nullable GPSPack gps);

  public abstract void setAddress(@Nullable String address);

  @NonNull
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_car_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_car_detail under root, attaching it only when attachToRoot is true, and
    // returns the binding created for that tree.
    return ViewDataBinding.<FragmentCarDetailBinding>inflateInternal(inflater, R.layout.fragment_car_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_car_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarDetailBinding>inflateInternal(inflater, R.layout.fragment_car_detail, null, false, component);
  }

  public static FragmentCarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_car_detail tree, because the result is cast to this
    // type.
    return (FragmentCarDetailBinding)bind(component, view, R.layout.fragment_car_detail);
  }
}
