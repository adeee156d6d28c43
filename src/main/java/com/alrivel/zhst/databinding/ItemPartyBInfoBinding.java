/*
 * Declares the typed binding for the business manager row. The root LinearLayoutCompat is exposed
 * as the public field item, and the bound CustomManagerTreeModel is kept in mM. The static inflate
 * and bind methods all resolve to the item_party_b_info layout, and the shorter forms use
 * DataBindingUtil's default component. The subclass implements setM and fills the two text views.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CustomManagerTreeModel;

/**
 * Binding for R.layout.item_party_b_info: one business manager row (item), bound through the
 * CustomManagerTreeModel m.
 */
public abstract class ItemPartyBInfoBinding extends ViewDataBinding {
  /**
   * The row's root view, taken from binding slot 0 by the subclass and fixed for the life of the
   * binding.
   */
  @NonNull
  public final LinearLayoutCompat item;

  @Bindable
  protected CustomManagerTreeModel mM;

  protected ItemPartyBInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayoutCompat item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setM(@Nullable CustomManagerTreeModel m);

  @Nullable
  public CustomManagerTreeModel getM() {
    return mM;
  }

  @NonNull
  public static ItemPartyBInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the row is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartyBInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyBInfoBinding>inflateInternal(inflater, R.layout.item_party_b_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyBInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartyBInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the row.
    return ViewDataBinding.<ItemPartyBInfoBinding>inflateInternal(inflater, R.layout.item_party_b_info, null, false, component);
  }

  public static ItemPartyBInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartyBInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind looks the binding up by this class's layout id.
    return (ItemPartyBInfoBinding)bind(component, view, R.layout.item_party_b_info);
  }
}
