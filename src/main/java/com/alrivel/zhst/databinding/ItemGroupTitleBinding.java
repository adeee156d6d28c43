/*
 * Keeps the root container of an R.layout.item_group_title row and the CustomManagerModel assigned
 * to it. The inflate and bind factories all pass this layout id to ViewDataBinding. The concrete
 * subclass implements setM and writes the model's label into the row. Callers create or bind the
 * row first, then set the model.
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
import com.alrivel.zhst.bean.CustomManagerModel;

/**
 * Binding for R.layout.item_group_title: a group row (item) of the business manager list, bound
 * through the CustomManagerModel m.
 */
public abstract class ItemGroupTitleBinding extends ViewDataBinding {
  /**
   * Root of the row, slot 0 of the mapped views. The label view itself is private to the subclass.
   */
  @NonNull
  public final LinearLayoutCompat item;

  /**
   * Current model; null until setM is called, and getM returns it as stored.
   */
  @Bindable
  protected CustomManagerModel mM;

  protected ItemGroupTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayoutCompat item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setM(@Nullable CustomManagerModel m);

  @Nullable
  public CustomManagerModel getM() {
    return mM;
  }

  @NonNull
  public static ItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemGroupTitleBinding>inflateInternal(inflater, R.layout.item_group_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ItemGroupTitleBinding>inflateInternal(inflater, R.layout.item_group_title, null, false, component);
  }

  public static ItemGroupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_group_title hierarchy; the result is cast to this type.
    return (ItemGroupTitleBinding)bind(component, view, R.layout.item_group_title);
  }
}
