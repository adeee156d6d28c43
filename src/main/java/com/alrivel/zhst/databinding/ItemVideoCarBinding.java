/*
 * Abstract binding for the item_video_car layout. It holds final references to one
 * MaterialCardView and seven TextViews, plus the bound ErpCarInfo item. It also offers static
 * inflate and bind factories. The factories without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or bind, and the concrete subclass that implements setItem is
 * returned.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ErpCarInfo;

public abstract class ItemVideoCarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvSelfNum;

  @NonNull
  public final TextView tvServiceIp;

  @NonNull
  public final TextView tvServiceState;

  /**
   * Written only through the subclass's setItem and read by getItem; it stays null until an item
   * is set, and null may be set again at any time.
   */
  @Bindable
  protected ErpCarInfo mItem;

  /**
   * The subclass passes the views in exactly this parameter order after casting them from its
   * bindings array, so reordering parameters here means reordering those casts too.
   */
  protected ItemVideoCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView tvCarBrand, TextView tvChannel, TextView tvDeviceId,
      TextView tvDeviceType, TextView tvSelfNum, TextView tvServiceIp, TextView tvServiceState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvCarBrand = tvCarBrand;
    this.tvChannel = tvChannel;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceType = tvDeviceType;
    this.tvSelfNum = tvSelfNum;
    this.tvServiceIp = tvServiceIp;
    this.tvServiceState = tvServiceState;
  }

  /**
   * Stores the item, marks it dirty and requests a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setItem(@Nullable ErpCarInfo Item);

  @Nullable
  public ErpCarInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null; the inflated view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemVideoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoCarBinding>inflateInternal(inflater, R.layout.item_video_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemVideoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemVideoCarBinding>inflateInternal(inflater, R.layout.item_video_car, null, false, component);
  }

  public static ItemVideoCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemVideoCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_video_car; the cast holds only if that view really
    // carries this layout.
    return (ItemVideoCarBinding)bind(component, view, R.layout.item_video_car);
  }
}
