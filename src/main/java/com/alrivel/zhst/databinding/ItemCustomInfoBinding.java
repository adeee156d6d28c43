/*
 * Declares the binding for the item_custom_info layout, which has no bound variables. It exposes
 * eight views: a swipe menu layout es, a ConstraintLayout content, a TableRow right with edit and
 * delete TextViews, and three further text fields. Nothing here writes values to the views, so any
 * text or listener must go through these public fields after inflate or bind returns.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.alrivel.zhst.R;

public abstract class ItemCustomInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EasySwipeMenuLayout es;

  @NonNull
  public final TableRow right;

  @NonNull
  public final TextView rightMenuDelete;

  @NonNull
  public final TextView rightMenuEdit;

  @NonNull
  public final TextView tvBsName;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvMobile;

  protected ItemCustomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, EasySwipeMenuLayout es, TableRow right, TextView rightMenuDelete,
      TextView rightMenuEdit, TextView tvBsName, TextView tvCustomName, TextView tvMobile) {
    // The local field count is passed through unchanged, and the views are stored as given, with
    // no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.es = es;
    this.right = right;
    this.rightMenuDelete = rightMenuDelete;
    this.rightMenuEdit = rightMenuEdit;
    this.tvBsName = tvBsName;
    this.tvCustomName = tvCustomName;
    this.tvMobile = tvMobile;
  }

  @NonNull
  public static ItemCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_custom_info and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ItemCustomInfoBinding>inflateInternal(inflater, R.layout.item_custom_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and no container supplies its layout params.
    return ViewDataBinding.<ItemCustomInfoBinding>inflateInternal(inflater, R.layout.item_custom_info, null, false, component);
  }

  public static ItemCustomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ItemCustomInfoBinding)bind(component, view, R.layout.item_custom_info);
  }
}
