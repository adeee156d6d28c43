/*
 * Declares the typed binding for the item_approval row. The static inflate and bind methods create
 * the concrete binding, or attach it to an existing view, through ViewDataBinding. A subclass
 * implements setItem to store an XDriverList in mItem and refresh the row. The check button is
 * exposed as a public field so the caller can reach it.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.XDriverList;

/**
 * Binding for item_approval: one driver application (XDriverList) and its check button.
 */
public abstract class ItemApprovalBinding extends ViewDataBinding {
  /**
   * Found by id and tied to no binding expression, so this binding attaches no listener to it.
   */
  @NonNull
  public final Button btnCheck;

  @Bindable
  protected XDriverList mItem;

  protected ItemApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
  }

  /**
   * The implementation stores the item, raises a dirty flag and schedules a rebind. A null item
   * clears every text in the row.
   */
  public abstract void setItem(@Nullable XDriverList item);

  @Nullable
  public XDriverList getItem() {
    // Returns the value last passed to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ItemApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root still provides layout
    // params but the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the item_approval layout id.
    return ViewDataBinding.<ItemApprovalBinding>inflateInternal(inflater, R.layout.item_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemApprovalBinding>inflateInternal(inflater, R.layout.item_approval, null, false, component);
  }

  public static ItemApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from item_approval.
    return (ItemApprovalBinding)bind(component, view, R.layout.item_approval);
  }
}
